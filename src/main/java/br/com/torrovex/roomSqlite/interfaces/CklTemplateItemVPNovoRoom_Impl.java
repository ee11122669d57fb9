/*
 * Maps CklTemplateItemVPNovoDAO objects to rows of the table of the same name through a Room
 * database. Each write method wraps one prepared adapter or shared statement in a transaction, and
 * the two read methods run a plain SELECT and copy cursor columns into objects or strings. The
 * constructor builds every adapter once against the given database, so the column order in each
 * SQL string must match the bind order in its adapter. A write that throws never reaches
 * setTransactionSuccessful, so endTransaction rolls it back.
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

import br.com.torrovex.roomSqlite.dao.CklTemplateItemVPNovoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CklTemplateItemVPNovoRoom_Impl implements CklTemplateItemVPNovoRoom {
  private final RoomDatabase __db;

  /**
   * Inserts with ABORT on conflict: a constraint clash throws and, inside the callers'
   * transactions, rolls back the whole call.
   */
  private final EntityInsertionAdapter<CklTemplateItemVPNovoDAO> __insertionAdapterOfCklTemplateItemVPNovoDAO;

  /**
   * Same binding as the adapter above but with REPLACE, so a row that clashes on a unique or
   * primary key is replaced instead of raising an error; only atualiza uses it.
   */
  private final EntityInsertionAdapter<CklTemplateItemVPNovoDAO> __insertionAdapterOfCklTemplateItemVPNovoDAO_1;

  private final EntityDeletionOrUpdateAdapter<CklTemplateItemVPNovoDAO> __deletionAdapterOfCklTemplateItemVPNovoDAO;

  private final EntityDeletionOrUpdateAdapter<CklTemplateItemVPNovoDAO> __updateAdapterOfCklTemplateItemVPNovoDAO;

  /**
   * Shared statement for removeAll; each acquire must be paired with a release so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateItemVPNovoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklTemplateItemVPNovoDAO = new EntityInsertionAdapter<CklTemplateItemVPNovoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CklTemplateItemVPNovoDAO` (`id`,`idTemplateItem`,`idTemplate`,`idAtividade`,`idCliente`,`matricula`,`valorPadrao`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemVPNovoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividade());
        stmt.bindLong(5, value.getIdCliente());
        // bindString does not accept null, so nullable text columns go through bindNull; the same
        // pattern repeats in every adapter.
        if (value.getMatricula() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMatricula());
        }
        if (value.getValorPadrao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValorPadrao());
        }
      }
    };
    this.__insertionAdapterOfCklTemplateItemVPNovoDAO_1 = new EntityInsertionAdapter<CklTemplateItemVPNovoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CklTemplateItemVPNovoDAO` (`id`,`idTemplateItem`,`idTemplate`,`idAtividade`,`idCliente`,`matricula`,`valorPadrao`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemVPNovoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividade());
        stmt.bindLong(5, value.getIdCliente());
        if (value.getMatricula() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMatricula());
        }
        if (value.getValorPadrao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValorPadrao());
        }
      }
    };
    this.__deletionAdapterOfCklTemplateItemVPNovoDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemVPNovoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CklTemplateItemVPNovoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemVPNovoDAO value) {
        // Only the id is bound, so the other fields of the object passed in are ignored; if no row
        // has that id, nothing is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCklTemplateItemVPNovoDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemVPNovoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CklTemplateItemVPNovoDAO` SET `id` = ?,`idTemplateItem` = ?,`idTemplate` = ?,`idAtividade` = ?,`idCliente` = ?,`matricula` = ?,`valorPadrao` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemVPNovoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItem());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividade());
        stmt.bindLong(5, value.getIdCliente());
        if (value.getMatricula() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMatricula());
        }
        if (value.getValorPadrao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValorPadrao());
        }
        // Parameter 8 is the WHERE id and has the same value as parameter 1; an object with id 7
        // runs SET id = 7, ... WHERE id = 7, so editar never changes which row is targeted.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CklTemplateItemVPNovoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateItemVPNovoDAO checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under the ABORT policy a duplicate key throws here, skipping setTransactionSuccessful so
      // endTransaction rolls back.
      __insertionAdapterOfCklTemplateItemVPNovoDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<CklTemplateItemVPNovoDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through INSERT OR REPLACE in one transaction, so the list works as an
      // upsert; an empty list commits an empty transaction.
      __insertionAdapterOfCklTemplateItemVPNovoDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateItemVPNovoDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any element conflicts, the exception skips
      // setTransactionSuccessful and no row of the list is kept.
      __insertionAdapterOfCklTemplateItemVPNovoDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateItemVPNovoDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by id and its affected-row count is discarded, so removing a missing row is
      // silent.
      __deletionAdapterOfCklTemplateItemVPNovoDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateItemVPNovoDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is discarded as well; an object whose id matches no row changes nothing
      // and raises no error.
      __updateAdapterOfCklTemplateItemVPNovoDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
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
  public List<CklTemplateItemVPNovoDAO> todos() {
    final String _sql = "SELECT * FROM CklTemplateItemVPNovoDAO";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "idCliente");
      final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
      final int _cursorIndexOfValorPadrao = CursorUtil.getColumnIndexOrThrow(_cursor, "valorPadrao");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<CklTemplateItemVPNovoDAO> _result = new ArrayList<CklTemplateItemVPNovoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemVPNovoDAO _item;
        _item = new CklTemplateItemVPNovoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final int _tmpIdCliente;
        _tmpIdCliente = _cursor.getInt(_cursorIndexOfIdCliente);
        _item.setIdCliente(_tmpIdCliente);
        final String _tmpMatricula;
        // isNull is checked first so a NULL column stays null in the object instead of being read
        // through getString.
        if (_cursor.isNull(_cursorIndexOfMatricula)) {
          _tmpMatricula = null;
        } else {
          _tmpMatricula = _cursor.getString(_cursorIndexOfMatricula);
        }
        _item.setMatricula(_tmpMatricula);
        final String _tmpValorPadrao;
        if (_cursor.isNull(_cursorIndexOfValorPadrao)) {
          _tmpValorPadrao = null;
        } else {
          _tmpValorPadrao = _cursor.getString(_cursorIndexOfValorPadrao);
        }
        _item.setValorPadrao(_tmpValorPadrao);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTodosTemplateItemVP() {
    final String _sql = "SELECT ''+id FROM CklTemplateItemVPNovoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One string per row from column 0; a NULL value becomes a null entry in the list rather
      // than being skipped.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  /**
   * No type converters are needed, since every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
