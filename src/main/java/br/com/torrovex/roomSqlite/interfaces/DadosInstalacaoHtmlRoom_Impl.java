/*
 * Keeps installation data pages in the DadosInstalacaoHtmlDAO table through Room. A batch insert
 * adds rows, removeAll empties the table, and findByID returns one row whose id_atividade matches.
 * Each write runs in a transaction on the shared RoomDatabase, and text columns move as strings or
 * NULL in both directions.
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

import br.com.torrovex.roomSqlite.dao.DadosInstalacaoHtmlDAO;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DadosInstalacaoHtmlRoom over the installation data pages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DadosInstalacaoHtmlRoom_Impl implements DadosInstalacaoHtmlRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DadosInstalacaoHtmlDAO> __insertionAdapterOfDadosInstalacaoHtmlDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DadosInstalacaoHtmlRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDadosInstalacaoHtmlDAO = new EntityInsertionAdapter<DadosInstalacaoHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif, leaving the key to the database; OR ABORT
        // makes a duplicate id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `DadosInstalacaoHtmlDAO` (`id`,`id_atividade`,`html`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DadosInstalacaoHtmlDAO value) {
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so a missing activity id or page is bound as NULL explicitly.
        if (value.getId_atividade() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_atividade());
        }
        if (value.getHTML() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHTML());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DadosInstalacaoHtmlDAO";
        return _query;
      }
    };
  }

  // All rows of the list go in one transaction, so a failure on any of them rolls back the whole
  // batch.
  @Override
  public void insertAll(final List<DadosInstalacaoHtmlDAO> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDadosInstalacaoHtmlDAO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is released in finally after the transaction ends, even when the
    // delete throws.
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
  public DadosInstalacaoHtmlDAO findByID(final String id) {
    // The lookup is on id_atividade, not on the id key. LIMIT 1 keeps one row, and when one
    // activity has several rows, which one comes back is not fixed, since there is no ORDER BY.
    final String _sql = "SELECT * FROM DadosInstalacaoHtmlDAO WHERE id_atividade = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "id_atividade");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final DadosInstalacaoHtmlDAO _result;
      // With no row the cursor cannot move to a first row and the result is null, so callers must
      // allow for null.
      if(_cursor.moveToFirst()) {
        _result = new DadosInstalacaoHtmlDAO();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfIdAtividade)) {
          _result.setId_atividade(null);
        } else {
          _result.setId_atividade(_cursor.getString(_cursorIndexOfIdAtividade));
        }
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _result.setHTML(null);
        } else {
          _result.setHTML(_cursor.getString(_cursorIndexOfHtml));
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

  // No converters are needed, since the columns are only an integer and two strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
