/*
 * Stores GpsDAO rows in a Room-managed SQLite table and reads them back for the GpsRoom interface.
 * The constructor prepares three reusable statement holders on the shared RoomDatabase: insert,
 * update, and delete by id. Each write runs at once on the calling thread inside its own
 * transaction. Each read acquires a pooled RoomSQLiteQuery and wraps a cursor-to-GpsDAO mapping in
 * an RxJava Single or Maybe. That query is released only when the callable is finalized. Bind
 * positions, column names and the GpsDAO constructor argument order must all follow the same ten
 * columns.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.GpsDAO;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsRoom_Impl implements GpsRoom {
  // Every adapter, statement and query below runs against this database, and its begin, success
  // and end calls bracket all three writes.
  private final RoomDatabase __db;

  // Keeps one compiled INSERT so repeated inserts do not prepare the SQL again.
  private final EntityInsertionAdapter<GpsDAO> __insertionAdapterOfGpsDAO;

  private final EntityDeletionOrUpdateAdapter<GpsDAO> __updateAdapterOfGpsDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  public GpsRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsDAO = new EntityInsertionAdapter<GpsDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0. For example, an entity with id 0 is
        // written with a NULL id, while id 7 is written as 7. OR ABORT makes a constraint conflict
        // throw out of insert.
        return "INSERT OR ABORT INTO `GpsDAO` (`id`,`Origem`,`Imei`,`IdFuncionario`,`IdUsuario`,`Versao`,`VersaoAndroid`,`Bateria`,`Localizacao`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsDAO value) {
        // Positions 1 to 10 follow the column list in createQuery, so adding or reordering a
        // column means changing both places together.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL, because bindString is given only non-null values
        // here.
        if (value.getOrigem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigem());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        stmt.bindLong(4, value.getIdFuncionario());
        stmt.bindLong(5, value.getIdUsuario());
        if (value.getVersao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersao());
        }
        if (value.getVersaoAndroid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersaoAndroid());
        }
        if (value.getBateria() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBateria());
        }
        if (value.getLocalizacao() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalizacao());
        }
        // sync is stored as 1 or 0, and every reader below turns any nonzero value back into true.
        final int _tmp = value.getSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__updateAdapterOfGpsDAO = new EntityDeletionOrUpdateAdapter<GpsDAO>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the entity and the row is matched on that same
        // id. An entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `GpsDAO` SET `id` = ?,`Origem` = ?,`Imei` = ?,`IdFuncionario` = ?,`IdUsuario` = ?,`Versao` = ?,`VersaoAndroid` = ?,`Bateria` = ?,`Localizacao` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrigem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigem());
        }
        if (value.getImei() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImei());
        }
        stmt.bindLong(4, value.getIdFuncionario());
        stmt.bindLong(5, value.getIdUsuario());
        if (value.getVersao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersao());
        }
        if (value.getVersaoAndroid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersaoAndroid());
        }
        if (value.getBateria() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBateria());
        }
        if (value.getLocalizacao() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalizacao());
        }
        final int _tmp = value.getSync() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Parameter 11 feeds the WHERE clause. It repeats the id bound at position 1, so the row
        // keeps its key.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one parameter is the id bound in removeById, which acquires and releases this shared
        // statement on each call.
        final String _query = "DELETE FROM GpsDAO WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsDAO gpsDAO) {
    // The write runs synchronously on the caller's thread. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsDAO.insert(gpsDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsDAO gpsDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with the bindings above. The count of changed rows is not passed
      // back to the caller.
      __updateAdapterOfGpsDAO.handle(gpsDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. The finally block still returns the statement
    // to the shared holder if the delete throws.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public Single<List<GpsDAO>> findAll() {
    // LIMIT 50 caps the list at fifty rows. Without an ORDER BY, which fifty come back is left to
    // SQLite.
    final String _sql = "select * from GpsDAO LIMIT 50";
    // The query is acquired when the Single is built, not when it is subscribed. It is held until
    // the finalize override below runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs this callable on each subscription. An empty table gives an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<GpsDAO>>() {
      @Override
      public List<GpsDAO> call() throws Exception {
        // Each column index is found by name once, before the loop. A missing column throws before
        // any row is mapped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "Origem");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "Versao");
          final int _cursorIndexOfVersaoAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAndroid");
          final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "Bateria");
          final int _cursorIndexOfLocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Localizacao");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // The list is presized to the cursor's row count, so adding rows does not grow it.
          final List<GpsDAO> _result = new ArrayList<GpsDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GpsDAO _item;
            final int _tmpId;
            // id, IdFuncionario and IdUsuario are read with getInt and no isNull check. The string
            // columns are checked first and mapped to null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrigem;
            if (_cursor.isNull(_cursorIndexOfOrigem)) {
              _tmpOrigem = null;
            } else {
              _tmpOrigem = _cursor.getString(_cursorIndexOfOrigem);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final int _tmpIdFuncionario;
            _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            final int _tmpIdUsuario;
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            final String _tmpVersao;
            if (_cursor.isNull(_cursorIndexOfVersao)) {
              _tmpVersao = null;
            } else {
              _tmpVersao = _cursor.getString(_cursorIndexOfVersao);
            }
            final String _tmpVersaoAndroid;
            if (_cursor.isNull(_cursorIndexOfVersaoAndroid)) {
              _tmpVersaoAndroid = null;
            } else {
              _tmpVersaoAndroid = _cursor.getString(_cursorIndexOfVersaoAndroid);
            }
            final String _tmpBateria;
            if (_cursor.isNull(_cursorIndexOfBateria)) {
              _tmpBateria = null;
            } else {
              _tmpBateria = _cursor.getString(_cursorIndexOfBateria);
            }
            final String _tmpLocalizacao;
            if (_cursor.isNull(_cursorIndexOfLocalizacao)) {
              _tmpLocalizacao = null;
            } else {
              _tmpLocalizacao = _cursor.getString(_cursorIndexOfLocalizacao);
            }
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            // Any nonzero stored value maps to true, matching the 1 or 0 written by both binders.
            _tmpSync = _tmp != 0;
            _item = new GpsDAO(_tmpId,_tmpOrigem,_tmpImei,_tmpIdFuncionario,_tmpIdUsuario,_tmpVersao,_tmpVersaoAndroid,_tmpBateria,_tmpLocalizacao,_tmpSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, while the query itself stays held until
          // finalize.
          _cursor.close();
        }
      }

      // Releasing here returns the pooled query only once the callable is garbage-collected, so
      // the same Single can be subscribed again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<GpsDAO> getLatested() {
    // The row with the highest id comes first and only it is kept. GPSDAO names the same table as
    // GpsDAO, because SQLite matches identifiers without regard to case.
    final String _sql = "Select * from GPSDAO order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable completes with no value when the callable returns null. An empty table
    // therefore ends in completion, not an error.
    return Maybe.fromCallable(new Callable<GpsDAO>() {
      @Override
      public GpsDAO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "Origem");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "Versao");
          final int _cursorIndexOfVersaoAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAndroid");
          final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "Bateria");
          final int _cursorIndexOfLocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Localizacao");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final GpsDAO _result;
          // moveToFirst is false when the query found no row, which happens only when the table is
          // empty.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrigem;
            if (_cursor.isNull(_cursorIndexOfOrigem)) {
              _tmpOrigem = null;
            } else {
              _tmpOrigem = _cursor.getString(_cursorIndexOfOrigem);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final int _tmpIdFuncionario;
            _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            final int _tmpIdUsuario;
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            final String _tmpVersao;
            if (_cursor.isNull(_cursorIndexOfVersao)) {
              _tmpVersao = null;
            } else {
              _tmpVersao = _cursor.getString(_cursorIndexOfVersao);
            }
            final String _tmpVersaoAndroid;
            if (_cursor.isNull(_cursorIndexOfVersaoAndroid)) {
              _tmpVersaoAndroid = null;
            } else {
              _tmpVersaoAndroid = _cursor.getString(_cursorIndexOfVersaoAndroid);
            }
            final String _tmpBateria;
            if (_cursor.isNull(_cursorIndexOfBateria)) {
              _tmpBateria = null;
            } else {
              _tmpBateria = _cursor.getString(_cursorIndexOfBateria);
            }
            final String _tmpLocalizacao;
            if (_cursor.isNull(_cursorIndexOfLocalizacao)) {
              _tmpLocalizacao = null;
            } else {
              _tmpLocalizacao = _cursor.getString(_cursorIndexOfLocalizacao);
            }
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _result = new GpsDAO(_tmpId,_tmpOrigem,_tmpImei,_tmpIdFuncionario,_tmpIdUsuario,_tmpVersao,_tmpVersaoAndroid,_tmpBateria,_tmpLocalizacao,_tmpSync);
          } else {
            // This null is what turns the Maybe into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<GpsDAO>> getAllNotSync() {
    // Selects the rows whose sync was bound as 0, meaning false, with no row limit. The mapping
    // below is the same as in findAll.
    final String _sql = "select * from GpsDAO where sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query again, so rows written after the Single was built are
    // included.
    return RxRoom.createSingle(new Callable<List<GpsDAO>>() {
      @Override
      public List<GpsDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "Origem");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "Imei");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "IdFuncionario");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "IdUsuario");
          final int _cursorIndexOfVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "Versao");
          final int _cursorIndexOfVersaoAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "VersaoAndroid");
          final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "Bateria");
          final int _cursorIndexOfLocalizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "Localizacao");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final List<GpsDAO> _result = new ArrayList<GpsDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GpsDAO _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrigem;
            if (_cursor.isNull(_cursorIndexOfOrigem)) {
              _tmpOrigem = null;
            } else {
              _tmpOrigem = _cursor.getString(_cursorIndexOfOrigem);
            }
            final String _tmpImei;
            if (_cursor.isNull(_cursorIndexOfImei)) {
              _tmpImei = null;
            } else {
              _tmpImei = _cursor.getString(_cursorIndexOfImei);
            }
            final int _tmpIdFuncionario;
            _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            final int _tmpIdUsuario;
            _tmpIdUsuario = _cursor.getInt(_cursorIndexOfIdUsuario);
            final String _tmpVersao;
            if (_cursor.isNull(_cursorIndexOfVersao)) {
              _tmpVersao = null;
            } else {
              _tmpVersao = _cursor.getString(_cursorIndexOfVersao);
            }
            final String _tmpVersaoAndroid;
            if (_cursor.isNull(_cursorIndexOfVersaoAndroid)) {
              _tmpVersaoAndroid = null;
            } else {
              _tmpVersaoAndroid = _cursor.getString(_cursorIndexOfVersaoAndroid);
            }
            final String _tmpBateria;
            if (_cursor.isNull(_cursorIndexOfBateria)) {
              _tmpBateria = null;
            } else {
              _tmpBateria = _cursor.getString(_cursorIndexOfBateria);
            }
            final String _tmpLocalizacao;
            if (_cursor.isNull(_cursorIndexOfLocalizacao)) {
              _tmpLocalizacao = null;
            } else {
              _tmpLocalizacao = _cursor.getString(_cursorIndexOfLocalizacao);
            }
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item = new GpsDAO(_tmpId,_tmpOrigem,_tmpImei,_tmpIdFuncionario,_tmpIdUsuario,_tmpVersao,_tmpVersaoAndroid,_tmpBateria,_tmpLocalizacao,_tmpSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is an int or a string, or is a boolean stored as an
  // int, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
