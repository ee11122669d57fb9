/*
 * Persists MaterialListarDAO rows through one RoomDatabase, following the same shape as the kit
 * implementation but with eight columns and two insert modes. The constructor prepares an INSERT
 * OR ABORT adapter for salvar and insertAll, an INSERT OR REPLACE adapter for atualiza, delete and
 * update adapters keyed on id, and a shared DELETE-all statement. Every write runs in its own
 * transaction, marked successful only after the statement finishes, so an exception leaves nothing
 * committed. Both reads turn each cursor row into a fresh MaterialListarDAO and restore null for
 * NULL text columns. getPesquisa also narrows the rows with a LIKE pattern and sorts them.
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

import br.com.torrovex.roomSqlite.dao.MaterialListarDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialListarRoom_Impl implements MaterialListarRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaterialListarDAO> __insertionAdapterOfMaterialListarDAO;

  // Second insertion adapter, used only by atualiza; it differs from the first only in resolving
  // conflicts by REPLACE instead of ABORT.
  private final EntityInsertionAdapter<MaterialListarDAO> __insertionAdapterOfMaterialListarDAO_1;

  private final EntityDeletionOrUpdateAdapter<MaterialListarDAO> __deletionAdapterOfMaterialListarDAO;

  private final EntityDeletionOrUpdateAdapter<MaterialListarDAO> __updateAdapterOfMaterialListarDAO;

  // Compiled DELETE-all statement, shared across removeAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public MaterialListarRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialListarDAO = new EntityInsertionAdapter<MaterialListarDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is 0 is not stored
        // with a literal 0 key and the table's own key rule applies. Any non-zero id is inserted
        // as given, and a constraint conflict then aborts the statement.
        return "INSERT OR ABORT INTO `MaterialListarDAO` (`id`,`idMaterial`,`idEmpresa`,`idMaterialGrupo`,`nome`,`codigoNCM`,`codigoInterno`,`unidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialListarDAO value) {
        // Binding order must follow the column list in createQuery. id, idMaterial, idEmpresa and
        // idMaterialGrupo are bound as longs, then the four text columns, each bound as NULL when
        // its getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdMaterial());
        stmt.bindLong(3, value.getIdEmpresa());
        stmt.bindLong(4, value.getIdMaterialGrupo());
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
        if (value.getCodigoNCM() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCodigoNCM());
        }
        if (value.getCodigoInterno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigoInterno());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnidade());
        }
      }
    };
    this.__insertionAdapterOfMaterialListarDAO_1 = new EntityInsertionAdapter<MaterialListarDAO>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique key is deleted and
        // the new values take its place, so atualiza can refresh rows that are already stored.
        return "INSERT OR REPLACE INTO `MaterialListarDAO` (`id`,`idMaterial`,`idEmpresa`,`idMaterialGrupo`,`nome`,`codigoNCM`,`codigoInterno`,`unidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialListarDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdMaterial());
        stmt.bindLong(3, value.getIdEmpresa());
        stmt.bindLong(4, value.getIdMaterialGrupo());
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
        if (value.getCodigoNCM() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCodigoNCM());
        }
        if (value.getCodigoInterno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigoInterno());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnidade());
        }
      }
    };
    this.__deletionAdapterOfMaterialListarDAO = new EntityDeletionOrUpdateAdapter<MaterialListarDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the delete ignores every other field of the object.
        return "DELETE FROM `MaterialListarDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialListarDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMaterialListarDAO = new EntityDeletionOrUpdateAdapter<MaterialListarDAO>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, both taken from getId. An object
        // with id 12 updates the row with id 12 and writes 12 back, so editar never moves a row to
        // a new id.
        return "UPDATE OR ABORT `MaterialListarDAO` SET `id` = ?,`idMaterial` = ?,`idEmpresa` = ?,`idMaterialGrupo` = ?,`nome` = ?,`codigoNCM` = ?,`codigoInterno` = ?,`unidade` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialListarDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdMaterial());
        stmt.bindLong(3, value.getIdEmpresa());
        stmt.bindLong(4, value.getIdMaterialGrupo());
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
        if (value.getCodigoNCM() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCodigoNCM());
        }
        if (value.getCodigoInterno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigoInterno());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnidade());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MaterialListarDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final MaterialListarDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // salvar and insertAll share the ABORT adapter, so inserting a row that breaks a constraint
      // throws here and the transaction is rolled back.
      __insertionAdapterOfMaterialListarDAO.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MaterialListarDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go through one transaction: if the third of five fails, the first two are
      // also undone.
      __insertionAdapterOfMaterialListarDAO.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<MaterialListarDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // atualiza is the only method using the REPLACE adapter, so it is the one to call when the
      // list may hold rows already present.
      __insertionAdapterOfMaterialListarDAO_1.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final MaterialListarDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that matches no row deletes nothing and raises no error; the transaction still
      // commits.
      __deletionAdapterOfMaterialListarDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final MaterialListarDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched on id alone, and every other column is overwritten with the object's
      // values, including NULL for null strings.
      __updateAdapterOfMaterialListarDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before beginTransaction and releasing after endTransaction keeps the statement
    // borrowed for exactly one call, even when the DELETE fails.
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
  public List<MaterialListarDAO> getAll() {
    final String _sql = "SELECT * FROM MaterialListarDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and no cancellation signal is passed. The cursor is
    // closed and the query released in finally, so neither is left open after an exception.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
      final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      // Capacity comes from getCount; with no rows the loop never runs and an empty list is
      // returned.
      final List<MaterialListarDAO> _result = new ArrayList<MaterialListarDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialListarDAO _item;
        _item = new MaterialListarDAO();
        final int _tmpId;
        // The four numeric columns are read with getInt and no null check, so a NULL in any of
        // them becomes 0 in the object.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdEmpresa;
        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
        _item.setIdEmpresa(_tmpIdEmpresa);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final String _tmpNome;
        // Text columns keep NULL as null rather than the empty string, matching how the adapters
        // write a null getter back as NULL.
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final String _tmpCodigoNCM;
        if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
          _tmpCodigoNCM = null;
        } else {
          _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
        }
        _item.setCodigoNCM(_tmpCodigoNCM);
        final String _tmpCodigoInterno;
        if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
          _tmpCodigoInterno = null;
        } else {
          _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
        }
        _item.setCodigoInterno(_tmpCodigoInterno);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaterialListarDAO> getPesquisa(final String texto) {
    // The same texto is bound to both placeholders, so a row matches when either nome or
    // codigoInterno fits the pattern. With "%12%", a row named Tubo 12 mm and one with
    // codigoInterno A12 both come back, sorted by nome. Wildcards come from the caller, and a null
    // texto matches nothing.
    final String _sql = "SELECT * FROM MaterialListarDAO where nome like ? or  codigoInterno like ? order by nome";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (texto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, texto);
    }
    _argIndex = 2;
    if (texto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, texto);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
      final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final List<MaterialListarDAO> _result = new ArrayList<MaterialListarDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialListarDAO _item;
        _item = new MaterialListarDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdEmpresa;
        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
        _item.setIdEmpresa(_tmpIdEmpresa);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final String _tmpCodigoNCM;
        if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
          _tmpCodigoNCM = null;
        } else {
          _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
        }
        _item.setCodigoNCM(_tmpCodigoNCM);
        final String _tmpCodigoInterno;
        if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
          _tmpCodigoInterno = null;
        } else {
          _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
        }
        _item.setCodigoInterno(_tmpCodigoInterno);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is an int or a String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
