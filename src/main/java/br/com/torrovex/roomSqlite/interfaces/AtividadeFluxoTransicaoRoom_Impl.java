/*
 * Stores and reads AtividadeFluxoTransicaoDAO rows through a RoomDatabase, implementing the
 * AtividadeFluxoTransicaoRoom contract. The constructor builds one reusable statement holder per
 * write: an aborting insert for single saves, a replacing insert for batches, a delete and an
 * update both matched on idAtividadeFluxoTransicao, and a statement that empties the table. Each
 * write method wraps its holder in beginTransaction, setTransactionSuccessful and endTransaction,
 * so an exception skips the success mark and the work is rolled back. The three read methods run
 * SQL through DBUtil, resolve column indexes by name and copy each cursor row into a fresh entity
 * through its setters. They close the cursor and release the pooled query in finally blocks.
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

import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeFluxoTransicaoRoom_Impl implements AtividadeFluxoTransicaoRoom {
  // Database shared by every adapter and method here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Used only by salvar; with OR ABORT, a constraint conflict on insert fails the statement and
  // throws instead of overwriting the existing row.
  private final EntityInsertionAdapter<AtividadeFluxoTransicaoDAO> __insertionAdapterOfAtividadeFluxoTransicaoDAO;

  // Used only by insertAll; with OR REPLACE, a conflicting row is deleted and the incoming one
  // written in its place.
  private final EntityInsertionAdapter<AtividadeFluxoTransicaoDAO> __insertionAdapterOfAtividadeFluxoTransicaoDAO_1;

  // Used by remover; it binds only idAtividadeFluxoTransicao, so the other fields of the passed
  // object play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoDAO> __deletionAdapterOfAtividadeFluxoTransicaoDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoDAO> __updateAdapterOfAtividadeFluxoTransicaoDAO;

  // Compiled once and handed out by acquire/release, so removeAll can reuse the statement across
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AtividadeFluxoTransicaoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeFluxoTransicaoDAO = new EntityInsertionAdapter<AtividadeFluxoTransicaoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AtividadeFluxoTransicaoDAO` (`idAtividadeFluxoTransicao`,`id`,`idStatusAtual`,`idStatusProx`,`exibir`,`ordem`,`nomeStatusAtual`,`nomeStatusProx`,`nome`,`dataRegistro`,`guid`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoDAO value) {
        // Bind indexes 1 to 12 must follow the column order in createQuery exactly; reordering
        // either side silently writes values into the wrong columns.
        stmt.bindLong(1, value.getIdAtividadeFluxoTransicao());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdStatusAtual());
        stmt.bindLong(4, value.getIdStatusProx());
        stmt.bindLong(5, value.getExibir());
        stmt.bindLong(6, value.getOrdem());
        // Nullable text columns are bound with bindNull when empty, because passing null to
        // bindString is rejected by the Android statement API.
        if (value.getNomeStatusAtual() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeStatusAtual());
        }
        if (value.getNomeStatusProx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNomeStatusProx());
        }
        if (value.getNome() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNome());
        }
        if (value.getDataRegistro() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataRegistro());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuid());
        }
        final int _tmp;
        // The boolean is stored as integer 1 or 0; the read methods turn any non-zero value back
        // into true.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__insertionAdapterOfAtividadeFluxoTransicaoDAO_1 = new EntityInsertionAdapter<AtividadeFluxoTransicaoDAO>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the aborting insert; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `AtividadeFluxoTransicaoDAO` (`idAtividadeFluxoTransicao`,`id`,`idStatusAtual`,`idStatusProx`,`exibir`,`ordem`,`nomeStatusAtual`,`nomeStatusProx`,`nome`,`dataRegistro`,`guid`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoDAO value) {
        stmt.bindLong(1, value.getIdAtividadeFluxoTransicao());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdStatusAtual());
        stmt.bindLong(4, value.getIdStatusProx());
        stmt.bindLong(5, value.getExibir());
        stmt.bindLong(6, value.getOrdem());
        if (value.getNomeStatusAtual() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeStatusAtual());
        }
        if (value.getNomeStatusProx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNomeStatusProx());
        }
        if (value.getNome() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNome());
        }
        if (value.getDataRegistro() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataRegistro());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuid());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfAtividadeFluxoTransicaoDAO = new EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AtividadeFluxoTransicaoDAO` WHERE `idAtividadeFluxoTransicao` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoDAO value) {
        stmt.bindLong(1, value.getIdAtividadeFluxoTransicao());
      }
    };
    this.__updateAdapterOfAtividadeFluxoTransicaoDAO = new EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoDAO>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including the key, and the WHERE uses a 13th parameter.
        // Because both come from the same getter, a row keeps its key. Example: an object with key
        // 5 overwrites all fields of row 5. If no row has key 5, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `AtividadeFluxoTransicaoDAO` SET `idAtividadeFluxoTransicao` = ?,`id` = ?,`idStatusAtual` = ?,`idStatusProx` = ?,`exibir` = ?,`ordem` = ?,`nomeStatusAtual` = ?,`nomeStatusProx` = ?,`nome` = ?,`dataRegistro` = ?,`guid` = ?,`sync` = ? WHERE `idAtividadeFluxoTransicao` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoDAO value) {
        stmt.bindLong(1, value.getIdAtividadeFluxoTransicao());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdStatusAtual());
        stmt.bindLong(4, value.getIdStatusProx());
        stmt.bindLong(5, value.getExibir());
        stmt.bindLong(6, value.getOrdem());
        if (value.getNomeStatusAtual() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeStatusAtual());
        }
        if (value.getNomeStatusProx() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNomeStatusProx());
        }
        if (value.getNome() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNome());
        }
        if (value.getDataRegistro() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataRegistro());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuid());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // This binding fills the WHERE placeholder, not a column value.
        stmt.bindLong(13, value.getIdAtividadeFluxoTransicao());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is deleted.
        final String _query = "DELETE FROM AtividadeFluxoTransicaoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final AtividadeFluxoTransicaoDAO transicao) {
    // Throws if called from inside a coroutine-style suspending transaction, where this blocking
    // path must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the abort clause fires, the exception skips setTransactionSuccessful and endTransaction
      // rolls back.
      __insertionAdapterOfAtividadeFluxoTransicaoDAO.insert(transicao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AtividadeFluxoTransicaoDAO> transicao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted inside one transaction, so a failure on any element rolls back
      // the whole batch; an empty list commits without writing.
      __insertionAdapterOfAtividadeFluxoTransicaoDAO_1.insert(transicao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeFluxoTransicaoDAO transicao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting an entity whose key matches no row is a
      // silent no-op.
      __deletionAdapterOfAtividadeFluxoTransicaoDAO.handle(transicao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeFluxoTransicaoDAO transicao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so callers cannot tell whether the key existed.
      __updateAdapterOfAtividadeFluxoTransicaoDAO.handle(transicao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the shared
    // statement is never handed out while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<AtividadeFluxoTransicaoDAO> getAll() {
    // Returns an empty list, never null, when the table has no rows.
    final String _sql = "SELECT * FROM AtividadeFluxoTransicaoDAO";
    // Pooled query with zero bind arguments; the release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per query, so the column order of SELECT * does
      // not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfIdAtividadeFluxoTransicao = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeFluxoTransicao");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdStatusAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAtual");
      final int _cursorIndexOfIdStatusProx = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusProx");
      final int _cursorIndexOfExibir = CursorUtil.getColumnIndexOrThrow(_cursor, "exibir");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfNomeStatusAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeStatusAtual");
      final int _cursorIndexOfNomeStatusProx = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeStatusProx");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDataRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRegistro");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Pre-sized to the cursor's row count so adding rows does not trigger a resize.
      final List<AtividadeFluxoTransicaoDAO> _result = new ArrayList<AtividadeFluxoTransicaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeFluxoTransicaoDAO _item;
        _item = new AtividadeFluxoTransicaoDAO();
        final int _tmpIdAtividadeFluxoTransicao;
        _tmpIdAtividadeFluxoTransicao = _cursor.getInt(_cursorIndexOfIdAtividadeFluxoTransicao);
        _item.setIdAtividadeFluxoTransicao(_tmpIdAtividadeFluxoTransicao);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdStatusAtual;
        _tmpIdStatusAtual = _cursor.getInt(_cursorIndexOfIdStatusAtual);
        _item.setIdStatusAtual(_tmpIdStatusAtual);
        final int _tmpIdStatusProx;
        _tmpIdStatusProx = _cursor.getInt(_cursorIndexOfIdStatusProx);
        _item.setIdStatusProx(_tmpIdStatusProx);
        final int _tmpExibir;
        _tmpExibir = _cursor.getInt(_cursorIndexOfExibir);
        _item.setExibir(_tmpExibir);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final String _tmpNomeStatusAtual;
        // Text columns are null-checked so SQL NULL becomes Java null rather than going through
        // getString.
        if (_cursor.isNull(_cursorIndexOfNomeStatusAtual)) {
          _tmpNomeStatusAtual = null;
        } else {
          _tmpNomeStatusAtual = _cursor.getString(_cursorIndexOfNomeStatusAtual);
        }
        _item.setNomeStatusAtual(_tmpNomeStatusAtual);
        final String _tmpNomeStatusProx;
        if (_cursor.isNull(_cursorIndexOfNomeStatusProx)) {
          _tmpNomeStatusProx = null;
        } else {
          _tmpNomeStatusProx = _cursor.getString(_cursorIndexOfNomeStatusProx);
        }
        _item.setNomeStatusProx(_tmpNomeStatusProx);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final String _tmpDataRegistro;
        if (_cursor.isNull(_cursorIndexOfDataRegistro)) {
          _tmpDataRegistro = null;
        } else {
          _tmpDataRegistro = _cursor.getString(_cursorIndexOfDataRegistro);
        }
        _item.setDataRegistro(_tmpDataRegistro);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any non-zero value counts as synced. Example: 1 gives true, 0 gives false, 2 also gives
        // true.
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AtividadeFluxoTransicaoDAO getAtividadeByIdFluxo(final int id) {
    // LIMIT 1 stops after the first match; there is no ORDER BY.
    final String _sql = "SELECT  * FROM AtividadeFluxoTransicaoDAO where idAtividadeFluxoTransicao = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAtividadeFluxoTransicao = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeFluxoTransicao");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdStatusAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAtual");
      final int _cursorIndexOfIdStatusProx = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusProx");
      final int _cursorIndexOfExibir = CursorUtil.getColumnIndexOrThrow(_cursor, "exibir");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfNomeStatusAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeStatusAtual");
      final int _cursorIndexOfNomeStatusProx = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeStatusProx");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDataRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRegistro");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final AtividadeFluxoTransicaoDAO _result;
      // When no row matches, moveToFirst is false and the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeFluxoTransicaoDAO();
        final int _tmpIdAtividadeFluxoTransicao;
        _tmpIdAtividadeFluxoTransicao = _cursor.getInt(_cursorIndexOfIdAtividadeFluxoTransicao);
        _result.setIdAtividadeFluxoTransicao(_tmpIdAtividadeFluxoTransicao);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIdStatusAtual;
        _tmpIdStatusAtual = _cursor.getInt(_cursorIndexOfIdStatusAtual);
        _result.setIdStatusAtual(_tmpIdStatusAtual);
        final int _tmpIdStatusProx;
        _tmpIdStatusProx = _cursor.getInt(_cursorIndexOfIdStatusProx);
        _result.setIdStatusProx(_tmpIdStatusProx);
        final int _tmpExibir;
        _tmpExibir = _cursor.getInt(_cursorIndexOfExibir);
        _result.setExibir(_tmpExibir);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _result.setOrdem(_tmpOrdem);
        final String _tmpNomeStatusAtual;
        if (_cursor.isNull(_cursorIndexOfNomeStatusAtual)) {
          _tmpNomeStatusAtual = null;
        } else {
          _tmpNomeStatusAtual = _cursor.getString(_cursorIndexOfNomeStatusAtual);
        }
        _result.setNomeStatusAtual(_tmpNomeStatusAtual);
        final String _tmpNomeStatusProx;
        if (_cursor.isNull(_cursorIndexOfNomeStatusProx)) {
          _tmpNomeStatusProx = null;
        } else {
          _tmpNomeStatusProx = _cursor.getString(_cursorIndexOfNomeStatusProx);
        }
        _result.setNomeStatusProx(_tmpNomeStatusProx);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _result.setNome(_tmpNome);
        final String _tmpDataRegistro;
        if (_cursor.isNull(_cursorIndexOfDataRegistro)) {
          _tmpDataRegistro = null;
        } else {
          _tmpDataRegistro = _cursor.getString(_cursorIndexOfDataRegistro);
        }
        _result.setDataRegistro(_tmpDataRegistro);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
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

  @Override
  public List<AtividadeFluxoTransicaoDAO> getFluxosTransicaoStatusAtual(final int idStatus,
      final int idAtividadeTipo) {
    // The left join keeps transitions that have no row in AtividadeFluxoTransicaoAtvTipoDAO. For
    // those, ft.idAtividadeTipo is NULL, and IFNULL swaps in the requested type, so the test
    // always passes. Example with idAtividadeTipo 7: an unlinked transition gives IFNULL(NULL,7)=7
    // and is kept. One linked only to type 3 gives 3≠7 and is dropped. One linked to both 3 and 7
    // is returned once, through its type-7 row. A transition with two link rows for type 7 would
    // appear twice.
    final String _sql = "select f.* from AtividadeFluxoTransicaoDAO f  left join AtividadeFluxoTransicaoAtvTipoDAO ft on  ft.idAtividadeFluxoTransicao = f.idAtividadeFluxoTransicao where IFNULL(ft.idAtividadeTipo, ?  ) = ?  and idStatusAtual = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders 1 and 2 both take idAtividadeTipo, and 3 takes idStatus, which reverses the
    // method's parameter order; keep these aligned with the ? positions in the SQL.
    _statement.bindLong(_argIndex, idAtividadeTipo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idAtividadeTipo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, idStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects f.* only, so the joined table's columns never reach the cursor and these
      // lookups resolve against the transition columns.
      final int _cursorIndexOfIdAtividadeFluxoTransicao = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeFluxoTransicao");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdStatusAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAtual");
      final int _cursorIndexOfIdStatusProx = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusProx");
      final int _cursorIndexOfExibir = CursorUtil.getColumnIndexOrThrow(_cursor, "exibir");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfNomeStatusAtual = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeStatusAtual");
      final int _cursorIndexOfNomeStatusProx = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeStatusProx");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDataRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRegistro");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<AtividadeFluxoTransicaoDAO> _result = new ArrayList<AtividadeFluxoTransicaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeFluxoTransicaoDAO _item;
        _item = new AtividadeFluxoTransicaoDAO();
        final int _tmpIdAtividadeFluxoTransicao;
        _tmpIdAtividadeFluxoTransicao = _cursor.getInt(_cursorIndexOfIdAtividadeFluxoTransicao);
        _item.setIdAtividadeFluxoTransicao(_tmpIdAtividadeFluxoTransicao);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdStatusAtual;
        _tmpIdStatusAtual = _cursor.getInt(_cursorIndexOfIdStatusAtual);
        _item.setIdStatusAtual(_tmpIdStatusAtual);
        final int _tmpIdStatusProx;
        _tmpIdStatusProx = _cursor.getInt(_cursorIndexOfIdStatusProx);
        _item.setIdStatusProx(_tmpIdStatusProx);
        final int _tmpExibir;
        _tmpExibir = _cursor.getInt(_cursorIndexOfExibir);
        _item.setExibir(_tmpExibir);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final String _tmpNomeStatusAtual;
        if (_cursor.isNull(_cursorIndexOfNomeStatusAtual)) {
          _tmpNomeStatusAtual = null;
        } else {
          _tmpNomeStatusAtual = _cursor.getString(_cursorIndexOfNomeStatusAtual);
        }
        _item.setNomeStatusAtual(_tmpNomeStatusAtual);
        final String _tmpNomeStatusProx;
        if (_cursor.isNull(_cursorIndexOfNomeStatusProx)) {
          _tmpNomeStatusProx = null;
        } else {
          _tmpNomeStatusProx = _cursor.getString(_cursorIndexOfNomeStatusProx);
        }
        _item.setNomeStatusProx(_tmpNomeStatusProx);
        final String _tmpNome;
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _tmpNome = null;
        } else {
          _tmpNome = _cursor.getString(_cursorIndexOfNome);
        }
        _item.setNome(_tmpNome);
        final String _tmpDataRegistro;
        if (_cursor.isNull(_cursorIndexOfDataRegistro)) {
          _tmpDataRegistro = null;
        } else {
          _tmpDataRegistro = _cursor.getString(_cursorIndexOfDataRegistro);
        }
        _item.setDataRegistro(_tmpDataRegistro);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is an int, String or boolean handled
  // directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
