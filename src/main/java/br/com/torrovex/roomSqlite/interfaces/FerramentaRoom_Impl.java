/*
 * Implements FerramentaRoom on a RoomDatabase. The constructor prepares the insert, delete, update
 * and clear-table statements once. Each write method runs one of them inside its own transaction,
 * which commits only if nothing throws. The two findAll reads build a pooled query per call and
 * map each cursor row onto the public fields of a new FerramentaDAO. They release both cursor and
 * query in finally.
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

import br.com.torrovex.roomSqlite.dao.FerramentaDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FerramentaRoom_Impl implements FerramentaRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FerramentaDAO> __insertionAdapterOfFerramentaDAO;

  private final EntityDeletionOrUpdateAdapter<FerramentaDAO> __deletionAdapterOfFerramentaDAO;

  private final EntityDeletionOrUpdateAdapter<FerramentaDAO> __updateAdapterOfFerramentaDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public FerramentaRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // There is no nullif here, so idFerramenta is bound as given: the caller supplies the key and
    // 0 is stored as 0. Inserting a key already present throws because of OR ABORT.
    this.__insertionAdapterOfFerramentaDAO = new EntityInsertionAdapter<FerramentaDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FerramentaDAO` (`idFerramenta`,`codigo`,`descricao`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FerramentaDAO value) {
        stmt.bindLong(1, value.idFerramenta);
        // Null strings cannot go through bindString, so they are stored as SQL NULL.
        if (value.codigo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.codigo);
        }
        if (value.descricao == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descricao);
        }
      }
    };
    // Rows are matched by idFerramenta alone, and codigo and descricao of the passed object play
    // no part.
    this.__deletionAdapterOfFerramentaDAO = new EntityDeletionOrUpdateAdapter<FerramentaDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FerramentaDAO` WHERE `idFerramenta` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FerramentaDAO value) {
        stmt.bindLong(1, value.idFerramenta);
      }
    };
    // idFerramenta fills both the SET and WHERE slots, so the key stays fixed. For example, an
    // object with key 3 rewrites codigo and descricao of row 3, and nothing happens if row 3 is
    // absent.
    this.__updateAdapterOfFerramentaDAO = new EntityDeletionOrUpdateAdapter<FerramentaDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FerramentaDAO` SET `idFerramenta` = ?,`codigo` = ?,`descricao` = ? WHERE `idFerramenta` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FerramentaDAO value) {
        stmt.bindLong(1, value.idFerramenta);
        if (value.codigo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.codigo);
        }
        if (value.descricao == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descricao);
        }
        stmt.bindLong(4, value.idFerramenta);
      }
    };
    // Single clear-table statement shared by all removeAll calls.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FerramentaDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FerramentaDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throwing insert skips setTransactionSuccessful, so endTransaction undoes it.
      __insertionAdapterOfFerramentaDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FerramentaDAO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so any failing item rolls back the items inserted
      // before it.
      __insertionAdapterOfFerramentaDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final FerramentaDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is not used.
      __deletionAdapterOfFerramentaDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final FerramentaDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFerramentaDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after endTransaction in finally, so
    // the shared statement is always handed back, even on failure.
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
  public List<FerramentaDAO> findAll() {
    final String _sql = "SELECT * FROM FerramentaDAO";
    // Pooled query taking no arguments; the release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before the loop and throw when a column is absent.
      final int _cursorIndexOfIdFerramenta = CursorUtil.getColumnIndexOrThrow(_cursor, "idFerramenta");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      // Sized from the row count; no rows gives an empty list, never null.
      final List<FerramentaDAO> _result = new ArrayList<FerramentaDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FerramentaDAO _item;
        _item = new FerramentaDAO();
        _item.idFerramenta = _cursor.getInt(_cursorIndexOfIdFerramenta);
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _item.codigo = null;
        } else {
          _item.codigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _item.descricao = null;
        } else {
          _item.descricao = _cursor.getString(_cursorIndexOfDescricao);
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
  public List<FerramentaDAO> findAll(final String trecho) {
    // With trecho "%chave%", every descricao containing chave matches. Without %, only the whole
    // text matches, and SQLite's default LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM FerramentaDAO where descricao like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trecho makes the condition LIKE NULL, which matches no row, so an empty list comes
    // back.
    if (trecho == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trecho);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdFerramenta = CursorUtil.getColumnIndexOrThrow(_cursor, "idFerramenta");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final List<FerramentaDAO> _result = new ArrayList<FerramentaDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FerramentaDAO _item;
        _item = new FerramentaDAO();
        _item.idFerramenta = _cursor.getInt(_cursorIndexOfIdFerramenta);
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _item.codigo = null;
        } else {
          _item.codigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _item.descricao = null;
        } else {
          _item.descricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
