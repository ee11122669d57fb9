/*
 * Implements the CklTemplateAtividadeTipoRoom operations against the CklTemplateAtividadeTipoDAO
 * table through one RoomDatabase. The constructor builds the insert, delete and update adapters
 * and the delete-all statement once, and every call on this instance reuses them. Each write
 * method opens a transaction, runs its adapter or statement, marks success and ends the
 * transaction in finally. Each read method acquires a RoomSQLiteQuery, runs it with DBUtil.query,
 * maps the cursor into the result, then closes the cursor and releases the query.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.CklTemplateAtividadeTipoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CklTemplateAtividadeTipoRoom_Impl implements CklTemplateAtividadeTipoRoom {
  // Shared by every method here: writes open and end their own transaction on it, and reads query
  // it directly.
  private final RoomDatabase db;

  // The ABORT strategy is used by salvar and insertAll: a key clash throws, so
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  private final EntityInsertionAdapter<CklTemplateAtividadeTipoDAO> __insertionAdapterOfCklTemplateAtividadeTipoDAO;

  // The REPLACE strategy is used only by atualizar: a row whose idTemplateAtividadeTipo already
  // exists is overwritten instead of raising an error.
  private final EntityInsertionAdapter<CklTemplateAtividadeTipoDAO> __insertionAdapterOfCklTemplateAtividadeTipoDAO_1;

  private final EntityDeletionOrUpdateAdapter<CklTemplateAtividadeTipoDAO> __deletionAdapterOfCklTemplateAtividadeTipoDAO;

  private final EntityDeletionOrUpdateAdapter<CklTemplateAtividadeTipoDAO> __updateAdapterOfCklTemplateAtividadeTipoDAO;

  // A single compiled statement that removeAll borrows with acquire and hands back with release on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateAtividadeTipoRoom_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCklTemplateAtividadeTipoDAO = new EntityInsertionAdapter<CklTemplateAtividadeTipoDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `CklTemplateAtividadeTipoDAO` (`idTemplateAtividadeTipo`,`idAtividadeTipo`,`idTemplate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CklTemplateAtividadeTipoDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeTipo());
        stmt.bindLong(2, value.getIdAtividadeTipo());
        stmt.bindLong(3, value.getIdTemplate());
      }
    };
    this.__insertionAdapterOfCklTemplateAtividadeTipoDAO_1 = new EntityInsertionAdapter<CklTemplateAtividadeTipoDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CklTemplateAtividadeTipoDAO` (`idTemplateAtividadeTipo`,`idAtividadeTipo`,`idTemplate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CklTemplateAtividadeTipoDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeTipo());
        stmt.bindLong(2, value.getIdAtividadeTipo());
        stmt.bindLong(3, value.getIdTemplate());
      }
    };
    this.__deletionAdapterOfCklTemplateAtividadeTipoDAO = new EntityDeletionOrUpdateAdapter<CklTemplateAtividadeTipoDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound, so the other fields of the object passed to remover play no part
        // in which row is deleted.
        return "DELETE FROM `CklTemplateAtividadeTipoDAO` WHERE `idTemplateAtividadeTipo` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CklTemplateAtividadeTipoDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeTipo());
      }
    };
    this.__updateAdapterOfCklTemplateAtividadeTipoDAO = new EntityDeletionOrUpdateAdapter<CklTemplateAtividadeTipoDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `CklTemplateAtividadeTipoDAO` SET `idTemplateAtividadeTipo` = ?,`idAtividadeTipo` = ?,`idTemplate` = ? WHERE `idTemplateAtividadeTipo` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CklTemplateAtividadeTipoDAO value) {
        stmt.bindLong(1, value.getIdTemplateAtividadeTipo());
        stmt.bindLong(2, value.getIdAtividadeTipo());
        stmt.bindLong(3, value.getIdTemplate());
        // Parameter 4 is the WHERE key and comes from the same getter as parameter 1. The update
        // therefore finds the row by the object's current id and cannot move it to a different
        // key.
        stmt.bindLong(4, value.getIdTemplateAtividadeTipo());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CklTemplateAtividadeTipoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateAtividadeTipoDAO checklist) {
    this.db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls back
    // and the exception reaches the caller.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfCklTemplateAtividadeTipoDAO.insert(checklist);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void atualizar(final List<CklTemplateAtividadeTipoDAO> checklist) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Example: with ids 1 and 2 in the list and id 2 already stored, row 1 is inserted and row
      // 2's other columns are replaced, all in one transaction.
      this.__insertionAdapterOfCklTemplateAtividadeTipoDAO_1.insert(checklist);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateAtividadeTipoDAO> checklist) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Example: in a list of three rows where the second id already exists, the ABORT insert
      // throws on that row and the rollback also undoes the first, so none of the rows are stored.
      this.__insertionAdapterOfCklTemplateAtividadeTipoDAO.insert(checklist);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateAtividadeTipoDAO check) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfCklTemplateAtividadeTipoDAO.handle(check);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateAtividadeTipoDAO check) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The number of affected rows is discarded, so an object whose id matches no row changes
      // nothing and raises no error.
      this.__updateAdapterOfCklTemplateAtividadeTipoDAO.handle(check);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends in
    // finally, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<CklTemplateAtividadeTipoDAO> todos() {
    final String _sql = "SELECT * FROM CklTemplateAtividadeTipoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // No transaction is opened for this read; the cursor and the pooled query are freed in finally
    // whether the mapping succeeds or not.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfIdTemplateAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateAtividadeTipo");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      // The list is sized from the row count, so an empty table gives an empty list rather than
      // null.
      final List<CklTemplateAtividadeTipoDAO> _result = new ArrayList<CklTemplateAtividadeTipoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateAtividadeTipoDAO _item;
        _item = new CklTemplateAtividadeTipoDAO();
        final int _tmpIdTemplateAtividadeTipo;
        // All three ids are read with getInt, which matches the bindLong calls used by the
        // adapters on write.
        _tmpIdTemplateAtividadeTipo = _cursor.getInt(_cursorIndexOfIdTemplateAtividadeTipo);
        _item.setIdTemplateAtividadeTipo(_tmpIdTemplateAtividadeTipo);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTodosTempaltesAtividadeTipo() {
    final String _sql = "SELECT distinct ''+idTemplateAtividadeTipo FROM CklTemplateAtividadeTipoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A SQL NULL in the single selected column becomes a null element instead of a call to
        // getString; distinct means repeated values appear only once.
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
    final String _sql = "SELECT count(*) FROM CklTemplateAtividadeTipoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row, and the fallback of 0 covers a cursor that has no first row.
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

  // No type converters are required, because every column here is bound and read as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
