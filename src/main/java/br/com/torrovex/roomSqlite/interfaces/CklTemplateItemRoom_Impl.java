/*
 * Implements the CklTemplateItemRoom operations over a RoomDatabase, writing CklTemplateItemDAO
 * objects to the CklTemplateItemDAO table and reading them back. The constructor builds four
 * adapters, one per kind of write: insert that aborts on conflict, insert that replaces on
 * conflict, delete by id, and update by id. It also builds one shared delete-all statement. Each
 * write method wraps its adapter call in begin, setTransactionSuccessful and endTransaction, so a
 * thrown exception rolls the change back. Each read method runs a RoomSQLiteQuery, maps cursor
 * rows into new objects or a scalar, and closes the cursor and releases the query in finally.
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

import br.com.torrovex.roomSqlite.dao.CklTemplateItemDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CklTemplateItemRoom_Impl implements CklTemplateItemRoom {
  // Database shared by every adapter and query here; it supplies the transactions and runs the
  // statements.
  private final RoomDatabase __db;

  // Used by salvar; with OR ABORT, a row that breaks a table constraint throws instead of
  // overwriting.
  private final EntityInsertionAdapter<CklTemplateItemDAO> __insertionAdapterOfCklTemplateItemDAO;

  // Used by insertAll and atualizar; with OR REPLACE, a conflicting existing row is replaced by
  // the new one.
  private final EntityInsertionAdapter<CklTemplateItemDAO> __insertionAdapterOfCklTemplateItemDAO_1;

  private final EntityDeletionOrUpdateAdapter<CklTemplateItemDAO> __deletionAdapterOfCklTemplateItemDAO;

  // Used by editar; it rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<CklTemplateItemDAO> __updateAdapterOfCklTemplateItemDAO;

  // A single statement acquired and released around each removeAll call, so it can be reused
  // instead of compiled every time.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateItemRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 14 follow the column list in createQuery, so adding a column means
    // changing the SQL and the binds together.
    this.__insertionAdapterOfCklTemplateItemDAO = new EntityInsertionAdapter<CklTemplateItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CklTemplateItemDAO` (`id`,`idTemplateItem`,`idTemplate`,`ordem`,`obrigatorio`,`tipo`,`label`,`idDependencia`,`valorDependencia`,`limiteCaracteres`,`valorMinimo`,`valorMaximo`,`flagSicom`,`flagOcorrencia`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getOrdem());
        // Booleans are stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Null strings become SQL NULL rather than being passed to bindString.
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        stmt.bindLong(8, value.getIdDependencia());
        if (value.getValorDependencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValorDependencia());
        }
        // These four fields are read directly rather than through getters, unlike the fields
        // above.
        stmt.bindLong(10, value.limiteCaracteres);
        stmt.bindDouble(11, value.valorMinimo);
        stmt.bindDouble(12, value.valorMaximo);
        final int _tmp_1;
        _tmp_1 = value.flagSicom ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagOcorrencia ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    // Same bindings as the first adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfCklTemplateItemDAO_1 = new EntityInsertionAdapter<CklTemplateItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CklTemplateItemDAO` (`id`,`idTemplateItem`,`idTemplate`,`ordem`,`obrigatorio`,`tipo`,`label`,`idDependencia`,`valorDependencia`,`limiteCaracteres`,`valorMinimo`,`valorMaximo`,`flagSicom`,`flagOcorrencia`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getOrdem());
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        stmt.bindLong(8, value.getIdDependencia());
        if (value.getValorDependencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValorDependencia());
        }
        stmt.bindLong(10, value.limiteCaracteres);
        stmt.bindDouble(11, value.valorMinimo);
        stmt.bindDouble(12, value.valorMaximo);
        final int _tmp_1;
        _tmp_1 = value.flagSicom ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagOcorrencia ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    // Only the id is bound, so the other fields of the object passed in are ignored; if no row has
    // that id, nothing is deleted.
    this.__deletionAdapterOfCklTemplateItemDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CklTemplateItemDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Fifteen parameters: positions 1 to 14 set the columns, and position 15 is the id in the
    // WHERE clause. The id column is also rewritten, with the same value.
    this.__updateAdapterOfCklTemplateItemDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CklTemplateItemDAO` SET `id` = ?,`idTemplateItem` = ?,`idTemplate` = ?,`ordem` = ?,`obrigatorio` = ?,`tipo` = ?,`label` = ?,`idDependencia` = ?,`valorDependencia` = ?,`limiteCaracteres` = ?,`valorMinimo` = ?,`valorMaximo` = ?,`flagSicom` = ?,`flagOcorrencia` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getOrdem());
        final int _tmp;
        _tmp = value.isObrigatorio() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTipo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTipo());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        stmt.bindLong(8, value.getIdDependencia());
        if (value.getValorDependencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValorDependencia());
        }
        stmt.bindLong(10, value.limiteCaracteres);
        stmt.bindDouble(11, value.valorMinimo);
        stmt.bindDouble(12, value.valorMaximo);
        final int _tmp_1;
        _tmp_1 = value.flagSicom ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagOcorrencia ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // WHERE key; the object's current id chooses the row to update, and if no row matches,
        // nothing changes.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CklTemplateItemDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateItemDAO checklist) {
    // Checks that the caller is not inside a suspending transaction, and throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls back.
      __insertionAdapterOfCklTemplateItemDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateItemDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element rolls back all
      // of them; an empty list commits nothing.
      __insertionAdapterOfCklTemplateItemDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualizar(final List<CklTemplateItemDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same replace-on-conflict insert as insertAll, so any object in the list that is
      // not yet stored is added instead of skipped.
      __insertionAdapterOfCklTemplateItemDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateItemDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the id of check only.
      __deletionAdapterOfCklTemplateItemDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateItemDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike salvar, this never adds a row: a check whose id is not stored leaves the table
      // unchanged.
      __updateAdapterOfCklTemplateItemDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so the next caller gets it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<CklTemplateItemDAO> todos() {
    final String _sql = "SELECT * FROM CklTemplateItemDAO";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop; getColumnIndexOrThrow throws if a
      // column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<CklTemplateItemDAO> _result = new ArrayList<CklTemplateItemDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CklTemplateItemDAO _item;
        _item = new CklTemplateItemDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdTemplateItem(_cursor.getInt(_cursorIndexOfIdTemplateItem));
        _item.setIdTemplate(_cursor.getInt(_cursorIndexOfIdTemplate));
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        // Any nonzero stored value reads as true, not only 1.
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        // isNull is checked first so a SQL NULL comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        _item.setIdDependencia(_cursor.getInt(_cursorIndexOfIdDependencia));
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        _item.limiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        // Read with getFloat, though written with bindDouble.
        _item.valorMinimo = _cursor.getFloat(_cursorIndexOfValorMinimo);
        _item.valorMaximo = _cursor.getFloat(_cursorIndexOfValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item.flagSicom = _tmpFlagSicom;
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item.flagOcorrencia = _tmpFlagOcorrencia;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CklTemplateItemDAO> getTemplatesItem() {
    final String _sql = "SELECT * FROM CklTemplateItemDAO where idTemplate= 34939 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfObrigatorio = CursorUtil.getColumnIndexOrThrow(_cursor, "obrigatorio");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIdDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "idDependencia");
      final int _cursorIndexOfValorDependencia = CursorUtil.getColumnIndexOrThrow(_cursor, "valorDependencia");
      final int _cursorIndexOfLimiteCaracteres = CursorUtil.getColumnIndexOrThrow(_cursor, "limiteCaracteres");
      final int _cursorIndexOfValorMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMinimo");
      final int _cursorIndexOfValorMaximo = CursorUtil.getColumnIndexOrThrow(_cursor, "valorMaximo");
      final int _cursorIndexOfFlagSicom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagSicom");
      final int _cursorIndexOfFlagOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOcorrencia");
      final List<CklTemplateItemDAO> _result = new ArrayList<CklTemplateItemDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CklTemplateItemDAO _item;
        _item = new CklTemplateItemDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdTemplateItem(_cursor.getInt(_cursorIndexOfIdTemplateItem));
        _item.setIdTemplate(_cursor.getInt(_cursorIndexOfIdTemplate));
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final boolean _tmpObrigatorio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObrigatorio);
        _tmpObrigatorio = _tmp != 0;
        _item.setObrigatorio(_tmpObrigatorio);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        _item.setIdDependencia(_cursor.getInt(_cursorIndexOfIdDependencia));
        final String _tmpValorDependencia;
        if (_cursor.isNull(_cursorIndexOfValorDependencia)) {
          _tmpValorDependencia = null;
        } else {
          _tmpValorDependencia = _cursor.getString(_cursorIndexOfValorDependencia);
        }
        _item.setValorDependencia(_tmpValorDependencia);
        _item.limiteCaracteres = _cursor.getInt(_cursorIndexOfLimiteCaracteres);
        _item.valorMinimo = _cursor.getFloat(_cursorIndexOfValorMinimo);
        _item.valorMaximo = _cursor.getFloat(_cursorIndexOfValorMaximo);
        final boolean _tmpFlagSicom;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagSicom);
        _tmpFlagSicom = _tmp_1 != 0;
        _item.flagSicom = _tmpFlagSicom;
        final boolean _tmpFlagOcorrencia;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagOcorrencia);
        _tmpFlagOcorrencia = _tmp_2 != 0;
        _item.flagOcorrencia = _tmpFlagOcorrencia;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTodosTemplateItem() {
    // Returns one string per distinct value of the selected expression, read through getString; a
    // NULL result becomes a null list element.
    final String _sql = "SELECT DISTINCT(''+idTemplateItem) FROM CklTemplateItemDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM CklTemplateItemDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate count always returns one row; the else branch returns 0 if no row arrives.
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

  // Counts distinct idTemplateItem values among items whose idTemplate is listed in
  // CklTemplateStatusDAO for the given idAtividadeTipo. For example, if templates 5 and 6 both
  // match and their items have idTemplateItem 10, 10 and 11, the result is 2.
  @Override
  public int countItens(final int tipo) {
    // The subquery reads a second table, CklTemplateStatusDAO, so the count depends on that
    // table's rows too.
    final String _sql = "SELECT count(distinct idTemplateItem) FROM CklTemplateItemDAO where idTemplate in (select idTemplate from CklTemplateStatusDAO where idAtividadeTipo =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipo);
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
  public int countItens(final int tipo, final int status) {
    // Same as the one-argument overload, but also requires idAtividadeStatus to match.
    final String _sql = "SELECT count(distinct idTemplateItem) FROM CklTemplateItemDAO where idTemplate in (select idTemplate from CklTemplateStatusDAO where idAtividadeTipo =? and idAtividadeStatus = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipo);
    // Arguments bind by position: tipo to the first ?, status to the second.
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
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

  // Returns an empty list because every field maps directly to a SQLite type and no type converter
  // is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
