/*
 * Stores CklTemplateAtividadeStatusDAO rows keyed by idTemplateAtividadeStatus. The constructor
 * builds two insert adapters, one that aborts on a key conflict for single saves and one that
 * replaces the conflicting row for list writes, plus delete, update and a shared delete-all
 * statement. Each write method wraps one statement in a transaction that rolls back if it throws.
 * The read methods use pooled queries whose cursors and statements are released in finally blocks.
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

import br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeStatusDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CklTemplateAtividadeStatusRoom_Impl implements CklTemplateAtividadeStatusRoom {
  private final RoomDatabase __db;

  /**
   * Used by salvar; OR ABORT makes inserting an already present key throw.
   */
  private final EntityInsertionAdapter<CklTemplateAtividadeStatusDAO> __insertionAdapterOfCklTemplateAtividadeStatusDAO_1;

  /**
   * Shared by atualizar and insertAll, so those two methods behave the same.
   */
  private final EntityInsertionAdapter<CklTemplateAtividadeStatusDAO> __insertionAdapterOfCklTemplateAtividadeStatusDAO_2;

  private final EntityDeletionOrUpdateAdapter<CklTemplateAtividadeStatusDAO> __deletionAdapterOfCklTemplateAtividadeStatusDAO;

  private final EntityDeletionOrUpdateAdapter<CklTemplateAtividadeStatusDAO> __updateAdapterOfCklTemplateAtividadeStatusDAO;

  /**
   * Compiled once and handed out to removeAll through acquire and release, so the DELETE is not
   * recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateAtividadeStatusRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklTemplateAtividadeStatusDAO_1 = new EntityInsertionAdapter<CklTemplateAtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // Unlike the CheckListDAO insert there is no nullif, so the key is bound exactly as given
        // and a key of 0 is stored as 0; id is an ordinary column here.
        return "INSERT OR ABORT INTO `CklTemplateAtividadeStatusDAO` (`idTemplateAtividadeStatus`,`id`,`idTemplate`,`idAtividadeStatus`,`idAtividadeTipo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateAtividadeStatusDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeStatus());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividadeStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
      }
    };
    this.__insertionAdapterOfCklTemplateAtividadeStatusDAO_2 = new EntityInsertionAdapter<CklTemplateAtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts with the new one before inserting, so
        // writing the same list twice leaves one row per key holding the last values written.
        return "INSERT OR REPLACE INTO `CklTemplateAtividadeStatusDAO` (`idTemplateAtividadeStatus`,`id`,`idTemplate`,`idAtividadeStatus`,`idAtividadeTipo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateAtividadeStatusDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeStatus());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividadeStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
      }
    };
    this.__deletionAdapterOfCklTemplateAtividadeStatusDAO = new EntityDeletionOrUpdateAdapter<CklTemplateAtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on idTemplateAtividadeStatus, not on id, so two objects sharing an id
        // but with different keys delete different rows.
        return "DELETE FROM `CklTemplateAtividadeStatusDAO` WHERE `idTemplateAtividadeStatus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateAtividadeStatusDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeStatus());
      }
    };
    this.__updateAdapterOfCklTemplateAtividadeStatusDAO = new EntityDeletionOrUpdateAdapter<CklTemplateAtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // Position 6 repeats the key for the WHERE clause, so the key column is rewritten with its
        // own value and never moves.
        return "UPDATE OR ABORT `CklTemplateAtividadeStatusDAO` SET `idTemplateAtividadeStatus` = ?,`id` = ?,`idTemplate` = ?,`idAtividadeStatus` = ?,`idAtividadeTipo` = ? WHERE `idTemplateAtividadeStatus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateAtividadeStatusDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeStatus());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividadeStatus());
        stmt.bindLong(5, value.getIdAtividadeTipo());
        stmt.bindLong(6, value.getIdTemplateAtividadeStatus());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CklTemplateAtividadeStatusDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateAtividadeStatusDAO checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key conflict throws inside the try, skips setTransactionSuccessful, and endTransaction
      // rolls back.
      __insertionAdapterOfCklTemplateAtividadeStatusDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualizar(final List<CklTemplateAtividadeStatusDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are inserted inside this one transaction, so a failure part way
      // through rolls back the whole list; an empty list commits with no change.
      __insertionAdapterOfCklTemplateAtividadeStatusDAO_2.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateAtividadeStatusDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and same transaction handling as atualizar, so both methods give identical
      // results.
      __insertionAdapterOfCklTemplateAtividadeStatusDAO_2.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateAtividadeStatusDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped; a key with no row deletes nothing and raises
      // no error.
      __deletionAdapterOfCklTemplateAtividadeStatusDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateAtividadeStatusDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is dropped, so editing a key that is not stored passes silently.
      __updateAdapterOfCklTemplateAtividadeStatusDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released after it ends, inside finally, so the
    // shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of the table; the affected-row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<CklTemplateAtividadeStatusDAO> todos() {
    final String _sql = "SELECT * FROM CklTemplateAtividadeStatusDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups by name make the result independent of the column order SELECT * returns.
      final int _cursorIndexOfIdTemplateAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateAtividadeStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfIdAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeStatus");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<CklTemplateAtividadeStatusDAO> _result = new ArrayList<CklTemplateAtividadeStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateAtividadeStatusDAO _item;
        _item = new CklTemplateAtividadeStatusDAO();
        final int _tmpIdTemplateAtividadeStatus;
        _tmpIdTemplateAtividadeStatus = _cursor.getInt(_cursorIndexOfIdTemplateAtividadeStatus);
        _item.setIdTemplateAtividadeStatus(_tmpIdTemplateAtividadeStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpIdAtividadeStatus;
        _tmpIdAtividadeStatus = _cursor.getInt(_cursorIndexOfIdAtividadeStatus);
        _item.setIdAtividadeStatus(_tmpIdAtividadeStatus);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTodosTempaltesAtividadeStatus() {
    // DISTINCT makes each value appear once. The single result column has no name mapping, so it
    // is read by position 0 as text.
    final String _sql = "SELECT distinct ''+idTemplateAtividadeStatus FROM CklTemplateAtividadeStatusDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL value becomes a null entry in the list rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public int count() {
    final String _sql = "SELECT count(*) FROM CklTemplateAtividadeStatusDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even for an empty table; the moveToFirst check still falls back
      // to 0 if the cursor has no row.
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

  /**
   * All columns are plain integers bound and read inline, so no converter classes are required and
   * the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
