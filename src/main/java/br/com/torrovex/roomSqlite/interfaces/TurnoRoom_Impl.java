/*
 * Implements the TurnoRoom data-access methods over a RoomDatabase for the TurnoDAO table, turning
 * each call into SQL and mapping result rows back into TurnoDAO objects. The constructor builds
 * one insert, one delete and one update adapter plus a shared DELETE-all statement, and each write
 * method reuses them inside a begin, setTransactionSuccessful, end sequence so that a thrown
 * exception rolls the change back. getAll reads at once on the calling thread, while getTurnoDia
 * defers its query into an RxJava Maybe that runs only when subscribed. All methods share the
 * single database handle given to the constructor.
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

import br.com.torrovex.roomSqlite.dao.TurnoDAO;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TurnoRoom_Impl implements TurnoRoom {

  // Database handle that every adapter, shared statement and query in this class runs against; it
  // is fixed at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TurnoDAO> __insertionAdapterOfTurnoDAO;

  private final EntityDeletionOrUpdateAdapter<TurnoDAO> __deletionAdapterOfTurnoDAO;

  private final EntityDeletionOrUpdateAdapter<TurnoDAO> __updateAdapterOfTurnoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TurnoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: `nullif(?, 0)` makes an id of 0 go into the table as NULL rather than 0,
    // while any other id is stored as given; for example id 0 becomes NULL and id 5 stays 5. OR
    // ABORT makes a constraint violation throw instead of replacing an existing row.
    this.__insertionAdapterOfTurnoDAO = new EntityInsertionAdapter<TurnoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TurnoDAO` (`id`,`idFuncionario`,`data`,`horaInicio`,`horaFim`,`refInicio`,`refFim`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getHoraInicio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoraInicio());
        }
        if (value.getHoraFim() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHoraFim());
        }
        if (value.getRefInicio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefInicio());
        }
        if (value.getRefFim() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefFim());
        }
      }
    };
    // Delete adapter matches on id alone, so the other fields of the passed object play no part;
    // an id with no matching row leaves the table unchanged.
    this.__deletionAdapterOfTurnoDAO = new EntityDeletionOrUpdateAdapter<TurnoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TurnoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter rewrites all seven columns of the row whose id equals the object's id; OR
    // ABORT makes a constraint violation throw and undo the statement.
    this.__updateAdapterOfTurnoDAO = new EntityDeletionOrUpdateAdapter<TurnoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TurnoDAO` SET `id` = ?,`idFuncionario` = ?,`data` = ?,`horaInicio` = ?,`horaFim` = ?,`refInicio` = ?,`refFim` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getHoraInicio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoraInicio());
        }
        if (value.getHoraFim() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHoraFim());
        }
        if (value.getRefInicio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefInicio());

        }
        if (value.getRefFim() == null) {

          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefFim());

        }
        // Parameter 8 is the WHERE key and carries the same id bound at position 1, so an update
        // never moves a row to a different id.
        stmt.bindLong(8, value.getId());
      }
    };
    // DELETE-all statement for removeAll, handed out through acquire and release so repeated calls
    // can reuse the compiled statement.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TurnoDAO";
        return _query;
      }
    };
  }

  // Inserts one turno inside its own transaction. endTransaction in the finally block commits only
  // if setTransactionSuccessful was reached; otherwise the insert is rolled back and the exception
  // propagates to the caller.
  @Override
  public void salvar(final TurnoDAO turno) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTurnoDAO.insert(turno);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element of the list in one transaction, so if any single insert aborts, none of
  // the list's rows are kept.
  @Override
  public void insertAll(final List<TurnoDAO> turno) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTurnoDAO.insert(turno);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals turno's id; the count of deleted rows returned by handle is
  // discarded.
  @Override
  public void remover(final TurnoDAO turno) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTurnoDAO.handle(turno);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  // Overwrites the row carrying turno's id with all of turno's fields; when no row has that id,
  // nothing is added or changed.
  @Override
  public void editar(final TurnoDAO turno) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTurnoDAO.handle(turno);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The statement is acquired before the transaction and released in finally
  // after endTransaction, so it goes back for reuse even when the delete throws.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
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

  // Reads every row synchronously on the calling thread, looking up each column index once before
  // the loop; an empty table gives an empty list, and the cursor and pooled query are both
  // released in finally.
  @Override
  public List<TurnoDAO> getAll() {
    final String _sql = "SELECT * FROM TurnoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfHoraInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "horaInicio");
      final int _cursorIndexOfHoraFim = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFim");
      final int _cursorIndexOfRefInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "refInicio");
      final int _cursorIndexOfRefFim = CursorUtil.getColumnIndexOrThrow(_cursor, "refFim");
      // Pre-sizing from getCount means a three-row result allocates exactly three slots.
      final List<TurnoDAO> _result = new ArrayList<TurnoDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TurnoDAO _item;
        _item = new TurnoDAO();
        // The two int columns are read with getInt and have no isNull check, unlike the five
        // string columns.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpHoraInicio;
        if (_cursor.isNull(_cursorIndexOfHoraInicio)) {
          _tmpHoraInicio = null;
        } else {
          _tmpHoraInicio = _cursor.getString(_cursorIndexOfHoraInicio);
        }
        _item.setHoraInicio(_tmpHoraInicio);
        final String _tmpHoraFim;
        if (_cursor.isNull(_cursorIndexOfHoraFim)) {
          _tmpHoraFim = null;
        } else {
          _tmpHoraFim = _cursor.getString(_cursorIndexOfHoraFim);
        }
        _item.setHoraFim(_tmpHoraFim);
        final String _tmpRefInicio;
        if (_cursor.isNull(_cursorIndexOfRefInicio)) {
          _tmpRefInicio = null;
        } else {
          _tmpRefInicio = _cursor.getString(_cursorIndexOfRefInicio);
        }
        _item.setRefInicio(_tmpRefInicio);
        final String _tmpRefFim;
        if (_cursor.isNull(_cursorIndexOfRefFim)) {
          _tmpRefFim = null;
        } else {
          _tmpRefFim = _cursor.getString(_cursorIndexOfRefFim);
        }
        _item.setRefFim(_tmpRefFim);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Maybe whose query runs only when subscribed, on the subscriber's thread. It emits
  // the first row the query returns; with no ORDER BY, that row is whichever one SQLite yields
  // first. When the table is empty the callable returns null, and the Maybe completes without a
  // value.
  @Override
  public Maybe<TurnoDAO> getTurnoDia() {
    final String _sql = "SELECT  * FROM TurnoDAO LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<TurnoDAO>() {
      @Override
      public TurnoDAO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfHoraInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "horaInicio");
          final int _cursorIndexOfHoraFim = CursorUtil.getColumnIndexOrThrow(_cursor, "horaFim");
          final int _cursorIndexOfRefInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "refInicio");
          final int _cursorIndexOfRefFim = CursorUtil.getColumnIndexOrThrow(_cursor, "refFim");
          final TurnoDAO _result;
          // moveToFirst is false on an empty result, which leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new TurnoDAO();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(_tmpData);
            final String _tmpHoraInicio;
            if (_cursor.isNull(_cursorIndexOfHoraInicio)) {
              _tmpHoraInicio = null;
            } else {
              _tmpHoraInicio = _cursor.getString(_cursorIndexOfHoraInicio);
            }
            _result.setHoraInicio(_tmpHoraInicio);
            final String _tmpHoraFim;
            if (_cursor.isNull(_cursorIndexOfHoraFim)) {
              _tmpHoraFim = null;
            } else {
              _tmpHoraFim = _cursor.getString(_cursorIndexOfHoraFim);
            }
            _result.setHoraFim(_tmpHoraFim);
            final String _tmpRefInicio;
            if (_cursor.isNull(_cursorIndexOfRefInicio)) {
              _tmpRefInicio = null;
            } else {
              _tmpRefInicio = _cursor.getString(_cursorIndexOfRefInicio);
            }
            _result.setRefInicio(_tmpRefInicio);
            final String _tmpRefFim;
            if (_cursor.isNull(_cursorIndexOfRefFim)) {
              _tmpRefFim = null;
            } else {
              _tmpRefFim = _cursor.getString(_cursorIndexOfRefFim);
            }
            _result.setRefFim(_tmpRefFim);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each call, so
      // repeated subscriptions to the same Maybe all reuse one acquired statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no converter classes, matching the bindings above, which use only long and String
  // values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
