/*
 * Implements the InformacoesAdicionaisHtmlRoom DAO over a RoomDatabase, mapping
 * InformacoesAdicionaisHtmlDAO objects to rows of the `InformacoesAdicionaisHtmlDAO` table with
 * the columns id, id_cliente and html. The constructor builds one insert adapter, one delete
 * adapter and one update adapter, plus a shared delete-all statement, all tied to the same
 * database. The write methods run these inside a transaction, and the two read methods copy cursor
 * rows into new entity objects. Nulls in id_cliente and html are written as SQL NULL and read back
 * as null, while id is bound as a number.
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

import br.com.torrovex.roomSqlite.dao.InformacoesAdicionaisHtmlDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InformacoesAdicionaisHtmlRoom_Impl implements InformacoesAdicionaisHtmlRoom {
  // Every adapter and the shared delete-all statement are bound to this database, and each write
  // method opens and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InformacoesAdicionaisHtmlDAO> __insertionAdapterOfInformacoesAdicionaisHtmlDAO;

  private final EntityDeletionOrUpdateAdapter<InformacoesAdicionaisHtmlDAO> __deletionAdapterOfInformacoesAdicionaisHtmlDAO;

  private final EntityDeletionOrUpdateAdapter<InformacoesAdicionaisHtmlDAO> __updateAdapterOfInformacoesAdicionaisHtmlDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public InformacoesAdicionaisHtmlRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInformacoesAdicionaisHtmlDAO = new EntityInsertionAdapter<InformacoesAdicionaisHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never inserted as a literal key. OR
        // ABORT makes a key clash throw, which skips setTransactionSuccessful, and the transaction
        // is then rolled back.
        return "INSERT OR ABORT INTO `InformacoesAdicionaisHtmlDAO` (`id`,`id_cliente`,`html`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InformacoesAdicionaisHtmlDAO value) {
        // Bind positions follow the column list in the query: 1 is id, 2 is id_cliente and 3 is
        // html.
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
      }
    };
    this.__deletionAdapterOfInformacoesAdicionaisHtmlDAO = new EntityDeletionOrUpdateAdapter<InformacoesAdicionaisHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id and the object's other fields are ignored. When no row
        // matches, nothing is deleted and no error is raised.
        return "DELETE FROM `InformacoesAdicionaisHtmlDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InformacoesAdicionaisHtmlDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfInformacoesAdicionaisHtmlDAO = new EntityDeletionOrUpdateAdapter<InformacoesAdicionaisHtmlDAO>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound to both the SET and the WHERE (positions 1 and 4). So editar
        // rewrites id_cliente and html but can never move a row to a new id, and an id that
        // matches no row changes nothing.
        return "UPDATE OR ABORT `InformacoesAdicionaisHtmlDAO` SET `id` = ?,`id_cliente` = ?,`html` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InformacoesAdicionaisHtmlDAO value) {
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
    // This statement is reused across removeAll calls, so every acquire must be paired with a
    // release before the shared instance can be handed out again.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InformacoesAdicionaisHtmlDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final InformacoesAdicionaisHtmlDAO info) {
    // The order is begin, insert, mark successful, then end in finally. If the insert throws, the
    // success mark is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInformacoesAdicionaisHtmlDAO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<InformacoesAdicionaisHtmlDAO> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a conflict on any element also undoes the
      // elements inserted before it.
      __insertionAdapterOfInformacoesAdicionaisHtmlDAO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final InformacoesAdicionaisHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInformacoesAdicionaisHtmlDAO.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final InformacoesAdicionaisHtmlDAO info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInformacoesAdicionaisHtmlDAO.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally only after
    // endTransaction, so it is released even when the delete throws.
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
  public List<InformacoesAdicionaisHtmlDAO> getAll() {
    final String _sql = "SELECT * FROM InformacoesAdicionaisHtmlDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      // The list is presized to the row count, and an empty table yields an empty list, not null.
      final List<InformacoesAdicionaisHtmlDAO> _result = new ArrayList<InformacoesAdicionaisHtmlDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InformacoesAdicionaisHtmlDAO _item;
        _item = new InformacoesAdicionaisHtmlDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_cliente;
        if (_cursor.isNull(_cursorIndexOfIdCliente)) {
          _tmpId_cliente = null;
        } else {
          _tmpId_cliente = _cursor.getString(_cursorIndexOfIdCliente);
        }
        _item.setId_cliente(_tmpId_cliente);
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

  @Override
  public InformacoesAdicionaisHtmlDAO findByID(final String id) {
    // The argument is compared with id_cliente, not id, and LIMIT 1 keeps a single row when
    // several share it. A null argument binds NULL, and `= NULL` is never true in SQL, so that
    // call returns null.
    final String _sql = "SELECT  * FROM InformacoesAdicionaisHtmlDAO where id_cliente = ? LIMIT 1";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "id_cliente");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final InformacoesAdicionaisHtmlDAO _result;
      // When moveToFirst is false no row matched, and the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new InformacoesAdicionaisHtmlDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpId_cliente;
        if (_cursor.isNull(_cursorIndexOfIdCliente)) {
          _tmpId_cliente = null;
        } else {
          _tmpId_cliente = _cursor.getString(_cursorIndexOfIdCliente);
        }
        _result.setId_cliente(_tmpId_cliente);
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

  // The list is empty because every column is bound and read with the statement's and cursor's
  // built-in types, so no converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
