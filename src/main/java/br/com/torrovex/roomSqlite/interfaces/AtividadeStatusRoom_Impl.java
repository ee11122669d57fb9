/*
 * Maps AtividadeStatusDAO objects to and from the AtividadeStatusDAO table of a RoomDatabase,
 * implementing the AtividadeStatusRoom interface. The constructor builds reusable statement
 * adapters once: three inserts that differ only in how a conflict is handled (abort, ignore,
 * replace), a delete and an update that both match on idAtividadeStatus, and a shared delete-all
 * statement. Each write method asserts it is not in a suspending transaction, opens a transaction,
 * runs one adapter, marks success and ends the transaction in finally, so an exception rolls the
 * write back. Read methods acquire a pooled query, map cursor columns by name into new objects,
 * then close the cursor and release the query in finally.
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

import br.com.torrovex.roomSqlite.dao.AtividadeStatusDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AtividadeStatusRoom_Impl implements AtividadeStatusRoom {
  /**
   * Database that every adapter, shared statement and query in this class runs against; its
   * transaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert that fails on conflict; used only by salvar.
   */
  private final EntityInsertionAdapter<AtividadeStatusDAO> __insertionAdapterOfAtividadeStatusDAO;

  /**
   * Insert that skips conflicting rows; used only by insertAll.
   */
  private final EntityInsertionAdapter<AtividadeStatusDAO> __insertionAdapterOfAtividadeStatusDAO_1;

  /**
   * Insert that overwrites conflicting rows; used only by atualiza.
   */
  private final EntityInsertionAdapter<AtividadeStatusDAO> __insertionAdapterOfAtividadeStatusDAO_2;

  /**
   * Delete matched by idAtividadeStatus; used by remover.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeStatusDAO> __deletionAdapterOfAtividadeStatusDAO;

  /**
   * Full-row update matched by idAtividadeStatus; used by editar.
   */
  private final EntityDeletionOrUpdateAdapter<AtividadeStatusDAO> __updateAdapterOfAtividadeStatusDAO;

  /**
   * Reusable delete-all statement, acquired and released around each removeAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AtividadeStatusRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeStatusDAO = new EntityInsertionAdapter<AtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in this column order; bind must fill indexes 1 to 11 in the same
        // order, so adding or moving a column means changing this list and every bind method
        // together. OR ABORT makes a constraint conflict, such as a duplicate key, throw and undo
        // this statement.
        return "INSERT OR ABORT INTO `AtividadeStatusDAO` (`idAtividadeStatus`,`id`,`nome`,`sigla`,`nomePda`,`siglaPda`,`cor`,`flagExec`,`flagEnc`,`flagDespacho`,`idEmpresa`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeStatusDAO value) {
        // idAtividadeStatus is the value the delete and update adapters match on in their WHERE
        // clauses.
        stmt.bindLong(1, value.idAtividadeStatus);
        // id is read through its getter, while the other columns are read straight from fields.
        stmt.bindLong(2, value.getId());
        // Each string column gets an explicit branch so a null field is stored as SQL NULL instead
        // of being passed to bindString.
        if (value.nome == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nome);
        }
        if (value.sigla == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sigla);
        }
        if (value.nomePda == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nomePda);
        }
        if (value.siglaPda == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.siglaPda);
        }
        if (value.cor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cor);
        }
        // Booleans are stored as integers 1 or 0; on reading, any nonzero value becomes true, so a
        // stored 2 would also read back as true.
        final int _tmp;
        _tmp = value.flagExec ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.flagEnc ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagDespacho ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // idEmpresa is widened to long for binding and read back with getInt.
        stmt.bindLong(11, value.idEmpresa);
      }
    };
    this.__insertionAdapterOfAtividadeStatusDAO_1 = new EntityInsertionAdapter<AtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row whose insert would break a constraint is skipped without error and the
        // existing row stays unchanged.
        return "INSERT OR IGNORE INTO `AtividadeStatusDAO` (`idAtividadeStatus`,`id`,`nome`,`sigla`,`nomePda`,`siglaPda`,`cor`,`flagExec`,`flagEnc`,`flagDespacho`,`idEmpresa`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeStatusDAO value) {
        // Binding is identical to the abort adapter and must stay in step with the column list
        // above.
        stmt.bindLong(1, value.idAtividadeStatus);
        stmt.bindLong(2, value.getId());
        if (value.nome == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nome);
        }
        if (value.sigla == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sigla);
        }
        if (value.nomePda == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nomePda);
        }
        if (value.siglaPda == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.siglaPda);
        }
        if (value.cor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cor);
        }
        final int _tmp;
        _tmp = value.flagExec ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.flagEnc ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagDespacho ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.idEmpresa);
      }
    };
    this.__insertionAdapterOfAtividadeStatusDAO_2 = new EntityInsertionAdapter<AtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a conflicting existing row is removed and the new values inserted, so the
        // call acts as insert-or-overwrite.
        return "INSERT OR REPLACE INTO `AtividadeStatusDAO` (`idAtividadeStatus`,`id`,`nome`,`sigla`,`nomePda`,`siglaPda`,`cor`,`flagExec`,`flagEnc`,`flagDespacho`,`idEmpresa`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeStatusDAO value) {
        stmt.bindLong(1, value.idAtividadeStatus);
        stmt.bindLong(2, value.getId());
        if (value.nome == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nome);
        }
        if (value.sigla == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sigla);
        }
        if (value.nomePda == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nomePda);
        }
        if (value.siglaPda == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.siglaPda);
        }
        if (value.cor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cor);
        }
        final int _tmp;
        _tmp = value.flagExec ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.flagEnc ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagDespacho ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.idEmpresa);
      }
    };
    this.__deletionAdapterOfAtividadeStatusDAO = new EntityDeletionOrUpdateAdapter<AtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; all other fields of the passed object are ignored. A key with no
        // matching row deletes nothing and raises no error.
        return "DELETE FROM `AtividadeStatusDAO` WHERE `idAtividadeStatus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeStatusDAO value) {
        stmt.bindLong(1, value.idAtividadeStatus);
      }
    };
    this.__updateAdapterOfAtividadeStatusDAO = new EntityDeletionOrUpdateAdapter<AtividadeStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 are the SET values and 12 is the WHERE key. Both the SET
        // and the WHERE use the same idAtividadeStatus, so an object with key 7 rewrites row 7 and
        // keeps it at 7; this update cannot change a row's key.
        return "UPDATE OR ABORT `AtividadeStatusDAO` SET `idAtividadeStatus` = ?,`id` = ?,`nome` = ?,`sigla` = ?,`nomePda` = ?,`siglaPda` = ?,`cor` = ?,`flagExec` = ?,`flagEnc` = ?,`flagDespacho` = ?,`idEmpresa` = ? WHERE `idAtividadeStatus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeStatusDAO value) {
        stmt.bindLong(1, value.idAtividadeStatus);
        stmt.bindLong(2, value.getId());
        if (value.nome == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nome);
        }
        if (value.sigla == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sigla);
        }
        if (value.nomePda == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nomePda);
        }
        if (value.siglaPda == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.siglaPda);
        }
        if (value.cor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cor);
        }
        final int _tmp;
        _tmp = value.flagExec ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.flagEnc ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.flagDespacho ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.idEmpresa);
        // Index 12 fills the WHERE clause with the same key that index 1 sets.
        stmt.bindLong(12, value.idAtividadeStatus);
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is deleted.
        final String _query = "delete from AtividadeStatusDAO";
        return _query;
      }
    };
  }

  /**
   * Abort insert inside its own transaction; a duplicate key throws, and because
   * setTransactionSuccessful is never reached, endTransaction rolls back.
   */
  @Override
  public void salvar(final AtividadeStatusDAO atividade) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeStatusDAO.insert(atividade);
      // Must come after the insert and before endTransaction; without it endTransaction discards
      // the work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction with the ignore adapter; conflicting elements are
   * skipped while the rest are still written. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<AtividadeStatusDAO> atividadeStatusList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeStatusDAO_1.insert(atividadeStatusList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list with the replace adapter in one transaction: new keys are added and
   * existing keys overwritten, and any exception rolls back the entire list.
   */
  @Override
  public void atualiza(final List<AtividadeStatusDAO> atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeStatusDAO_2.insert(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose idAtividadeStatus matches; the count of affected rows returned by handle
   * is discarded.
   */
  @Override
  public void remover(final AtividadeStatusDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAtividadeStatusDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row matching idAtividadeStatus; no matching row means zero rows
   * change and no error is raised.
   */
  @Override
  public void editar(final AtividadeStatusDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeStatusDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction using the shared statement.
   */
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, inside finally, so it is returned to the shared pool even when the delete
    // throws.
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

  /**
   * Loads every row into a new list in cursor order, with no ORDER BY.
   */
  @Override
  public List<AtividadeStatusDAO> todos() {
    final String _sql = "SELECT * FROM AtividadeStatusDAO";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cancellation signal; the cursor must be closed in finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the mapping does not depend on the column order of
      // SELECT *; a missing column throws here, before any row is read.
      final int _cursorIndexOfIdAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfNomePda = CursorUtil.getColumnIndexOrThrow(_cursor, "nomePda");
      final int _cursorIndexOfSiglaPda = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaPda");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "cor");
      final int _cursorIndexOfFlagExec = CursorUtil.getColumnIndexOrThrow(_cursor, "flagExec");
      final int _cursorIndexOfFlagEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEnc");
      final int _cursorIndexOfFlagDespacho = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDespacho");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<AtividadeStatusDAO> _result = new ArrayList<AtividadeStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeStatusDAO _item;
        _item = new AtividadeStatusDAO();
        // Key read as long, matching how it is bound on insert.
        _item.idAtividadeStatus = _cursor.getLong(_cursorIndexOfIdAtividadeStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.nome = null;
        } else {
          _item.nome = _cursor.getString(_cursorIndexOfNome);
        }
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _item.sigla = null;
        } else {
          _item.sigla = _cursor.getString(_cursorIndexOfSigla);
        }
        if (_cursor.isNull(_cursorIndexOfNomePda)) {
          _item.nomePda = null;
        } else {
          _item.nomePda = _cursor.getString(_cursorIndexOfNomePda);
        }
        if (_cursor.isNull(_cursorIndexOfSiglaPda)) {
          _item.siglaPda = null;
        } else {
          _item.siglaPda = _cursor.getString(_cursorIndexOfSiglaPda);
        }
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _item.cor = null;
        } else {
          _item.cor = _cursor.getString(_cursorIndexOfCor);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlagExec);
        // Nonzero integer maps to true.
        _item.flagExec = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagEnc);
        _item.flagEnc = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagDespacho);
        _item.flagDespacho = _tmp_2 != 0;
        _item.idEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if mapping throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the id column, not idAtividadeStatus. Only the first cursor row is mapped; with no
   * ORDER BY, which row comes first when several share an id is left to SQLite. Returns null when
   * none match.
   */
  @Override
  public AtividadeStatusDAO getAtividadeByIdAtividade(final int id) {
    final String _sql = "SELECT * FROM AtividadeStatusDAO where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int argument to the single placeholder, at index 1.
    _statement.bindLong(_argIndex, id);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfNomePda = CursorUtil.getColumnIndexOrThrow(_cursor, "nomePda");
      final int _cursorIndexOfSiglaPda = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaPda");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "cor");
      final int _cursorIndexOfFlagExec = CursorUtil.getColumnIndexOrThrow(_cursor, "flagExec");
      final int _cursorIndexOfFlagEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEnc");
      final int _cursorIndexOfFlagDespacho = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDespacho");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final AtividadeStatusDAO _result;
      // moveToFirst returns false on an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeStatusDAO();
        _result.idAtividadeStatus = _cursor.getLong(_cursorIndexOfIdAtividadeStatus);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _result.nome = null;
        } else {
          _result.nome = _cursor.getString(_cursorIndexOfNome);
        }
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _result.sigla = null;
        } else {
          _result.sigla = _cursor.getString(_cursorIndexOfSigla);
        }
        if (_cursor.isNull(_cursorIndexOfNomePda)) {
          _result.nomePda = null;
        } else {
          _result.nomePda = _cursor.getString(_cursorIndexOfNomePda);
        }
        if (_cursor.isNull(_cursorIndexOfSiglaPda)) {
          _result.siglaPda = null;
        } else {
          _result.siglaPda = _cursor.getString(_cursorIndexOfSiglaPda);
        }
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _result.cor = null;
        } else {
          _result.cor = _cursor.getString(_cursorIndexOfCor);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlagExec);
        _result.flagExec = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagEnc);
        _result.flagEnc = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagDespacho);
        _result.flagDespacho = _tmp_2 != 0;
        _result.idEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches idAtividadeStatus, the column the delete and update adapters use. The int argument is
   * widened to long for binding, and null is returned when no row matches.
   */
  @Override
  public AtividadeStatusDAO getAtividadeByIdStatus(final int id) {
    final String _sql = "SELECT * FROM AtividadeStatusDAO where idAtividadeStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeStatus");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfNomePda = CursorUtil.getColumnIndexOrThrow(_cursor, "nomePda");
      final int _cursorIndexOfSiglaPda = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaPda");
      final int _cursorIndexOfCor = CursorUtil.getColumnIndexOrThrow(_cursor, "cor");
      final int _cursorIndexOfFlagExec = CursorUtil.getColumnIndexOrThrow(_cursor, "flagExec");
      final int _cursorIndexOfFlagEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEnc");
      final int _cursorIndexOfFlagDespacho = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDespacho");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final AtividadeStatusDAO _result;
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeStatusDAO();
        _result.idAtividadeStatus = _cursor.getLong(_cursorIndexOfIdAtividadeStatus);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _result.nome = null;
        } else {
          _result.nome = _cursor.getString(_cursorIndexOfNome);
        }
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _result.sigla = null;
        } else {
          _result.sigla = _cursor.getString(_cursorIndexOfSigla);
        }
        if (_cursor.isNull(_cursorIndexOfNomePda)) {
          _result.nomePda = null;
        } else {
          _result.nomePda = _cursor.getString(_cursorIndexOfNomePda);
        }
        if (_cursor.isNull(_cursorIndexOfSiglaPda)) {
          _result.siglaPda = null;
        } else {
          _result.siglaPda = _cursor.getString(_cursorIndexOfSiglaPda);
        }
        if (_cursor.isNull(_cursorIndexOfCor)) {
          _result.cor = null;
        } else {
          _result.cor = _cursor.getString(_cursorIndexOfCor);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlagExec);
        _result.flagExec = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFlagEnc);
        _result.flagEnc = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFlagDespacho);
        _result.flagDespacho = _tmp_2 != 0;
        _result.idEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a primitive, boolean or String and needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
