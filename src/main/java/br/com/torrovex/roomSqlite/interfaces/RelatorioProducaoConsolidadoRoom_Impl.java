/*
 * Writes and reads RelatorioProducaoConsolidadoDAO rows, each an id and an HTML text, through the
 * RoomDatabase passed to the constructor. The insert adapter and the DELETE statement are built
 * once in the constructor and reused by every call. Each write runs in its own transaction, which
 * commits only if no exception escapes before setTransactionSuccessful. findAll maps every row
 * back into a new object.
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

import br.com.torrovex.roomSqlite.dao.RelatorioProducaoConsolidadoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RelatorioProducaoConsolidadoRoom over the report table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatorioProducaoConsolidadoRoom_Impl implements RelatorioProducaoConsolidadoRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelatorioProducaoConsolidadoDAO> __insertionAdapterOfRelatorioProducaoConsolidadoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RelatorioProducaoConsolidadoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatorioProducaoConsolidadoDAO = new EntityInsertionAdapter<RelatorioProducaoConsolidadoDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks the key. Any other id is stored
        // as given, and OR ABORT makes a constraint violation throw.
        return "INSERT OR ABORT INTO `RelatorioProducaoConsolidadoDAO` (`id`,`relatorioHTML`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatorioProducaoConsolidadoDAO value) {
        stmt.bindLong(1, value.getId());
        // A null report text is bound as SQL NULL, and findAll turns it back into null.
        if (value.getRelatorioHTML() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelatorioHTML());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RelatorioProducaoConsolidadoDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RelatorioProducaoConsolidadoDAO relatorio) {
    // Refuses to run inside one of Room's suspending transactions, since this blocking call can't
    // join one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelatorioProducaoConsolidadoDAO.insert(relatorio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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
      // Hands the compiled DELETE back after the transaction ends, so the next removeAll can reuse
      // it.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<RelatorioProducaoConsolidadoDAO> findAll() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them; an empty table
    // gives an empty list, not null.
    final String _sql = "SELECT * FROM RelatorioProducaoConsolidadoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks either column, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRelatorioHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "relatorioHTML");
      final List<RelatorioProducaoConsolidadoDAO> _result = new ArrayList<RelatorioProducaoConsolidadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RelatorioProducaoConsolidadoDAO _item;
        _item = new RelatorioProducaoConsolidadoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfRelatorioHTML)) {
          _item.setRelatorioHTML(null);
        } else {
          _item.setRelatorioHTML(_cursor.getString(_cursorIndexOfRelatorioHTML));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object after the cursor closes, even when mapping threw.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
