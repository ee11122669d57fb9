/*
 * Stores and reads MaterialKitDAO rows through one RoomDatabase. The constructor builds three
 * entity adapters and one shared DELETE statement. Each write method opens a transaction, runs one
 * of them, marks success and ends the transaction, so a failure rolls back instead of committing.
 * Read methods build a RoomSQLiteQuery, bind their arguments and walk the cursor, producing either
 * new MaterialKitDAO objects or a single int. Every read closes the cursor and releases the query
 * in finally. One count query also joins the MaterialKitItemDAO and materialdao tables.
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

import br.com.torrovex.roomSqlite.dao.MaterialKitDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialKitRoom_Impl implements MaterialKitRoom {
  // Database that every adapter and query in this class is bound to; it also supplies the
  // transaction calls each write method wraps around its statement.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaterialKitDAO> __insertionAdapterOfMaterialKitDAO;

  // The deletion and update adapters both match on id only; the other fields of the passed object
  // matter only to the update.
  private final EntityDeletionOrUpdateAdapter<MaterialKitDAO> __deletionAdapterOfMaterialKitDAO;

  private final EntityDeletionOrUpdateAdapter<MaterialKitDAO> __updateAdapterOfMaterialKitDAO;

  // Compiled once and handed out through acquire and release, so removeAll reuses the same DELETE
  // statement instead of preparing it on every call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public MaterialKitRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialKitDAO = new EntityInsertionAdapter<MaterialKitDAO>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT OR ABORT with the id taken as given: if a row breaks a table constraint,
        // SQLite aborts the statement and the caller's transaction is rolled back.
        return "INSERT OR ABORT INTO `MaterialKitDAO` (`id`,`descricao`,`qtdItem`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialKitDAO value) {
        stmt.bindLong(1, value.getId());
        // A null descricao is bound as SQL NULL, because bindString rejects null; the reads turn a
        // NULL back into null.
        if (value.getDescricao() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescricao());
        }
        stmt.bindLong(3, value.getQtdItem());
      }
    };
    this.__deletionAdapterOfMaterialKitDAO = new EntityDeletionOrUpdateAdapter<MaterialKitDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MaterialKitDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialKitDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMaterialKitDAO = new EntityDeletionOrUpdateAdapter<MaterialKitDAO>(__db) {
      @Override
      public String createQuery() {
        // id is both the new value and the match key. An object with id 7 runs SET id = 7, ...
        // WHERE id = 7, so editar cannot change a row's key. An id with no matching row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `MaterialKitDAO` SET `id` = ?,`descricao` = ?,`qtdItem` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialKitDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescricao() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescricao());
        }
        stmt.bindLong(3, value.getQtdItem());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MaterialKitDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MaterialKitDAO obj) {
    // Every write method follows this pattern: begin, run, setTransactionSuccessful, then
    // endTransaction in finally. If the adapter throws, success is never marked and endTransaction
    // rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialKitDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MaterialKitDAO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of insert runs the one prepared statement for each element inside this
      // single transaction, so one failing element discards the whole batch.
      __insertionAdapterOfMaterialKitDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final MaterialKitDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id, so a MaterialKitDAO with just its id set is enough to delete the
      // row.
      __deletionAdapterOfMaterialKitDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final MaterialKitDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMaterialKitDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the DELETE throws.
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
  public List<MaterialKitDAO> findAll() {
    final String _sql = "SELECT * FROM MaterialKitDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as the query produced it, without copying it, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfQtdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdItem");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<MaterialKitDAO> _result = new ArrayList<MaterialKitDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialKitDAO _item;
        _item = new MaterialKitDAO();
        final int _tmpId;
        // id and qtdItem are read with getInt and no null check, so a NULL stored in either column
        // comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final int _tmpQtdItem;
        _tmpQtdItem = _cursor.getInt(_cursorIndexOfQtdItem);
        _item.setQtdItem(_tmpQtdItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaterialKitDAO> findAll(final String texto) {
    // texto goes straight into LIKE, so the caller supplies any wildcards. "%caixa%" matches a
    // descricao containing caixa, while "caixa" alone matches only that whole text, ignoring ASCII
    // case. A null texto gives LIKE NULL, which matches no row.
    final String _sql = "SELECT * FROM MaterialKitDAO where descricao like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (texto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, texto);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfQtdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdItem");
      final List<MaterialKitDAO> _result = new ArrayList<MaterialKitDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialKitDAO _item;
        _item = new MaterialKitDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDescricao;
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _tmpDescricao = null;
        } else {
          _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        _item.setDescricao(_tmpDescricao);
        final int _tmpQtdItem;
        _tmpQtdItem = _cursor.getInt(_cursorIndexOfQtdItem);
        _item.setQtdItem(_tmpQtdItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int total() {
    // sum(1) adds 1 per row, so three rows give 3. On an empty table sum yields one row holding
    // NULL, which getInt reads as 0. That is the same result the else branch gives when no row
    // comes back.
    final String _sql = "SELECT sum(1) FROM MaterialKitDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public int numeroMaterialItemExiste(final int kit) {
    // Counts each material once, even when several items of the kit reference it. A material
    // counts only when its status is Estoque, its stock is above zero and its stock is at least
    // the item's quantity. An item needing 2 against 5 in stock counts; against 1 in stock it does
    // not. Items with quantidade 0 or below are skipped.
    final String _sql = "  SELECT count(distinct mat.idMaterial) FROM MaterialKitItemDAO item  INNER JOIN materialdao mat on mat.idMaterial = item.id_kit_material and mat.quantidade > 0 WHERE item.id_kit = ?" + " " + " AND   mat.status = 'Estoque'" + " " + " AND   item.quantidade > 0" + " " + " AND   mat.quantidade >= item.quantidade";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int or a String.
    return Collections.emptyList();
  }
}
