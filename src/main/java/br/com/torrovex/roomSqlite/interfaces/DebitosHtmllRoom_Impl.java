/*
 * Implements DebitosHtmllRoom on a RoomDatabase. The constructor prepares the insert, delete,
 * update and clear-table statements once. Each write method runs one of them inside its own
 * transaction, which commits only when no exception is thrown. The two reads instead take a pooled
 * query per call and copy cursor rows into new DebitosHtmlDAO objects. They close the cursor and
 * release the query in finally.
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

import br.com.torrovex.roomSqlite.dao.DebitosHtmlDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DebitosHtmllRoom_Impl implements DebitosHtmllRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DebitosHtmlDAO> __insertionAdapterOfDebitosHtmlDAO;

  private final EntityDeletionOrUpdateAdapter<DebitosHtmlDAO> __deletionAdapterOfDebitosHtmlDAO;

  private final EntityDeletionOrUpdateAdapter<DebitosHtmlDAO> __updateAdapterOfDebitosHtmlDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DebitosHtmllRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by both insert methods. nullif(?, 0) turns an id of 0 into NULL, while
    // a nonzero id is written as given. OR ABORT makes a constraint conflict throw.
    this.__insertionAdapterOfDebitosHtmlDAO = new EntityInsertionAdapter<DebitosHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DebitosHtmlDAO` (`id`,`id_cliente`,`html`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DebitosHtmlDAO value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so null fields are bound as SQL NULL instead.
        if (value.getId_cliente() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_cliente());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHtml());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed object are ignored, and an
    // id with no row deletes nothing.
    this.__deletionAdapterOfDebitosHtmlDAO = new EntityDeletionOrUpdateAdapter<DebitosHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DebitosHtmlDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DebitosHtmlDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The same id is bound to the SET and WHERE slots (1 and 4), so the key never changes. For
    // example, id 7 rewrites id_cliente and html of row 7 only, and if there is no row 7 nothing
    // changes.
    this.__updateAdapterOfDebitosHtmlDAO = new EntityDeletionOrUpdateAdapter<DebitosHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DebitosHtmlDAO` SET `id` = ?,`id_cliente` = ?,`html` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DebitosHtmlDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getId_cliente() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_cliente());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHtml());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // Clear-table statement shared across calls, handed out by acquire and taken back by release
    // in removeAll.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DebitosHtmlDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final DebitosHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfDebitosHtmlDAO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DebitosHtmlDAO> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list items go in one transaction, so one failing row, such as a constraint conflict,
      // rolls back every row of the list.
      __insertionAdapterOfDebitosHtmlDAO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final DebitosHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which this method discards.
      __deletionAdapterOfDebitosHtmlDAO.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final DebitosHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDebitosHtmlDAO.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after it ends, so it
    // returns to reuse even when the delete throws.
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
  public List<DebitosHtmlDAO> getAll() {
    final String _sql = "SELECT * FROM DebitosHtmlDAO";
    // Pooled query with zero arguments, released in finally so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<DebitosHtmlDAO> _result = new ArrayList<DebitosHtmlDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DebitosHtmlDAO _item;
        _item = new DebitosHtmlDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfIdCliente)) {
          _item.setId_cliente(null);
        } else {
          _item.setId_cliente(_cursor.getString(_cursorIndexOfIdCliente));
        }
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _item.setHtml(null);
        } else {
          _item.setHtml(_cursor.getString(_cursorIndexOfHtml));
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
  public DebitosHtmlDAO findByID(final String id) {
    final String _sql = "SELECT  * FROM DebitosHtmlDAO where id_cliente = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and since id_cliente = NULL is never true, no row is found and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final DebitosHtmlDAO _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new DebitosHtmlDAO();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfIdCliente)) {
          _result.setId_cliente(null);
        } else {
          _result.setId_cliente(_cursor.getString(_cursorIndexOfIdCliente));
        }
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _result.setHtml(null);
        } else {
          _result.setHtml(_cursor.getString(_cursorIndexOfHtml));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: none of the mapped columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
