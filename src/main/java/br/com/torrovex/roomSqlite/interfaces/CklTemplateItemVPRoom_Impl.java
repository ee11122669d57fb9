/*
 * Persists and reads CklTemplateItemVPDAO rows in the table of the same name through a
 * RoomDatabase. The constructor builds one statement adapter for each kind of write: insert with
 * ABORT, REPLACE or IGNORE conflict handling, delete by id, full-row update by id, and delete-all.
 * Each write method wraps one adapter call in a transaction that is committed only if that call
 * returns normally. Read methods acquire a pooled RoomSQLiteQuery and run it through DBUtil.query.
 * They then map the cursor and, in a finally block, close the cursor and release the query.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.CklTemplateItemVPDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CklTemplateItemVPRoom_Impl implements CklTemplateItemVPRoom {
  /**
   * Database shared by every adapter and query; all transactions and cursors below go through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by salvar; ABORT makes a conflicting row fail with an exception instead of overwriting
   * the stored one.
   */
  private final EntityInsertionAdapter<CklTemplateItemVPDAO> __insertionAdapterOfCklTemplateItemVPDAO;

  /**
   * Used by atualiza; REPLACE deletes any row with a clashing key and then inserts the new one.
   */
  private final EntityInsertionAdapter<CklTemplateItemVPDAO> __insertionAdapterOfCklTemplateItemVPDAO_1;

  /**
   * Used by insertAll; IGNORE silently skips a conflicting row and keeps the existing one.
   */
  private final EntityInsertionAdapter<CklTemplateItemVPDAO> __insertionAdapterOfCklTemplateItemVPDAO_2;

  private final EntityDeletionOrUpdateAdapter<CklTemplateItemVPDAO> __deletionAdapterOfCklTemplateItemVPDAO;

  private final EntityDeletionOrUpdateAdapter<CklTemplateItemVPDAO> __updateAdapterOfCklTemplateItemVPDAO;

  /**
   * Reusable DELETE statement for removeAll, acquired before and released after each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateItemVPRoom_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklTemplateItemVPDAO = new EntityInsertionAdapter<CklTemplateItemVPDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose getId() is 0 is inserted
        // without an explicit key value, while a nonzero id such as 7 is stored as 7.
        return "INSERT OR ABORT INTO `CklTemplateItemVPDAO` (`id`,`idTemplateItemVP`,`idTemplateItem`,`ordem`,`valor`,`tipoOcorrencia`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CklTemplateItemVPDAO entity) {
        // Bind positions 1 to 6 follow the column list of the query; the two text columns are
        // checked first because bindString does not accept null, so a null valor or tipoOcorrencia
        // is bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdTemplateItemVP());
        statement.bindLong(3, entity.getIdTemplateItem());
        statement.bindLong(4, entity.getOrdem());
        if (entity.getValor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValor());
        }
        if (entity.getTipoOcorrencia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTipoOcorrencia());
        }
      }
    };
    this.__insertionAdapterOfCklTemplateItemVPDAO_1 = new EntityInsertionAdapter<CklTemplateItemVPDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same bindings as the ABORT adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `CklTemplateItemVPDAO` (`id`,`idTemplateItemVP`,`idTemplateItem`,`ordem`,`valor`,`tipoOcorrencia`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CklTemplateItemVPDAO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdTemplateItemVP());
        statement.bindLong(3, entity.getIdTemplateItem());
        statement.bindLong(4, entity.getOrdem());
        if (entity.getValor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValor());
        }
        if (entity.getTipoOcorrencia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTipoOcorrencia());
        }
      }
    };
    this.__insertionAdapterOfCklTemplateItemVPDAO_2 = new EntityInsertionAdapter<CklTemplateItemVPDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Identical bindings again; a row whose key already exists is left unchanged and no
        // exception is raised.
        return "INSERT OR IGNORE INTO `CklTemplateItemVPDAO` (`id`,`idTemplateItemVP`,`idTemplateItem`,`ordem`,`valor`,`tipoOcorrencia`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CklTemplateItemVPDAO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdTemplateItemVP());
        statement.bindLong(3, entity.getIdTemplateItem());
        statement.bindLong(4, entity.getOrdem());
        if (entity.getValor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValor());
        }
        if (entity.getTipoOcorrencia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTipoOcorrencia());
        }
      }
    };
    this.__deletionAdapterOfCklTemplateItemVPDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemVPDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id selects the row to delete, so the entity's other fields are ignored, and an
        // id that matches no row deletes nothing.
        return "DELETE FROM `CklTemplateItemVPDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CklTemplateItemVPDAO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCklTemplateItemVPDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemVPDAO>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column, id included, of the row whose id matches; ABORT raises an
        // exception on a constraint conflict.
        return "UPDATE OR ABORT `CklTemplateItemVPDAO` SET `id` = ?,`idTemplateItemVP` = ?,`idTemplateItem` = ?,`ordem` = ?,`valor` = ?,`tipoOcorrencia` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CklTemplateItemVPDAO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdTemplateItemVP());
        statement.bindLong(3, entity.getIdTemplateItem());
        statement.bindLong(4, entity.getOrdem());
        if (entity.getValor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValor());
        }
        if (entity.getTipoOcorrencia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTipoOcorrencia());
        }
        // Position 7 is the WHERE id, so the entity's current id both selects the row and is
        // written back unchanged.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM CklTemplateItemVPDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateItemVPDAO checklist) {
    // Each write runs in its own transaction; setTransactionSuccessful is reached only if the
    // insert does not throw, otherwise endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklTemplateItemVPDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<CklTemplateItemVPDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none of the list is
      // kept; an empty list writes nothing.
      __insertionAdapterOfCklTemplateItemVPDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateItemVPDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With IGNORE, duplicates do not throw, so the transaction commits with only the
      // non-conflicting rows added.
      __insertionAdapterOfCklTemplateItemVPDAO_2.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateItemVPDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCklTemplateItemVPDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateItemVPDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCklTemplateItemVPDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public List<CklTemplateItemVPDAO> todos() {
    // Rows come back sorted by valor, and SQLite places NULL values first in ascending order.
    final String _sql = "SELECT * FROM CklTemplateItemVPDAO order by valor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop; a column missing from the result makes
      // getColumnIndexOrThrow throw instead of returning a bad index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItemVP = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemVP");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfTipoOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoOcorrencia");
      // The list is presized from the cursor's row count; an empty table yields an empty list,
      // never null.
      final List<CklTemplateItemVPDAO> _result = new ArrayList<CklTemplateItemVPDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CklTemplateItemVPDAO _item;
        _item = new CklTemplateItemVPDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItemVP;
        _tmpIdTemplateItemVP = _cursor.getInt(_cursorIndexOfIdTemplateItemVP);
        _item.setIdTemplateItemVP(_tmpIdTemplateItemVP);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final String _tmpValor;
        // Nullable text columns are checked with isNull so that a stored NULL becomes a null
        // field.
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpTipoOcorrencia;
        if (_cursor.isNull(_cursorIndexOfTipoOcorrencia)) {
          _tmpTipoOcorrencia = null;
        } else {
          _tmpTipoOcorrencia = _cursor.getString(_cursorIndexOfTipoOcorrencia);
        }
        _item.setTipoOcorrencia(_tmpTipoOcorrencia);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTodosTemplateItemVP() {
    // In SQLite + is numeric addition, so '' counts as 0 and the expression yields the number
    // itself; for idTemplateItemVP 42 the row holds 42, and getString(0) turns it into the string
    // "42".
    final String _sql = "SELECT ''+idTemplateItemVP FROM CklTemplateItemVPDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column; a NULL value gives a null entry in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public int count() {
    final String _sql = "SELECT count(*) FROM CklTemplateItemVPDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, but an empty cursor would still fall back to 0.
      if (_cursor.moveToFirst()) {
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
  public int respostasTipoAtividade(final int idAtividadeTipo) {
    // The joins link status rows to template items by idTemplate and template items to VP rows by
    // idTemplateItem, so a VP row is counted once for each matching status-and-item pair; two
    // status rows sharing one idTemplate, for example, double its count.
    final String _sql = "select count(TIVP.idTemplateItemVP)from CklTemplateAtividadeStatusDAO TAS join CklTemplateItemDAO TI on TAS.idTemplate = TI.idTemplate Join CklTemplateItemVPDAO TIVP on TI.idtemplateitem  = TIVP.idTemplateItem where TAS.idAtividadeTipo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idAtividadeTipo fills the single placeholder at position 1.
    _statement.bindLong(_argIndex, idAtividadeTipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public List<String> getVP(final int idTemplateItem) {
    // DISTINCT collapses repeated valor entries for the item; an item with no rows returns an
    // empty list.
    final String _sql = "SELECT  distinct valor FROM CklTemplateItemVPDAO where idTemplateItem = ? order by ordem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTemplateItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list tells Room that these queries need no type converters.
    return Collections.emptyList();
  }
}
