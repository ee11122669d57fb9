/*
 * Implements MaterialGrupoRoom over a RoomDatabase for the MatMaterialGrupoDAO table, where every
 * delete, update and lookup matches rows on idMaterialGrupo. The constructor builds each write
 * statement once as an adapter, and each write method then runs its adapter inside a transaction
 * that it opens and closes itself. Reads build a query, run it through DBUtil and map each cursor
 * row back to a MatMaterialGrupoDAO by column name. Before touching SQL, every method asks the
 * database to assert that no suspending transaction is active, so all of them run as blocking
 * calls.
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

import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialGrupoRoom_Impl implements MaterialGrupoRoom {
  private final RoomDatabase __db;

  // Binds all four columns for INSERT OR ABORT and is used only by salvar, so a row that breaks a
  // table constraint makes the insert throw instead of overwriting anything.
  private final EntityInsertionAdapter<MatMaterialGrupoDAO> __insertionAdapterOfMatMaterialGrupoDAO;

  // Binds the same four columns as the adapter above but uses INSERT OR REPLACE. Both insertAll
  // and atualiza use it, so a conflicting stored row is removed and the new values take its place.
  private final EntityInsertionAdapter<MatMaterialGrupoDAO> __insertionAdapterOfMatMaterialGrupoDAO_1;

  // Binds only idMaterialGrupo, so remover matches the stored row by that id alone and ignores the
  // other fields of the object it is given.
  private final EntityDeletionOrUpdateAdapter<MatMaterialGrupoDAO> __deletionAdapterOfMatMaterialGrupoDAO;

  // Takes five parameters: the four SET values, then idMaterialGrupo again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MatMaterialGrupoDAO> __updateAdapterOfMatMaterialGrupoDAO;

  // A single reusable DELETE with no WHERE clause, acquired and released by removeAll.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public MaterialGrupoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatMaterialGrupoDAO = new EntityInsertionAdapter<MatMaterialGrupoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MatMaterialGrupoDAO` (`idMaterialGrupo`,`nome`,`guid`,`sync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialGrupoDAO value) {
        // Parameter positions follow the column list in the query: 1 is idMaterialGrupo, 2 nome, 3
        // guid, 4 sync.
        stmt.bindLong(1, value.getIdMaterialGrupo());
        // A null string is bound with bindNull, so the column stores SQL NULL rather than text.
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getSync());
      }
    };
    this.__insertionAdapterOfMatMaterialGrupoDAO_1 = new EntityInsertionAdapter<MatMaterialGrupoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MatMaterialGrupoDAO` (`idMaterialGrupo`,`nome`,`guid`,`sync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialGrupoDAO value) {
        stmt.bindLong(1, value.getIdMaterialGrupo());
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getSync());
      }
    };
    this.__deletionAdapterOfMatMaterialGrupoDAO = new EntityDeletionOrUpdateAdapter<MatMaterialGrupoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MatMaterialGrupoDAO` WHERE `idMaterialGrupo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialGrupoDAO value) {
        stmt.bindLong(1, value.getIdMaterialGrupo());
      }
    };
    this.__updateAdapterOfMatMaterialGrupoDAO = new EntityDeletionOrUpdateAdapter<MatMaterialGrupoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MatMaterialGrupoDAO` SET `idMaterialGrupo` = ?,`nome` = ?,`guid` = ?,`sync` = ? WHERE `idMaterialGrupo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialGrupoDAO value) {
        stmt.bindLong(1, value.getIdMaterialGrupo());
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getSync());
        // The id is bound a second time for the WHERE clause, and the SET writes that same id, so
        // this path never changes a row's key. With id 7, only the row whose idMaterialGrupo is 7
        // is rewritten; if none exists, nothing changes and no error is raised.
        stmt.bindLong(5, value.getIdMaterialGrupo());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MatMaterialGrupoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final MatMaterialGrupoDAO material) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the transaction back, so a failed insert leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatMaterialGrupoDAO.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MatMaterialGrupoDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. An id that is already stored replaces the existing row.
      __insertionAdapterOfMatMaterialGrupoDAO_1.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<MatMaterialGrupoDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE insertion adapter, not the update adapter, so items whose id is not yet
      // stored are added as new rows instead of being skipped.
      __insertionAdapterOfMatMaterialGrupoDAO_1.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final MatMaterialGrupoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not stored deletes nothing and raises no error.
      __deletionAdapterOfMatMaterialGrupoDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final MatMaterialGrupoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMatMaterialGrupoDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it can be reused by the next removeAll even when the delete fails.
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
  public List<MatMaterialGrupoDAO> getAllMaterialGrupo() {
    final String _sql = "SELECT * FROM MatMaterialGrupoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is sized from the row count, and an empty table gives an empty list, never null.
      final List<MatMaterialGrupoDAO> _result = new ArrayList<MatMaterialGrupoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatMaterialGrupoDAO _item;
        _item = new MatMaterialGrupoDAO();
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final String _tmpNome;
        // Nullable text columns are tested with isNull first, so a stored NULL reaches the object
        // as null.
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, which still happens when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatMaterialGrupoDAO getMaterialGrupoById(final int id) {
    // Only the first matching row is mapped. When no row has that id the method returns null, so
    // callers must check for it.
    final String _sql = "select * from MatMaterialGrupoDAO  tp where tp.idMaterialGrupo= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final MatMaterialGrupoDAO _result;
      if(_cursor.moveToFirst()) {
        _result = new MatMaterialGrupoDAO();
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _result.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to an int or a String.
    return Collections.emptyList();
  }
}
