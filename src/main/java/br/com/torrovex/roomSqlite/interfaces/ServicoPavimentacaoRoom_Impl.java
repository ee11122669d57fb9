/*
 * Keeps the ServicoPavimentacaoDAO list, each row an id and a name, in the table of that name
 * through the RoomDatabase passed in. insertAll writes a batch under one transaction, removeAll
 * clears the table under another, and getAll reads all rows ordered by name. The insert adapter
 * and the shared DELETE are created once here and reused on every call.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.ServicoPavimentacaoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ServicoPavimentacaoRoom over the ServicoPavimentacaoDAO table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicoPavimentacaoRoom_Impl implements ServicoPavimentacaoRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServicoPavimentacaoDAO> __insertionAdapterOfServicoPavimentacaoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ServicoPavimentacaoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicoPavimentacaoDAO = new EntityInsertionAdapter<ServicoPavimentacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // The id is bound unchanged, so 0 is stored as 0 rather than generated, and OR ABORT turns
        // any constraint violation into an exception.
        return "INSERT OR ABORT INTO `ServicoPavimentacaoDAO` (`id`,`nome`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoPavimentacaoDAO value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, and getAll reads it back as null.
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServicoPavimentacaoDAO";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ServicoPavimentacaoDAO> lista) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts the rows one by one inside the same transaction. If any of them
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written, so the table never keeps half a batch.
      __insertionAdapterOfServicoPavimentacaoDAO.insert(lista);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    // Refuses to run inside one of Room's suspending transactions, since this blocking call can't
    // join one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is free for the next removeAll even
      // when the delete threw.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<ServicoPavimentacaoDAO> getAll() {
    // NULL names sort first in SQLite's ascending order; rows with equal names have no set order
    // between them.
    final String _sql = "SELECT * FROM ServicoPavimentacaoDAO ORDER BY nome";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails with an exception if the id or nome column is absent, before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final List<ServicoPavimentacaoDAO> _result = new ArrayList<ServicoPavimentacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicoPavimentacaoDAO _item;
        _item = new ServicoPavimentacaoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.setNome(null);
        } else {
          _item.setNome(_cursor.getString(_cursorIndexOfNome));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query goes back, on success and on failure alike.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
