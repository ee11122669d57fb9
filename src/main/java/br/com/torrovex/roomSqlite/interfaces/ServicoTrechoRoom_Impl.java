/*
 * Implements ServicoTrechoRoom on a Room database for the ServicoTrechoDAO table, whose columns
 * are id, nome and codigo. The constructor builds four statement holders: an insert, a delete by
 * id, an update by id and a delete-all. Each write method runs one of them in its own transaction
 * on the shared __db and commits only if the statement returns without throwing. getAll reads
 * every row through a pooled query and copies each cursor row into a new ServicoTrechoDAO.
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

import br.com.torrovex.roomSqlite.dao.ServicoTrechoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicoTrechoRoom_Impl implements ServicoTrechoRoom {
  // Shared database handle; every statement and transaction in this class runs through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServicoTrechoDAO> __insertionAdapterOfServicoTrechoDAO;

  private final EntityDeletionOrUpdateAdapter<ServicoTrechoDAO> __deletionAdapterOfServicoTrechoDAO;

  private final EntityDeletionOrUpdateAdapter<ServicoTrechoDAO> __updateAdapterOfServicoTrechoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ServicoTrechoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, nome and codigo in column order. A null nome or codigo is bound as SQL NULL rather
    // than passed to bindString. Because of OR ABORT, an id that clashes with an existing key
    // throws, and that statement's change is undone.
    this.__insertionAdapterOfServicoTrechoDAO = new EntityInsertionAdapter<ServicoTrechoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ServicoTrechoDAO` (`id`,`nome`,`codigo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoTrechoDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodigo());
        }
      }
    };
    // Deletes by id only, so the object's other fields are ignored. An id with no matching row
    // deletes nothing and raises no error.
    this.__deletionAdapterOfServicoTrechoDAO = new EntityDeletionOrUpdateAdapter<ServicoTrechoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ServicoTrechoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoTrechoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses four placeholders: slots 1–3 hold the new values and slot 4 is the WHERE key. Slots 1
    // and 4 both come from getId, so the row keeps its id and this adapter can never change a
    // record's id.
    this.__updateAdapterOfServicoTrechoDAO = new EntityDeletionOrUpdateAdapter<ServicoTrechoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ServicoTrechoDAO` SET `id` = ?,`nome` = ?,`codigo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoTrechoDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodigo());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // Table-wide delete with no parameters. SharedSQLiteStatement reuses one compiled statement
    // between calls while it is not in use.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServicoTrechoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final ServicoTrechoDAO trecho) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
      // rolls the transaction back.
      __insertionAdapterOfServicoTrechoDAO.insert(trecho);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ServicoTrechoDAO> trecho) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The iterable insert runs the bound statement once per element, all inside one transaction.
      // For example, if element 3 of 5 has a clashing id, the exception skips the commit and
      // elements 1 and 2 are rolled back too.
      __insertionAdapterOfServicoTrechoDAO.insert(trecho);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final ServicoTrechoDAO trecho) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded here.
      __deletionAdapterOfServicoTrechoDAO.handle(trecho);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final ServicoTrechoDAO trecho) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServicoTrechoDAO.handle(trecho);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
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
  public List<ServicoTrechoDAO> getAll() {
    final String _sql = "SELECT * FROM ServicoTrechoDAO";
    // Pooled query with zero bind arguments; the finally block releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      // Sized from the row count. An empty table yields an empty list, not null.
      final List<ServicoTrechoDAO> _result = new ArrayList<ServicoTrechoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicoTrechoDAO _item;
        _item = new ServicoTrechoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNome;
        // A NULL column is mapped explicitly to a null String instead of reading it through
        // getString.
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no type converters, because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
