/*
 * Stores and reads CklTemplateItemFluxoDAO rows in a Room database through SQLite statements. The
 * constructor builds four entity adapters and one shared statement over the same RoomDatabase.
 * Each write method wraps its adapter call in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a failure partway through a list rolls back the whole batch. Each read method
 * acquires a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and maps
 * columns by name into new entity objects. The cursor and query are released in finally. The
 * position of every bind call must match the column list in its SQL, which names the same ten
 * fields in both inserts and the update.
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

import br.com.torrovex.roomSqlite.dao.CklTemplateItemFluxoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method asserts, opens and closes its own transaction or query, so calls do not depend on
 * one another. The only shared state is the adapters and the statement created once in the
 * constructor.
 */
public final class CklTemplateItemFluxoRoom_Impl implements CklTemplateItemFluxoRoom {
  private final RoomDatabase __db;

  /**
   * Insert with ABORT conflict handling, used only by salvar. A constraint conflict throws instead
   * of overwriting the existing row.
   */
  private final EntityInsertionAdapter<CklTemplateItemFluxoDAO> __insertionAdapterOfCklTemplateItemFluxoDAO;

  /**
   * Insert with REPLACE conflict handling, used by both atualiza and insertAll. A conflicting row
   * is deleted, then the new values are written.
   */
  private final EntityInsertionAdapter<CklTemplateItemFluxoDAO> __insertionAdapterOfCklTemplateItemFluxoDAO_1;

  /**
   * Deletes by idTemplateItemFluxo alone. Every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CklTemplateItemFluxoDAO> __deletionAdapterOfCklTemplateItemFluxoDAO;

  /**
   * Overwrites all ten columns of the row whose idTemplateItemFluxo matches the object's own id.
   */
  private final EntityDeletionOrUpdateAdapter<CklTemplateItemFluxoDAO> __updateAdapterOfCklTemplateItemFluxoDAO;

  /**
   * Holds the single unfiltered DELETE. acquire and release let repeated removeAll calls reuse one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * Only builds the adapters here. No SQL runs until a write method uses one of them.
   */
  public CklTemplateItemFluxoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklTemplateItemFluxoDAO = new EntityInsertionAdapter<CklTemplateItemFluxoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CklTemplateItemFluxoDAO` (`idTemplateItemFluxo`,`idTemplateItemAtual`,`idTemplateItemProximo`,`ordem`,`obrigatorio`,`disable`,`valorDependencia`,`idEntidadeAux`,`entidadeAux`,`valorAtual`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemFluxoDAO value) {
        // The int ids are widened to long for bindLong, which loses nothing. Parameter numbers
        // start at 1, in the order of the column list.
        stmt.bindLong(1, (long)(value.getIdTemplateItemFluxo()));
        stmt.bindLong(2, (long)(value.getIdTemplateItemAtual()));
        stmt.bindLong(3, (long)(value.getIdTemplateItemProximo()));
        // A null string field is stored as SQL NULL through bindNull and never passed to
        // bindString. The queries below map it back to null.
        if (value.getOrdem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrdem());
        }
        final int _tmp;
        // Booleans are stored as integers. For example obrigatorio true becomes 1 and false
        // becomes 0, and reads treat any nonzero value as true.
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDisable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getValorDependencia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValorDependencia());
        }
        // idEntidadeAux is a long with no cast. It is read back with getLong, so it keeps the full
        // 64-bit range, unlike the int ids.
        stmt.bindLong(8, value.getIdEntidadeAux());
        if (value.getEntidadeAux() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntidadeAux());
        }
        if (value.getValorAtual() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValorAtual());
        }
      }
    };
    // Its bind body is identical to the ABORT adapter, and only the conflict clause differs. A
    // change to the columns must be made in both, and in the update as well.
    this.__insertionAdapterOfCklTemplateItemFluxoDAO_1 = new EntityInsertionAdapter<CklTemplateItemFluxoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CklTemplateItemFluxoDAO` (`idTemplateItemFluxo`,`idTemplateItemAtual`,`idTemplateItemProximo`,`ordem`,`obrigatorio`,`disable`,`valorDependencia`,`idEntidadeAux`,`entidadeAux`,`valorAtual`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemFluxoDAO value) {
        stmt.bindLong(1, (long)(value.getIdTemplateItemFluxo()));
        stmt.bindLong(2, (long)(value.getIdTemplateItemAtual()));
        stmt.bindLong(3, (long)(value.getIdTemplateItemProximo()));
        if (value.getOrdem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrdem());
        }
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDisable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getValorDependencia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValorDependencia());
        }
        stmt.bindLong(8, value.getIdEntidadeAux());
        if (value.getEntidadeAux() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntidadeAux());
        }
        if (value.getValorAtual() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValorAtual());
        }
      }
    };
    this.__deletionAdapterOfCklTemplateItemFluxoDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemFluxoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CklTemplateItemFluxoDAO` WHERE `idTemplateItemFluxo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemFluxoDAO value) {
        // Binds only the key, because the DELETE has a single placeholder.
        stmt.bindLong(1, (long)(value.getIdTemplateItemFluxo()));
      }
    };
    // The SET list uses the same ten columns in the same order as the inserts, followed by an
    // eleventh placeholder for the WHERE key.
    this.__updateAdapterOfCklTemplateItemFluxoDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemFluxoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CklTemplateItemFluxoDAO` SET `idTemplateItemFluxo` = ?,`idTemplateItemAtual` = ?,`idTemplateItemProximo` = ?,`ordem` = ?,`obrigatorio` = ?,`disable` = ?,`valorDependencia` = ?,`idEntidadeAux` = ?,`entidadeAux` = ?,`valorAtual` = ? WHERE `idTemplateItemFluxo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemFluxoDAO value) {
        stmt.bindLong(1, (long)(value.getIdTemplateItemFluxo()));
        stmt.bindLong(2, (long)(value.getIdTemplateItemAtual()));
        stmt.bindLong(3, (long)(value.getIdTemplateItemProximo()));
        if (value.getOrdem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrdem());
        }
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDisable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getValorDependencia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValorDependencia());
        }
        stmt.bindLong(8, value.getIdEntidadeAux());
        if (value.getEntidadeAux() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntidadeAux());
        }
        if (value.getValorAtual() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValorAtual());
        }
        // The same id fills both the first SET position and the WHERE clause, so the key is
        // rewritten to its own value. An object whose id has no row changes nothing.
        stmt.bindLong(11, (long)(value.getIdTemplateItemFluxo()));
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is deleted.
        final String _query = "DELETE FROM CklTemplateItemFluxoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateItemFluxoDAO checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the ABORT insert throws, setTransactionSuccessful is skipped and endTransaction in
      // finally rolls back, so nothing is committed.
      __insertionAdapterOfCklTemplateItemFluxoDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same REPLACE batch as insertAll. For example, if the third element of a
   * five-element list fails, the first two are rolled back too.
   */
  @Override
  public void atualiza(final List<CklTemplateItemFluxoDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklTemplateItemFluxoDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateItemFluxoDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklTemplateItemFluxoDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateItemFluxoDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object's id. If no row matches, nothing is removed and no
      // error is raised.
      __deletionAdapterOfCklTemplateItemFluxoDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateItemFluxoDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE is keyed by the object's idTemplateItemFluxo. A check whose id is absent from
      // the table is not inserted.
      __updateAdapterOfCklTemplateItemFluxoDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, inside
    // finally. This returns it to the shared slot even if the delete throws.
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
  public List<CklTemplateItemFluxoDAO> todos() {
    // Reads every row with no ordering clause, so the list follows SQLite's scan order.
    final String _sql = "SELECT * FROM CklTemplateItemFluxoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and the null means there is no cancellation
    // signal. The cursor must therefore be closed here, which finally does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws here
      // rather than per row.
      final int _cursorIndexOfIdTemplateItemFluxo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemFluxo");
      final int _cursorIndexOfIdTemplateItemAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemAtual");
      final int _cursorIndexOfIdTemplateItemProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemProximo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfIdEntidadeAux = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidadeAux");
      final int _cursorIndexOfEntidadeAux = CursorUtil.getColumnIndexOrThrow(_cursor, "entidadeAux");
      final int _cursorIndexOfValorAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAtual");
      // getCount pre-sizes the list. An empty table yields an empty list, never null.
      final List<CklTemplateItemFluxoDAO> _result = new ArrayList<CklTemplateItemFluxoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemFluxoDAO _item;
        _item = new CklTemplateItemFluxoDAO();
        final int _tmpIdTemplateItemFluxo;
        _tmpIdTemplateItemFluxo = _cursor.getInt(_cursorIndexOfIdTemplateItemFluxo);
        _item.setIdTemplateItemFluxo(_tmpIdTemplateItemFluxo);
        final int _tmpIdTemplateItemAtual;
        _tmpIdTemplateItemAtual = _cursor.getInt(_cursorIndexOfIdTemplateItemAtual);
        _item.setIdTemplateItemAtual(_tmpIdTemplateItemAtual);
        final int _tmpIdTemplateItemProximo;
        _tmpIdTemplateItemProximo = _cursor.getInt(_cursorIndexOfIdTemplateItemProximo);
        _item.setIdTemplateItemProximo(_tmpIdTemplateItemProximo);
        final String _tmpOrdem;
        // Checking isNull first keeps a SQL NULL as a Java null rather than whatever getString
        // would return.
        if (_cursor.isNull(_cursorIndexOfOrdem)) {
          _tmpOrdem = null;
        } else {
          _tmpOrdem = _cursor.getString(_cursorIndexOfOrdem);
        }
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        // Any nonzero stored value reads as true. For example, 1 or 2 gives true and 0 gives
        // false.
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final boolean _tmpDisable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp_1 != 0;
        _item.setDisable(_tmpDisable);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final long _tmpIdEntidadeAux;
        // idEntidadeAux is read with getLong to match its long binding. The three ids above use
        // getInt.
        _tmpIdEntidadeAux = _cursor.getLong(_cursorIndexOfIdEntidadeAux);
        _item.setIdEntidadeAux(_tmpIdEntidadeAux);
        final String _tmpEntidadeAux;
        if (_cursor.isNull(_cursorIndexOfEntidadeAux)) {
          _tmpEntidadeAux = null;
        } else {
          _tmpEntidadeAux = _cursor.getString(_cursorIndexOfEntidadeAux);
        }
        _item.setEntidadeAux(_tmpEntidadeAux);
        final String _tmpValorAtual;
        if (_cursor.isNull(_cursorIndexOfValorAtual)) {
          _tmpValorAtual = null;
        } else {
          _tmpValorAtual = _cursor.getString(_cursorIndexOfValorAtual);
        }
        _item.setValorAtual(_tmpValorAtual);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CklTemplateItemFluxoDAO> getTemplateItemFluxo(final int idTemplate,
      final int idTemplateItem) {
    // Joins on idTemplateItemProximo, so this returns flow rows whose next item is the given item.
    // For example, template 3 and item 7 give rows with idTemplateItemProximo 7, but only if
    // ckltemplateitemdao has a row for template 3 and item 7. Each matching row in
    // ckltemplateitemdao repeats the flow row once.
    final String _sql = "select ck.* from CklTemplateItemFluxoDAO ck   join ckltemplateitemdao t on t.idTemplateItem = ck.idTemplateItemProximo  where t.idTemplate = ? AND t.idTemplateItem = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in the order of the placeholders: idTemplate first, then idTemplateItem.
    _statement.bindLong(_argIndex, idTemplate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idTemplateItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTemplateItemFluxo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemFluxo");
      final int _cursorIndexOfIdTemplateItemAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemAtual");
      final int _cursorIndexOfIdTemplateItemProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemProximo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfIdEntidadeAux = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidadeAux");
      final int _cursorIndexOfEntidadeAux = CursorUtil.getColumnIndexOrThrow(_cursor, "entidadeAux");
      final int _cursorIndexOfValorAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAtual");
      final List<CklTemplateItemFluxoDAO> _result = new ArrayList<CklTemplateItemFluxoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemFluxoDAO _item;
        _item = new CklTemplateItemFluxoDAO();
        final int _tmpIdTemplateItemFluxo;
        _tmpIdTemplateItemFluxo = _cursor.getInt(_cursorIndexOfIdTemplateItemFluxo);
        _item.setIdTemplateItemFluxo(_tmpIdTemplateItemFluxo);
        final int _tmpIdTemplateItemAtual;
        _tmpIdTemplateItemAtual = _cursor.getInt(_cursorIndexOfIdTemplateItemAtual);
        _item.setIdTemplateItemAtual(_tmpIdTemplateItemAtual);
        final int _tmpIdTemplateItemProximo;
        _tmpIdTemplateItemProximo = _cursor.getInt(_cursorIndexOfIdTemplateItemProximo);
        _item.setIdTemplateItemProximo(_tmpIdTemplateItemProximo);
        final String _tmpOrdem;
        if (_cursor.isNull(_cursorIndexOfOrdem)) {
          _tmpOrdem = null;
        } else {
          _tmpOrdem = _cursor.getString(_cursorIndexOfOrdem);
        }
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final boolean _tmpDisable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp_1 != 0;
        _item.setDisable(_tmpDisable);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final long _tmpIdEntidadeAux;
        _tmpIdEntidadeAux = _cursor.getLong(_cursorIndexOfIdEntidadeAux);
        _item.setIdEntidadeAux(_tmpIdEntidadeAux);
        final String _tmpEntidadeAux;
        if (_cursor.isNull(_cursorIndexOfEntidadeAux)) {
          _tmpEntidadeAux = null;
        } else {
          _tmpEntidadeAux = _cursor.getString(_cursorIndexOfEntidadeAux);
        }
        _item.setEntidadeAux(_tmpEntidadeAux);
        final String _tmpValorAtual;
        if (_cursor.isNull(_cursorIndexOfValorAtual)) {
          _tmpValorAtual = null;
        } else {
          _tmpValorAtual = _cursor.getString(_cursorIndexOfValorAtual);
        }
        _item.setValorAtual(_tmpValorAtual);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CklTemplateItemFluxoDAO> getTemplateItemFluxoDependentes(final int idTemplate,
      final int idTemplateItem) {
    // Joins on idTemplateItemAtual instead of idTemplateItemProximo. This returns flow rows whose
    // current item is the given one, so for item 7 it returns rows with idTemplateItemAtual 7.
    final String _sql = "select ck.* from CklTemplateItemFluxoDAO ck   join ckltemplateitemdao t on t.idTemplateItem = ck.idTemplateItemAtual where t.idTemplate = ? AND t.idTemplateItem = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTemplate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idTemplateItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTemplateItemFluxo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemFluxo");
      final int _cursorIndexOfIdTemplateItemAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemAtual");
      final int _cursorIndexOfIdTemplateItemProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemProximo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfIdEntidadeAux = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidadeAux");
      final int _cursorIndexOfEntidadeAux = CursorUtil.getColumnIndexOrThrow(_cursor, "entidadeAux");
      final int _cursorIndexOfValorAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAtual");
      final List<CklTemplateItemFluxoDAO> _result = new ArrayList<CklTemplateItemFluxoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemFluxoDAO _item;
        _item = new CklTemplateItemFluxoDAO();
        final int _tmpIdTemplateItemFluxo;
        _tmpIdTemplateItemFluxo = _cursor.getInt(_cursorIndexOfIdTemplateItemFluxo);
        _item.setIdTemplateItemFluxo(_tmpIdTemplateItemFluxo);
        final int _tmpIdTemplateItemAtual;
        _tmpIdTemplateItemAtual = _cursor.getInt(_cursorIndexOfIdTemplateItemAtual);
        _item.setIdTemplateItemAtual(_tmpIdTemplateItemAtual);
        final int _tmpIdTemplateItemProximo;
        _tmpIdTemplateItemProximo = _cursor.getInt(_cursorIndexOfIdTemplateItemProximo);
        _item.setIdTemplateItemProximo(_tmpIdTemplateItemProximo);
        final String _tmpOrdem;
        if (_cursor.isNull(_cursorIndexOfOrdem)) {
          _tmpOrdem = null;
        } else {
          _tmpOrdem = _cursor.getString(_cursorIndexOfOrdem);
        }
        _item.setOrdem(_tmpOrdem);
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final boolean _tmpDisable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp_1 != 0;
        _item.setDisable(_tmpDisable);
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        final long _tmpIdEntidadeAux;
        _tmpIdEntidadeAux = _cursor.getLong(_cursorIndexOfIdEntidadeAux);
        _item.setIdEntidadeAux(_tmpIdEntidadeAux);
        final String _tmpEntidadeAux;
        if (_cursor.isNull(_cursorIndexOfEntidadeAux)) {
          _tmpEntidadeAux = null;
        } else {
          _tmpEntidadeAux = _cursor.getString(_cursorIndexOfEntidadeAux);
        }
        _item.setEntidadeAux(_tmpEntidadeAux);
        final String _tmpValorAtual;
        if (_cursor.isNull(_cursorIndexOfValorAtual)) {
          _tmpValorAtual = null;
        } else {
          _tmpValorAtual = _cursor.getString(_cursorIndexOfValorAtual);
        }
        _item.setValorAtual(_tmpValorAtual);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTodosTemplateItemFluxo() {
    // DISTINCT drops repeated values. The single computed column has no alias, so it is read by
    // position 0 and not by name.
    final String _sql = "SELECT DISTINCT(''+idTemplateItemFluxo) FROM CklTemplateItemFluxoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          // Each value is read with getString, so the list holds text even though
          // idTemplateItemFluxo is bound as an integer.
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
    // An aggregate count(*) always returns exactly one row, even on an empty table, where that row
    // holds 0.
    final String _sql = "SELECT count(*) FROM CklTemplateItemFluxoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Only reached if the cursor has no row, and it gives the same 0 an empty table would.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps directly to an integer or text column, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
