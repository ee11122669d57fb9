/*
 * Implements AjudaRoom on a RoomDatabase by turning each call into SQL against the AjudaDAO table,
 * which has the columns id and html. The constructor prepares three entity adapters and one shared
 * statement. Every write method then runs its adapter or statement inside a database transaction,
 * and findAll walks a cursor to rebuild AjudaDAO objects.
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

import br.com.torrovex.roomSqlite.dao.AjudaDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AjudaRoom_Impl implements AjudaRoom {
  private final RoomDatabase __db;

  /**
   * Inserts use INSERT OR ABORT, so a constraint violation such as a clashing key throws, and the
   * surrounding transaction is rolled back instead of committed.
   */
  private final EntityInsertionAdapter<AjudaDAO> __insertionAdapterOfAjudaDAO;

  private final EntityDeletionOrUpdateAdapter<AjudaDAO> __deletionAdapterOfAjudaDAO;

  private final EntityDeletionOrUpdateAdapter<AjudaDAO> __updateAdapterOfAjudaDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AjudaRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAjudaDAO = new EntityInsertionAdapter<AjudaDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AjudaDAO` (`id`,`html`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AjudaDAO value) {
        // A null id or html is bound with bindNull because bindString does not accept null; every
        // bind below follows the same pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHtml());
        }
      }
    };
    // Deletion matches on id alone, so the html of the passed object is ignored.
    this.__deletionAdapterOfAjudaDAO = new EntityDeletionOrUpdateAdapter<AjudaDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AjudaDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AjudaDAO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAjudaDAO = new EntityDeletionOrUpdateAdapter<AjudaDAO>(__db) {
      @Override
      public String createQuery() {
        // The new id and the WHERE key both come from getId, so the row is found by the object's
        // current id. An object whose id changed from "a" to "b" updates the row keyed "b" and
        // leaves row "a" untouched.
        return "UPDATE OR ABORT `AjudaDAO` SET `id` = ?,`html` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AjudaDAO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHtml());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AjudaDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AjudaDAO obj) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the work back; every write method uses this begin, mark, end sequence.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAjudaDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AjudaDAO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so one failing row leaves none of the list
      // stored.
      __insertionAdapterOfAjudaDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AjudaDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an object whose id matches no
      // row completes without error.
      __deletionAdapterOfAjudaDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AjudaDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAjudaDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction and released in finally, so later calls
    // can reuse it even after a throw.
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
  public List<AjudaDAO> findAll() {
    final String _sql = "SELECT * FROM AjudaDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal. The cursor and the pooled
    // statement are freed in finally whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, and a missing column throws instead of
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final List<AjudaDAO> _result = new ArrayList<AjudaDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AjudaDAO _item;
        _item = new AjudaDAO();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because both columns map straight to Strings with no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
