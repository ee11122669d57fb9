/*
 * Implements TipoServicoComplementarRoom on Room for the TipoServicoComplementarDAO table, with
 * columns id, sigla, descricao, subTipo and pavimentacao. The constructor builds five statement
 * holders: an aborting insert, a replacing insert, a delete by id, an update by id and a
 * delete-all. Each write method runs one of them in its own transaction on __db and commits only
 * if it does not throw. Reads use pooled RoomSQLiteQuery objects: getAll maps every row,
 * findBySigla returns the first match or null, and findAllString returns only descricao in sorted
 * order.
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

import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoServicoComplementarRoom_Impl implements TipoServicoComplementarRoom {
  // Shared database handle used by every statement, query and transaction here.
  private final RoomDatabase __db;

  // Used by salvar and insertAll. On a key clash it aborts and throws.
  private final EntityInsertionAdapter<TipoServicoComplementarDAO> __insertionAdapterOfTipoServicoComplementarDAO;

  // Used only by atualiza. It binds exactly like the aborting adapter but resolves clashes by
  // replacement.
  private final EntityInsertionAdapter<TipoServicoComplementarDAO> __replacementAdapterOfTipoServicoComplementarDAO;

  private final EntityDeletionOrUpdateAdapter<TipoServicoComplementarDAO> __deletionAdapterOfTipoServicoComplementarDAO;

  private final EntityDeletionOrUpdateAdapter<TipoServicoComplementarDAO> __updateAdapterOfTipoServicoComplementarDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TipoServicoComplementarRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id through getId and the four text columns directly from the entity's fields, so those
    // fields must stay accessible from this package. A null field is bound as SQL NULL.
    this.__insertionAdapterOfTipoServicoComplementarDAO = new EntityInsertionAdapter<TipoServicoComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TipoServicoComplementarDAO` (`id`,`sigla`,`descricao`,`subTipo`,`pavimentacao`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoServicoComplementarDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.sigla == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sigla);
        }
        if (value.descricao == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descricao);
        }
        if (value.subTipo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subTipo);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pavimentacao);
        }
      }
    };
    // With OR REPLACE, SQLite deletes any existing row whose key clashes with the new one and then
    // inserts. For example, saving id 7 when id 7 already exists overwrites that row, where the
    // aborting adapter would throw.
    this.__replacementAdapterOfTipoServicoComplementarDAO = new EntityInsertionAdapter<TipoServicoComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TipoServicoComplementarDAO` (`id`,`sigla`,`descricao`,`subTipo`,`pavimentacao`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoServicoComplementarDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.sigla == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sigla);
        }
        if (value.descricao == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descricao);
        }
        if (value.subTipo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subTipo);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pavimentacao);
        }
      }
    };
    // Matches rows on id alone, so the other fields of the passed object play no part in which row
    // is deleted.
    this.__deletionAdapterOfTipoServicoComplementarDAO = new EntityDeletionOrUpdateAdapter<TipoServicoComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TipoServicoComplementarDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoServicoComplementarDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Has six placeholders: 1–5 are the new column values and 6 is the WHERE key. Slots 1 and 6
    // both take getId, so the id itself is never changed. An id with no matching row updates
    // nothing and raises no error.
    this.__updateAdapterOfTipoServicoComplementarDAO = new EntityDeletionOrUpdateAdapter<TipoServicoComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TipoServicoComplementarDAO` SET `id` = ?,`sigla` = ?,`descricao` = ?,`subTipo` = ?,`pavimentacao` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoServicoComplementarDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.sigla == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sigla);
        }
        if (value.descricao == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descricao);
        }
        if (value.subTipo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subTipo);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pavimentacao);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Delete-all statement shared across removeAll calls. Callers must pair acquire with release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TipoServicoComplementarDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final TipoServicoComplementarDAO tipoServicoComplementarDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row per transaction. A thrown constraint error skips setTransactionSuccessful, so
      // endTransaction rolls back.
      __insertionAdapterOfTipoServicoComplementarDAO.insert(tipoServicoComplementarDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TipoServicoComplementarDAO> tipoServicoComplementarDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction. One clashing id aborts the batch, and endTransaction
      // discards the rows already inserted.
      __insertionAdapterOfTipoServicoComplementarDAO.insert(tipoServicoComplementarDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<TipoServicoComplementarDAO> tipoServicoComplementarDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same one-transaction batch as insertAll, but clashing rows are replaced instead of
      // failing. Elements are applied in list order, so if two elements share an id, the later one
      // wins.
      __replacementAdapterOfTipoServicoComplementarDAO.insert(tipoServicoComplementarDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final TipoServicoComplementarDAO tipoServicoComplementarDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is not used.
      __deletionAdapterOfTipoServicoComplementarDAO.handle(tipoServicoComplementarDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final TipoServicoComplementarDAO tipoServicoComplementarDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTipoServicoComplementarDAO.handle(tipoServicoComplementarDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it is returned to the shared
    // holder even if the delete fails.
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
  public List<TipoServicoComplementarDAO> getAll() {
    final String _sql = "SELECT * FROM TipoServicoComplementarDAO";
    // Pooled query with no bind arguments; it is released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name before the loop; a missing column throws immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfSubTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "subTipo");
      final int _cursorIndexOfPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "pavimentacao");
      // Pre-sized from the row count. An empty table gives an empty list, not null.
      final List<TipoServicoComplementarDAO> _result = new ArrayList<TipoServicoComplementarDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TipoServicoComplementarDAO _item;
        _item = new TipoServicoComplementarDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Each text column is checked for NULL and assigned straight to the public field; only id
        // goes through a setter.
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _item.sigla = null;
        } else {
          _item.sigla = _cursor.getString(_cursorIndexOfSigla);
        }
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _item.descricao = null;
        } else {
          _item.descricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        if (_cursor.isNull(_cursorIndexOfSubTipo)) {
          _item.subTipo = null;
        } else {
          _item.subTipo = _cursor.getString(_cursorIndexOfSubTipo);
        }
        if (_cursor.isNull(_cursorIndexOfPavimentacao)) {
          _item.pavimentacao = null;
        } else {
          _item.pavimentacao = _cursor.getString(_cursorIndexOfPavimentacao);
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
  public TipoServicoComplementarDAO findBySigla(final String sigla) {
    // LIMIT 1 means at most one row is read even if several rows share the sigla.
    final String _sql = "SELECT  * FROM TipoServicoComplementarDAO where sigla = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sigla binds SQL NULL. Since sigla = NULL is never true in SQL, a null argument always
    // returns null, even if rows with a NULL sigla exist.
    if (sigla == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sigla);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
      final int _cursorIndexOfSubTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "subTipo");
      final int _cursorIndexOfPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "pavimentacao");
      final TipoServicoComplementarDAO _result;
      // moveToFirst is false when nothing matched, and the method then returns null instead of an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new TipoServicoComplementarDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _result.sigla = null;
        } else {
          _result.sigla = _cursor.getString(_cursorIndexOfSigla);
        }
        if (_cursor.isNull(_cursorIndexOfDescricao)) {
          _result.descricao = null;
        } else {
          _result.descricao = _cursor.getString(_cursorIndexOfDescricao);
        }
        if (_cursor.isNull(_cursorIndexOfSubTipo)) {
          _result.subTipo = null;
        } else {
          _result.subTipo = _cursor.getString(_cursorIndexOfSubTipo);
        }
        if (_cursor.isNull(_cursorIndexOfPavimentacao)) {
          _result.pavimentacao = null;
        } else {
          _result.pavimentacao = _cursor.getString(_cursorIndexOfPavimentacao);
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

  @Override
  public List<String> findAllString() {
    // Selects only descricao, ordered ascending. SQLite sorts NULL values first in ascending
    // order, so any NULL descriptions lead the list.
    final String _sql = "SELECT descricao FROM TipoServicoComplementarDAO order by descricao ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column. NULL values are kept as null entries, and duplicate
        // descriptions are all kept.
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

  // Returns no type converters, because all columns are ints or Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
