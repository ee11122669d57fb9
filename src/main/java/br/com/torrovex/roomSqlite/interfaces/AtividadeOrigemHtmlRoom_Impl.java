/*
 * Stores and reads AtividadeOrigemHtmlDAO rows (columns id0, id and html) in a Room database. The
 * constructor builds the insert, delete-by-id0, update-by-id0 and delete-all statements once
 * against the single __db it receives, and the DAO methods reuse them. Each write method runs its
 * statement inside its own transaction. Each read binds its arguments, runs a SELECT and copies
 * the cursor columns into new AtividadeOrigemHtmlDAO objects. Every method first calls
 * assertNotSuspendingTransaction on the same database.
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

import br.com.torrovex.roomSqlite.dao.AtividadeOrigemHtmlDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeOrigemHtmlRoom_Impl implements AtividadeOrigemHtmlRoom {
  // Shared by every adapter, statement and query in this class, so all of them run against one
  // database and its transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AtividadeOrigemHtmlDAO> __insertionAdapterOfAtividadeOrigemHtmlDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeOrigemHtmlDAO> __deletionAdapterOfAtividadeOrigemHtmlDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeOrigemHtmlDAO> __updateAdapterOfAtividadeOrigemHtmlDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AtividadeOrigemHtmlRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) stores an id0 of 0 as SQL NULL, for example id0 = 0, id = 7 inserts (NULL, 7,
    // html). If id0 is an integer primary key, SQLite then assigns the value itself. OR ABORT
    // makes a constraint violation throw and undo only this statement.
    this.__insertionAdapterOfAtividadeOrigemHtmlDAO = new EntityInsertionAdapter<AtividadeOrigemHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AtividadeOrigemHtmlDAO` (`id0`,`id`,`html`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeOrigemHtmlDAO value) {
        stmt.bindLong(1, value.getId0());
        stmt.bindLong(2, value.getId());
        // A null html is bound as SQL NULL, since the string bind is used only for non-null
        // values.
        if (value.getHtml() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHtml());
        }
      }
    };
    // Matches rows on id0 alone, so the id and html of the object passed in play no part in which
    // row is deleted.
    this.__deletionAdapterOfAtividadeOrigemHtmlDAO = new EntityDeletionOrUpdateAdapter<AtividadeOrigemHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AtividadeOrigemHtmlDAO` WHERE `id0` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeOrigemHtmlDAO value) {
        stmt.bindLong(1, value.getId0());
      }
    };
    this.__updateAdapterOfAtividadeOrigemHtmlDAO = new EntityDeletionOrUpdateAdapter<AtividadeOrigemHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        // id0 is bound twice, as the new value and as the WHERE key. The row is located by the
        // object's id0 and keeps that id0.
        return "UPDATE OR ABORT `AtividadeOrigemHtmlDAO` SET `id0` = ?,`id` = ?,`html` = ? WHERE `id0` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeOrigemHtmlDAO value) {
        stmt.bindLong(1, value.getId0());
        stmt.bindLong(2, value.getId());
        if (value.getHtml() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHtml());
        }
        stmt.bindLong(4, value.getId0());
      }
    };
    // Reused across calls through acquire and release, so removeAll does not compile the DELETE
    // again each time.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeOrigemHtmlDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final AtividadeOrigemHtmlDAO info) {
    // Refuses to run on a thread that is inside a coroutine-suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeOrigemHtmlDAO.insert(info);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AtividadeOrigemHtmlDAO> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failing row, such as an abort on a
      // constraint, leaves none of the list stored.
      __insertionAdapterOfAtividadeOrigemHtmlDAO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeOrigemHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so an object whose id0 matches no row is removed
      // silently.
      __deletionAdapterOfAtividadeOrigemHtmlDAO.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeOrigemHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with remover, an id0 that matches no row changes nothing and raises no error.
      __updateAdapterOfAtividadeOrigemHtmlDAO.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it is returned even when the delete fails.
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
  public List<AtividadeOrigemHtmlDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeOrigemHtmlDAO";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal, so the cursor must be
    // closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks the indexes up once, outside the loop, and throws if a column is missing from the
      // result.
      final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id0");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<AtividadeOrigemHtmlDAO> _result = new ArrayList<AtividadeOrigemHtmlDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeOrigemHtmlDAO _item;
        _item = new AtividadeOrigemHtmlDAO();
        final int _tmpId0;
        // id0 and id are read as int, so stored values beyond the int range do not come back
        // intact.
        _tmpId0 = _cursor.getInt(_cursorIndexOfId0);
        _item.setId0(_tmpId0);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHtml;
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        _item.setHtml(_tmpHtml);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query object released on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AtividadeOrigemHtmlDAO findByID(final String id) {
    // The String argument is compared with the id column. A null argument binds NULL, and id =
    // NULL is never true in SQL, so a null id always returns null.
    final String _sql = "SELECT  * FROM AtividadeOrigemHtmlDAO where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId0 = CursorUtil.getColumnIndexOrThrow(_cursor, "id0");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final AtividadeOrigemHtmlDAO _result;
      // Only the first row is read. An empty result gives null instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeOrigemHtmlDAO();
        final int _tmpId0;
        _tmpId0 = _cursor.getInt(_cursorIndexOfId0);
        _result.setId0(_tmpId0);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpHtml;
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        _result.setHtml(_tmpHtml);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, so this class needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
