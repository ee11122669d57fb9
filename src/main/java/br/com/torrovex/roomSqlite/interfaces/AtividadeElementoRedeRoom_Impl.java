/*
 * Maps AtividadeElementoRedeDAO objects to and from the table of the same name through the
 * RoomDatabase passed to the constructor. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and a shared delete-all statement. Each write method runs one of them
 * inside its own transaction and commits only if the statement returns without throwing. The two
 * reads run SELECTs through a pooled RoomSQLiteQuery, find column positions by name and copy each
 * row into a new object through its setters.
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

import br.com.torrovex.roomSqlite.dao.AtividadeElementoRedeDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeElementoRedeRoom_Impl implements AtividadeElementoRedeRoom {
  // Every adapter, statement and query below runs against this database, and its transaction calls
  // bracket every write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AtividadeElementoRedeDAO> __insertionAdapterOfAtividadeElementoRedeDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeElementoRedeDAO> __deletionAdapterOfAtividadeElementoRedeDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeElementoRedeDAO> __updateAdapterOfAtividadeElementoRedeDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AtividadeElementoRedeRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeElementoRedeDAO = new EntityInsertionAdapter<AtividadeElementoRedeDAO>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw. nullif(?, 0) turns an id of 0 into
        // NULL, so an object whose id was never set does not write a literal 0 key.
        return "INSERT OR ABORT INTO `AtividadeElementoRedeDAO` (`id`,`idAtividade`,`idFuncionario`,`codigoElementoREDE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeElementoRedeDAO value) {
        // Slot 1 feeds the nullif above. The string slots bind NULL explicitly when a getter
        // returns null.
        stmt.bindLong(1, value.getId());
        if (value.getIdAtividade() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdAtividade());
        }
        if (value.getIdFuncionario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdFuncionario());
        }
        if (value.getCodigoElementoREDE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodigoElementoREDE());
        }
      }
    };
    this.__deletionAdapterOfAtividadeElementoRedeDAO = new EntityDeletionOrUpdateAdapter<AtividadeElementoRedeDAO>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, so only getId() of the passed object matters, and an id with
        // no row deletes nothing.
        return "DELETE FROM `AtividadeElementoRedeDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeElementoRedeDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAtividadeElementoRedeDAO = new EntityDeletionOrUpdateAdapter<AtividadeElementoRedeDAO>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: slot 1 rewrites the column and slot 5 picks the row. An object whose
        // id is not in the table updates nothing.
        return "UPDATE OR ABORT `AtividadeElementoRedeDAO` SET `id` = ?,`idAtividade` = ?,`idFuncionario` = ?,`codigoElementoREDE` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeElementoRedeDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getIdAtividade() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdAtividade());
        }
        if (value.getIdFuncionario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdFuncionario());
        }
        if (value.getCodigoElementoREDE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodigoElementoREDE());
        }
        // Slot 5 is the WHERE key, and with the same value as slot 1 the key keeps its value: id 7
        // gives SET id = 7 ... WHERE id = 7.
        stmt.bindLong(5, value.getId());
      }
    };
    // Built once per database and handed out and taken back by removeAll through acquire and
    // release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeElementoRedeDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final AtividadeElementoRedeDAO tipo) {
    // Room's check that this blocking call is not made while a suspending transaction is open; it
    // runs before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeElementoRedeDAO.insert(tipo);
      // Commit is requested only after insert returns. If insert throws on a conflict, this line
      // is skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AtividadeElementoRedeDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a conflict on any element also undoes the rows
      // already inserted from that list.
      __insertionAdapterOfAtividadeElementoRedeDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeElementoRedeDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped, so callers cannot
      // tell whether a row matched.
      __deletionAdapterOfAtividadeElementoRedeDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeElementoRedeDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeElementoRedeDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse whether the delete succeeds or throws.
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
  public List<AtividadeElementoRedeDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeElementoRedeDAO";
    // Pooled query with zero bind arguments; it is released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal, so rows are read from the
    // live cursor before it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up before any row is read, so a missing column throws at once
      // rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfCodigoElementoREDE = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoElementoREDE");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<AtividadeElementoRedeDAO> _result = new ArrayList<AtividadeElementoRedeDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeElementoRedeDAO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdAtividade;
        // Nullable text columns keep SQL NULL as Java null.
        if (_cursor.isNull(_cursorIndexOfIdAtividade)) {
          _tmpIdAtividade = null;
        } else {
          _tmpIdAtividade = _cursor.getString(_cursorIndexOfIdAtividade);
        }
        final String _tmpIdFuncionario;
        if (_cursor.isNull(_cursorIndexOfIdFuncionario)) {
          _tmpIdFuncionario = null;
        } else {
          _tmpIdFuncionario = _cursor.getString(_cursorIndexOfIdFuncionario);
        }
        final String _tmpCodigoElementoREDE;
        if (_cursor.isNull(_cursorIndexOfCodigoElementoREDE)) {
          _tmpCodigoElementoREDE = null;
        } else {
          _tmpCodigoElementoREDE = _cursor.getString(_cursorIndexOfCodigoElementoREDE);
        }
        _item = new AtividadeElementoRedeDAO();
        _item.setId(_tmpId);
        _item.setIdAtividade(_tmpIdAtividade);
        _item.setIdFuncionario(_tmpIdFuncionario);
        _item.setCodigoElementoREDE(_tmpCodigoElementoREDE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AtividadeElementoRedeDAO findByID(final String idAtividade) {
    // Matches on idAtividade, not on id. LIMIT 1 has no ORDER BY, so when several rows share an
    // idAtividade the query does not fix which one comes back.
    final String _sql = "SELECT  * FROM AtividadeElementoRedeDAO where idAtividade = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and idAtividade = NULL is never true in SQL. findByID(null)
    // therefore returns null even when rows have a null idAtividade.
    if (idAtividade == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idAtividade);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfCodigoElementoREDE = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoElementoREDE");
      final AtividadeElementoRedeDAO _result;
      // moveToFirst is false on an empty result, so the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeElementoRedeDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdAtividade;
        if (_cursor.isNull(_cursorIndexOfIdAtividade)) {
          _tmpIdAtividade = null;
        } else {
          _tmpIdAtividade = _cursor.getString(_cursorIndexOfIdAtividade);
        }
        final String _tmpIdFuncionario;
        if (_cursor.isNull(_cursorIndexOfIdFuncionario)) {
          _tmpIdFuncionario = null;
        } else {
          _tmpIdFuncionario = _cursor.getString(_cursorIndexOfIdFuncionario);
        }
        final String _tmpCodigoElementoREDE;
        if (_cursor.isNull(_cursorIndexOfCodigoElementoREDE)) {
          _tmpCodigoElementoREDE = null;
        } else {
          _tmpCodigoElementoREDE = _cursor.getString(_cursorIndexOfCodigoElementoREDE);
        }
        _result.setId(_tmpId);
        _result.setIdAtividade(_tmpIdAtividade);
        _result.setIdFuncionario(_tmpIdFuncionario);
        _result.setCodigoElementoREDE(_tmpCodigoElementoREDE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped column is an int or a String, which the cursor and statement calls
  // handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
