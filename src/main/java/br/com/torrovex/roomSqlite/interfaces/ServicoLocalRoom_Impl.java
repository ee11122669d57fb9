/*
 * Replaces and lists ServicoLocalDAO rows, each an id and a name, through the RoomDatabase given
 * to the constructor. insertAll writes a whole list in one transaction, removeAll empties the
 * table in another, and getAll returns every row sorted by name. The insert statement and the
 * DELETE are each compiled once and reused.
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

import br.com.torrovex.roomSqlite.dao.ServicoLocalDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ServicoLocalRoom over the ServicoLocalDAO table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicoLocalRoom_Impl implements ServicoLocalRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServicoLocalDAO> __insertionAdapterOfServicoLocalDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ServicoLocalRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServicoLocalDAO = new EntityInsertionAdapter<ServicoLocalDAO>(__db) {
      @Override
      public String createQuery() {
        // The id goes in exactly as given, 0 included, and OR ABORT makes any constraint violation
        // throw.
        return "INSERT OR ABORT INTO `ServicoLocalDAO` (`id`,`nome`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoLocalDAO value) {
        stmt.bindLong(1, value.getId());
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
        final String _query = "DELETE FROM ServicoLocalDAO";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ServicoLocalDAO> lista) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. If the third of three rows breaks a constraint, it throws,
      // the transaction ends without success, and the first two are rolled back as well. An empty
      // list commits nothing.
      __insertionAdapterOfServicoLocalDAO.insert(lista);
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
      // Returns the shared DELETE once the transaction is over, so the next call reuses it.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<ServicoLocalDAO> getAll() {
    // In ascending order SQLite sorts NULL names before all others, so unnamed entries come first.
    final String _sql = "SELECT * FROM ServicoLocalDAO ORDER BY nome";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<ServicoLocalDAO> _result = new ArrayList<ServicoLocalDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicoLocalDAO _item;
        _item = new ServicoLocalDAO();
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
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
