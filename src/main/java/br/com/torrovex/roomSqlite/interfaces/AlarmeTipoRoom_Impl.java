/*
 * Stores and reads AlarmeTipoDAO objects in the AlarmeTipoDAO table of a RoomDatabase, keyed by
 * idAlarmeTipo. The constructor prepares insert, delete-by-key and update-by-key statements plus a
 * shared table-wide delete. Each write method runs its statement in a transaction that commits
 * only when nothing throws. Read methods bind any argument into a pooled query, map the cursor,
 * and close and release both in finally. No type converter is involved, because every column is a
 * plain int or string.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AlarmeTipoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AlarmeTipoRoom_Impl implements AlarmeTipoRoom {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT: a conflicting row throws, and the enclosing transaction rolls back.
   */
  private final EntityInsertionAdapter<AlarmeTipoDAO> __insertionAdapterOfAlarmeTipoDAO;

  private final EntityDeletionOrUpdateAdapter<AlarmeTipoDAO> __deletionAdapterOfAlarmeTipoDAO;

  private final EntityDeletionOrUpdateAdapter<AlarmeTipoDAO> __updateAdapterOfAlarmeTipoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AlarmeTipoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmeTipoDAO = new EntityInsertionAdapter<AlarmeTipoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AlarmeTipoDAO` (`idAlarmeTipo`,`nomeAlarme`,`qtdeTenico`,`sigla`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmeTipoDAO value) {
        // idAlarmeTipo and qtdeTenico are bound without a null check; nomeAlarme and sigla become
        // NULL when absent.
        stmt.bindLong(1, value.getIdAlarmeTipo());
        if (value.getNomeAlarme() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeAlarme());
        }
        stmt.bindLong(3, value.getQtdeTenico());
        if (value.getSigla() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSigla());
        }
      }
    };
    // Binds only idAlarmeTipo, so the rest of the object is ignored, and a key with no row deletes
    // nothing.
    this.__deletionAdapterOfAlarmeTipoDAO = new EntityDeletionOrUpdateAdapter<AlarmeTipoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AlarmeTipoDAO` WHERE `idAlarmeTipo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmeTipoDAO value) {
        stmt.bindLong(1, value.getIdAlarmeTipo());
      }
    };
    // The key is bound as both the SET value and the WHERE value from the same getter, so editar
    // rewrites the other three columns of an existing row but cannot change its idAlarmeTipo; for
    // id 4 both bindings are 4.
    this.__updateAdapterOfAlarmeTipoDAO = new EntityDeletionOrUpdateAdapter<AlarmeTipoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AlarmeTipoDAO` SET `idAlarmeTipo` = ?,`nomeAlarme` = ?,`qtdeTenico` = ?,`sigla` = ? WHERE `idAlarmeTipo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmeTipoDAO value) {
        stmt.bindLong(1, value.getIdAlarmeTipo());
        if (value.getNomeAlarme() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeAlarme());
        }
        stmt.bindLong(3, value.getQtdeTenico());
        if (value.getSigla() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSigla());
        }
        stmt.bindLong(5, value.getIdAlarmeTipo());
      }
    };
    // Table-wide DELETE shared across removeAll calls; each acquire must be paired with a release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmeTipoDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AlarmeTipoDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmeTipoDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AlarmeTipoDAO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failure on any element rolls back the elements
      // already inserted.
      __insertionAdapterOfAlarmeTipoDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AlarmeTipoDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlarmeTipoDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AlarmeTipoDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmeTipoDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so it is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<AlarmeTipoDAO> findAll() {
    final String _sql = "SELECT * FROM AlarmeTipoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once; a missing column throws before any row is read.
      final int _cursorIndexOfIdAlarmeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarmeTipo");
      final int _cursorIndexOfNomeAlarme = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeAlarme");
      final int _cursorIndexOfQtdeTenico = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdeTenico");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      // Presized to the row count; an empty table gives an empty list.
      final List<AlarmeTipoDAO> _result = new ArrayList<AlarmeTipoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmeTipoDAO _item;
        _item = new AlarmeTipoDAO();
        _item.setIdAlarmeTipo(_cursor.getInt(_cursorIndexOfIdAlarmeTipo));
        // Text columns go through isNull so that a stored NULL stays null on the object.
        if (_cursor.isNull(_cursorIndexOfNomeAlarme)) {
          _item.setNomeAlarme(null);
        } else {
          _item.setNomeAlarme(_cursor.getString(_cursorIndexOfNomeAlarme));
        }
        _item.setQtdeTenico(_cursor.getInt(_cursorIndexOfQtdeTenico));
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _item.setSigla(null);
        } else {
          _item.setSigla(_cursor.getString(_cursorIndexOfSigla));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int total() {
    // Sums qtdeTenico over all rows rather than counting them: rows with 2 and 3 give 5.
    final String _sql = "SELECT sum(qtdeTenico) FROM AlarmeTipoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row, so moveToFirst normally succeeds; the else
      // branch covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String nomeAlarme(final int id) {
    final String _sql = "SELECT nomeAlarme FROM AlarmeTipoDAO where idAlarmeTipo =?";
    // The single placeholder takes id, bound as a long at index 1, matching the argument count of
    // 1 given to acquire.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. Null comes back both when no row matches and when the matching
      // row stores NULL, so callers cannot tell the two apart from the result.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on every exit, also when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, because this class needs no supplied converter instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
