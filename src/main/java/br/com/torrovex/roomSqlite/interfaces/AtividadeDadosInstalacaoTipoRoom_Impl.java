/*
 * Stores and reads AtividadeDadosInstalacaoTipoDAO rows in the table of the same name through one
 * RoomDatabase. The constructor prepares reusable statements for insert, delete by id, full-row
 * update by id, and two bulk deletes, and each write method runs one of them inside its own
 * transaction. Each read runs a SELECT, looks up the column indexes by name, and copies every
 * cursor row into a new entity: SQL NULL becomes a null string and the integer sync column becomes
 * a boolean. The sync flag links the methods: rows with sync = 0 are listed and counted as
 * pending, and removeAllSync deletes only rows with sync = 1.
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

import br.com.torrovex.roomSqlite.dao.AtividadeDadosInstalacaoTipoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AtividadeDadosInstalacaoTipoRoom over the RoomDatabase given to the constructor.
 * Every statement object is created once per instance and tied to that database, so all calls on
 * one instance run against the same connection pool.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeDadosInstalacaoTipoRoom_Impl implements AtividadeDadosInstalacaoTipoRoom {
  // Database that every adapter, shared statement and transaction in this class uses; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Insert adapter that uses INSERT OR ABORT. A row whose id already exists causes a constraint
  // error, and the surrounding transaction is rolled back instead of overwriting the row.
  private final EntityInsertionAdapter<AtividadeDadosInstalacaoTipoDAO> __insertionAdapterOfAtividadeDadosInstalacaoTipoDAO;

  // Delete adapter that matches rows only by id. All other fields of the entity passed in are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<AtividadeDadosInstalacaoTipoDAO> __deletionAdapterOfAtividadeDadosInstalacaoTipoDAO;

  // Update adapter that rewrites all fifteen columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AtividadeDadosInstalacaoTipoDAO> __updateAdapterOfAtividadeDadosInstalacaoTipoDAO;

  // Unfiltered table-wide DELETE, compiled once and reused through acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // DELETE restricted to rows flagged sync = 1, compiled once and reused through acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

  public AtividadeDadosInstalacaoTipoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an entity's fields to the fifteen placeholders of the insert, in the same order as the
    // column list.
    this.__insertionAdapterOfAtividadeDadosInstalacaoTipoDAO = new EntityInsertionAdapter<AtividadeDadosInstalacaoTipoDAO>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n matches the nth column in this list, so bind must use the same positions.
        // For example, guid is the 15th column and is bound at index 15.
        return "INSERT OR ABORT INTO `AtividadeDadosInstalacaoTipoDAO` (`id`,`idAtividade`,`tipo`,`economias`,`categoria`,`codSituacao`,`motivoSitucao`,`qteRamoAtv`,`descRamoAtv`,`qtePontoServico`,`tipoPontoServico`,`qtePsExecucao`,`tipoPsExecucao`,`sync`,`guid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDadosInstalacaoTipoDAO value) {
        // The id is bound as a long. The read methods later fetch it with getInt and pass it to
        // setId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividade());
        // Each nullable string is bound as SQL NULL when it is null, because the platform's
        // bindString rejects a null value with IllegalArgumentException. Every text column below
        // follows this pattern.
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getEconomias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEconomias());
        }
        if (value.getCategoria() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoria());
        }
        if (value.getCodSituacao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCodSituacao());
        }
        if (value.getMotivoSitucao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMotivoSitucao());
        }
        if (value.getQteRamoAtv() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQteRamoAtv());
        }
        if (value.getDescRamoAtv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescRamoAtv());
        }
        if (value.getQtePontoServico() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQtePontoServico());
        }
        if (value.getTipoPontoServico() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTipoPontoServico());
        }
        if (value.getQtePsExecucao() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQtePsExecucao());
        }
        if (value.getTipoPsExecucao() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoPsExecucao());
        }
        // SQLite has no boolean type, so sync is stored as 1 for true and 0 for false. The sync =
        // 0 and sync = 1 filters in the queries depend on exactly these two values.
        final int _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
      }
    };
    // Builds the delete-by-id statement that remover uses.
    this.__deletionAdapterOfAtividadeDadosInstalacaoTipoDAO = new EntityDeletionOrUpdateAdapter<AtividadeDadosInstalacaoTipoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AtividadeDadosInstalacaoTipoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDadosInstalacaoTipoDAO value) {
        // Only the id is bound. If no row has that id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    // Builds the full-row update that both editar and updateSync use.
    this.__updateAdapterOfAtividadeDadosInstalacaoTipoDAO = new EntityDeletionOrUpdateAdapter<AtividadeDadosInstalacaoTipoDAO>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT puts every column in SET, so the stored row becomes an exact copy of the
        // entity. Fields left null in the object overwrite stored values with NULL.
        return "UPDATE OR ABORT `AtividadeDadosInstalacaoTipoDAO` SET `id` = ?,`idAtividade` = ?,`tipo` = ?,`economias` = ?,`categoria` = ?,`codSituacao` = ?,`motivoSitucao` = ?,`qteRamoAtv` = ?,`descRamoAtv` = ?,`qtePontoServico` = ?,`tipoPontoServico` = ?,`qtePsExecucao` = ?,`tipoPsExecucao` = ?,`sync` = ?,`guid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeDadosInstalacaoTipoDAO value) {
        // Positions 1 to 15 are bound exactly as in the insert adapter, so the SET list lines up
        // with the insert column order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividade());
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getEconomias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEconomias());
        }
        if (value.getCategoria() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoria());
        }
        if (value.getCodSituacao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCodSituacao());
        }
        if (value.getMotivoSitucao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMotivoSitucao());
        }
        if (value.getQteRamoAtv() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQteRamoAtv());
        }
        if (value.getDescRamoAtv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescRamoAtv());
        }
        if (value.getQtePontoServico() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQtePontoServico());
        }
        if (value.getTipoPontoServico() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTipoPontoServico());
        }
        if (value.getQtePsExecucao() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQtePsExecucao());
        }
        if (value.getTipoPsExecucao() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoPsExecucao());
        }
        // The flag is written as 1 or 0 here, as in the insert, so updateSync can flip a row
        // between the pending and synced filters.
        final int _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
        // The 16th placeholder is the WHERE id, and it receives the same value as position 1. This
        // means an update can never move a row to a different id. An id with no matching row
        // changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    // Shared statement for removeAll. It is compiled lazily by Room and handed out through
    // acquire.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeDadosInstalacaoTipoDAO";
        return _query;
      }
    };
    // Shared statement for removeAllSync.
    this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows already flagged as synced are deleted. Rows with sync = 0, which
        // findAllNotSync returns as pending, are kept.
        final String _query = "DELETE FROM AtividadeDadosInstalacaoTipoDAO where sync = 1";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction. If the id already exists, the insert throws,
  // setTransactionSuccessful is skipped, and endTransaction rolls back before the exception
  // reaches the caller.
  @Override
  public void salvar(final AtividadeDadosInstalacaoTipoDAO tipo) {
    // Fails fast if the caller is inside a suspending Room transaction, where these blocking calls
    // must not run. Every method in this class makes this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeDadosInstalacaoTipoDAO.insert(tipo);
      // The commit happens only because success is marked before endTransaction. Without this
      // call, the finally block would roll back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so it is all-or-nothing. For three items where the
  // second has a duplicate id, the exception aborts the loop and none of the three are stored. An
  // empty list commits without changes.
  @Override
  public void insertAll(final List<AtividadeDadosInstalacaoTipoDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtividadeDadosInstalacaoTipoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity's id, inside its own transaction. The entity
  // object itself is not modified.
  @Override
  public void remover(final AtividadeDadosInstalacaoTipoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAtividadeDadosInstalacaoTipoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with the entity's id. The caller must load the full entity
  // first, for example with findByIDAtividade, or unset fields are written as NULL or zero.
  @Override
  public void editar(final AtividadeDadosInstalacaoTipoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeDadosInstalacaoTipoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same full-row update as editar. Changing the sync flag therefore also saves every
  // other field exactly as it currently is in the object.
  @Override
  public void updateSync(final AtividadeDadosInstalacaoTipoDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeDadosInstalacaoTipoDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row in the table, synced or not, in one transaction.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is returned in the finally
    // block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is no longer in use when another caller
      // acquires it.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Deletes only rows with sync = 1, leaving pending rows in place. It uses the same acquire,
  // transaction and release order as removeAll.
  @Override
  public void removeAllSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllSync.release(_stmt);
    }
  }

  // Returns every row as a new list of fresh entities. There is no ORDER BY, so the order of the
  // list is not fixed by the query. An empty table returns an empty list, not null.
  @Override
  public List<AtividadeDadosInstalacaoTipoDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeDadosInstalacaoTipoDAO";
    // Takes a pooled query object with zero bind arguments. It must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor must be closed by this method, which
    // the finally block guarantees.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // right away if a column is missing, so a table lacking any of these fifteen columns throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfEconomias = CursorUtil.getColumnIndexOrThrow(_cursor, "economias");
      final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
      final int _cursorIndexOfCodSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "codSituacao");
      final int _cursorIndexOfMotivoSitucao = CursorUtil.getColumnIndexOrThrow(_cursor, "motivoSitucao");
      final int _cursorIndexOfQteRamoAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "qteRamoAtv");
      final int _cursorIndexOfDescRamoAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "descRamoAtv");
      final int _cursorIndexOfQtePontoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "qtePontoServico");
      final int _cursorIndexOfTipoPontoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPontoServico");
      final int _cursorIndexOfQtePsExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "qtePsExecucao");
      final int _cursorIndexOfTipoPsExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPsExecucao");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      // The list is presized to the cursor's row count, so adding each row never triggers a
      // resize.
      final List<AtividadeDadosInstalacaoTipoDAO> _result = new ArrayList<AtividadeDadosInstalacaoTipoDAO>(_cursor.getCount());
      // moveToNext is false on the first call when there are no rows, so the loop body never runs
      // and the empty list is returned.
      while(_cursor.moveToNext()) {
        final AtividadeDadosInstalacaoTipoDAO _item;
        _item = new AtividadeDadosInstalacaoTipoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final String _tmpTipo;
        // NULL is checked explicitly before getString, so a NULL column always maps to a null
        // field and never to some other value.
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpEconomias;
        if (_cursor.isNull(_cursorIndexOfEconomias)) {
          _tmpEconomias = null;
        } else {
          _tmpEconomias = _cursor.getString(_cursorIndexOfEconomias);
        }
        _item.setEconomias(_tmpEconomias);
        final String _tmpCategoria;
        if (_cursor.isNull(_cursorIndexOfCategoria)) {
          _tmpCategoria = null;
        } else {
          _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        }
        _item.setCategoria(_tmpCategoria);
        final String _tmpCodSituacao;
        if (_cursor.isNull(_cursorIndexOfCodSituacao)) {
          _tmpCodSituacao = null;
        } else {
          _tmpCodSituacao = _cursor.getString(_cursorIndexOfCodSituacao);
        }
        _item.setCodSituacao(_tmpCodSituacao);
        final String _tmpMotivoSitucao;
        if (_cursor.isNull(_cursorIndexOfMotivoSitucao)) {
          _tmpMotivoSitucao = null;
        } else {
          _tmpMotivoSitucao = _cursor.getString(_cursorIndexOfMotivoSitucao);
        }
        _item.setMotivoSitucao(_tmpMotivoSitucao);
        final String _tmpQteRamoAtv;
        if (_cursor.isNull(_cursorIndexOfQteRamoAtv)) {
          _tmpQteRamoAtv = null;
        } else {
          _tmpQteRamoAtv = _cursor.getString(_cursorIndexOfQteRamoAtv);
        }
        _item.setQteRamoAtv(_tmpQteRamoAtv);
        final String _tmpDescRamoAtv;
        if (_cursor.isNull(_cursorIndexOfDescRamoAtv)) {
          _tmpDescRamoAtv = null;
        } else {
          _tmpDescRamoAtv = _cursor.getString(_cursorIndexOfDescRamoAtv);
        }
        _item.setDescRamoAtv(_tmpDescRamoAtv);
        final String _tmpQtePontoServico;
        if (_cursor.isNull(_cursorIndexOfQtePontoServico)) {
          _tmpQtePontoServico = null;
        } else {
          _tmpQtePontoServico = _cursor.getString(_cursorIndexOfQtePontoServico);
        }
        _item.setQtePontoServico(_tmpQtePontoServico);
        final String _tmpTipoPontoServico;
        if (_cursor.isNull(_cursorIndexOfTipoPontoServico)) {
          _tmpTipoPontoServico = null;
        } else {
          _tmpTipoPontoServico = _cursor.getString(_cursorIndexOfTipoPontoServico);
        }
        _item.setTipoPontoServico(_tmpTipoPontoServico);
        final String _tmpQtePsExecucao;
        if (_cursor.isNull(_cursorIndexOfQtePsExecucao)) {
          _tmpQtePsExecucao = null;
        } else {
          _tmpQtePsExecucao = _cursor.getString(_cursorIndexOfQtePsExecucao);
        }
        _item.setQtePsExecucao(_tmpQtePsExecucao);
        final String _tmpTipoPsExecucao;
        if (_cursor.isNull(_cursorIndexOfTipoPsExecucao)) {
          _tmpTipoPsExecucao = null;
        } else {
          _tmpTipoPsExecucao = _cursor.getString(_cursorIndexOfTipoPsExecucao);
        }
        _item.setTipoPsExecucao(_tmpTipoPsExecucao);
        final boolean _tmpSync;
        final int _tmp;
        // The integer flag is read back as a boolean: any non-zero value gives true and 0 gives
        // false. For example, a stored 1 sets sync to true.
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs on both return and
      // exception, so neither resource leaks when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the same entities as getAll, but only for rows whose sync column is 0. This is the set
  // that countAllNotSync counts, and removeAllSync leaves these rows in place.
  @Override
  public List<AtividadeDadosInstalacaoTipoDAO> findAllNotSync() {
    // The filter compares against exactly 0, the value the bind methods write for false.
    final String _sql = "SELECT * FROM AtividadeDadosInstalacaoTipoDAO  where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfEconomias = CursorUtil.getColumnIndexOrThrow(_cursor, "economias");
      final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
      final int _cursorIndexOfCodSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "codSituacao");
      final int _cursorIndexOfMotivoSitucao = CursorUtil.getColumnIndexOrThrow(_cursor, "motivoSitucao");
      final int _cursorIndexOfQteRamoAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "qteRamoAtv");
      final int _cursorIndexOfDescRamoAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "descRamoAtv");
      final int _cursorIndexOfQtePontoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "qtePontoServico");
      final int _cursorIndexOfTipoPontoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPontoServico");
      final int _cursorIndexOfQtePsExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "qtePsExecucao");
      final int _cursorIndexOfTipoPsExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPsExecucao");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      // The row-to-entity mapping from here on matches getAll field for field, so a new column
      // must be added to both loops and to findByIDAtividade.
      final List<AtividadeDadosInstalacaoTipoDAO> _result = new ArrayList<AtividadeDadosInstalacaoTipoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeDadosInstalacaoTipoDAO _item;
        _item = new AtividadeDadosInstalacaoTipoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpEconomias;
        if (_cursor.isNull(_cursorIndexOfEconomias)) {
          _tmpEconomias = null;
        } else {
          _tmpEconomias = _cursor.getString(_cursorIndexOfEconomias);
        }
        _item.setEconomias(_tmpEconomias);
        final String _tmpCategoria;
        if (_cursor.isNull(_cursorIndexOfCategoria)) {
          _tmpCategoria = null;
        } else {
          _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        }
        _item.setCategoria(_tmpCategoria);
        final String _tmpCodSituacao;
        if (_cursor.isNull(_cursorIndexOfCodSituacao)) {
          _tmpCodSituacao = null;
        } else {
          _tmpCodSituacao = _cursor.getString(_cursorIndexOfCodSituacao);
        }
        _item.setCodSituacao(_tmpCodSituacao);
        final String _tmpMotivoSitucao;
        if (_cursor.isNull(_cursorIndexOfMotivoSitucao)) {
          _tmpMotivoSitucao = null;
        } else {
          _tmpMotivoSitucao = _cursor.getString(_cursorIndexOfMotivoSitucao);
        }
        _item.setMotivoSitucao(_tmpMotivoSitucao);
        final String _tmpQteRamoAtv;
        if (_cursor.isNull(_cursorIndexOfQteRamoAtv)) {
          _tmpQteRamoAtv = null;
        } else {
          _tmpQteRamoAtv = _cursor.getString(_cursorIndexOfQteRamoAtv);
        }
        _item.setQteRamoAtv(_tmpQteRamoAtv);
        final String _tmpDescRamoAtv;
        if (_cursor.isNull(_cursorIndexOfDescRamoAtv)) {
          _tmpDescRamoAtv = null;
        } else {
          _tmpDescRamoAtv = _cursor.getString(_cursorIndexOfDescRamoAtv);
        }
        _item.setDescRamoAtv(_tmpDescRamoAtv);
        final String _tmpQtePontoServico;
        if (_cursor.isNull(_cursorIndexOfQtePontoServico)) {
          _tmpQtePontoServico = null;
        } else {
          _tmpQtePontoServico = _cursor.getString(_cursorIndexOfQtePontoServico);
        }
        _item.setQtePontoServico(_tmpQtePontoServico);
        final String _tmpTipoPontoServico;
        if (_cursor.isNull(_cursorIndexOfTipoPontoServico)) {
          _tmpTipoPontoServico = null;
        } else {
          _tmpTipoPontoServico = _cursor.getString(_cursorIndexOfTipoPontoServico);
        }
        _item.setTipoPontoServico(_tmpTipoPontoServico);
        final String _tmpQtePsExecucao;
        if (_cursor.isNull(_cursorIndexOfQtePsExecucao)) {
          _tmpQtePsExecucao = null;
        } else {
          _tmpQtePsExecucao = _cursor.getString(_cursorIndexOfQtePsExecucao);
        }
        _item.setQtePsExecucao(_tmpQtePsExecucao);
        final String _tmpTipoPsExecucao;
        if (_cursor.isNull(_cursorIndexOfTipoPsExecucao)) {
          _tmpTipoPsExecucao = null;
        } else {
          _tmpTipoPsExecucao = _cursor.getString(_cursorIndexOfTipoPsExecucao);
        }
        _item.setTipoPsExecucao(_tmpTipoPsExecucao);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose idAtividade equals atv, or null when no row matches. With several
  // matching rows, LIMIT 1 without ORDER BY does not fix which one is returned.
  @Override
  public AtividadeDadosInstalacaoTipoDAO findByIDAtividade(final int atv) {
    final String _sql = "SELECT  * FROM AtividadeDadosInstalacaoTipoDAO where idAtividade = ? LIMIT 1";
    // The second argument is the number of bind placeholders, which here is the single idAtividade
    // parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to a long for binding. For example, atv = 42 binds 42 at index 1
    // and compares against the stored long idAtividade.
    _statement.bindLong(_argIndex, atv);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfEconomias = CursorUtil.getColumnIndexOrThrow(_cursor, "economias");
      final int _cursorIndexOfCategoria = CursorUtil.getColumnIndexOrThrow(_cursor, "categoria");
      final int _cursorIndexOfCodSituacao = CursorUtil.getColumnIndexOrThrow(_cursor, "codSituacao");
      final int _cursorIndexOfMotivoSitucao = CursorUtil.getColumnIndexOrThrow(_cursor, "motivoSitucao");
      final int _cursorIndexOfQteRamoAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "qteRamoAtv");
      final int _cursorIndexOfDescRamoAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "descRamoAtv");
      final int _cursorIndexOfQtePontoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "qtePontoServico");
      final int _cursorIndexOfTipoPontoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPontoServico");
      final int _cursorIndexOfQtePsExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "qtePsExecucao");
      final int _cursorIndexOfTipoPsExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPsExecucao");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final AtividadeDadosInstalacaoTipoDAO _result;
      // moveToFirst returns false on an empty result. That case takes the else branch and the
      // method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeDadosInstalacaoTipoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _result.setIdAtividade(_tmpIdAtividade);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _result.setTipo(_tmpTipo);
        final String _tmpEconomias;
        if (_cursor.isNull(_cursorIndexOfEconomias)) {
          _tmpEconomias = null;
        } else {
          _tmpEconomias = _cursor.getString(_cursorIndexOfEconomias);
        }
        _result.setEconomias(_tmpEconomias);
        final String _tmpCategoria;
        if (_cursor.isNull(_cursorIndexOfCategoria)) {
          _tmpCategoria = null;
        } else {
          _tmpCategoria = _cursor.getString(_cursorIndexOfCategoria);
        }
        _result.setCategoria(_tmpCategoria);
        final String _tmpCodSituacao;
        if (_cursor.isNull(_cursorIndexOfCodSituacao)) {
          _tmpCodSituacao = null;
        } else {
          _tmpCodSituacao = _cursor.getString(_cursorIndexOfCodSituacao);
        }
        _result.setCodSituacao(_tmpCodSituacao);
        final String _tmpMotivoSitucao;
        if (_cursor.isNull(_cursorIndexOfMotivoSitucao)) {
          _tmpMotivoSitucao = null;
        } else {
          _tmpMotivoSitucao = _cursor.getString(_cursorIndexOfMotivoSitucao);
        }
        _result.setMotivoSitucao(_tmpMotivoSitucao);
        final String _tmpQteRamoAtv;
        if (_cursor.isNull(_cursorIndexOfQteRamoAtv)) {
          _tmpQteRamoAtv = null;
        } else {
          _tmpQteRamoAtv = _cursor.getString(_cursorIndexOfQteRamoAtv);
        }
        _result.setQteRamoAtv(_tmpQteRamoAtv);
        final String _tmpDescRamoAtv;
        if (_cursor.isNull(_cursorIndexOfDescRamoAtv)) {
          _tmpDescRamoAtv = null;
        } else {
          _tmpDescRamoAtv = _cursor.getString(_cursorIndexOfDescRamoAtv);
        }
        _result.setDescRamoAtv(_tmpDescRamoAtv);
        final String _tmpQtePontoServico;
        if (_cursor.isNull(_cursorIndexOfQtePontoServico)) {
          _tmpQtePontoServico = null;
        } else {
          _tmpQtePontoServico = _cursor.getString(_cursorIndexOfQtePontoServico);
        }
        _result.setQtePontoServico(_tmpQtePontoServico);
        final String _tmpTipoPontoServico;
        if (_cursor.isNull(_cursorIndexOfTipoPontoServico)) {
          _tmpTipoPontoServico = null;
        } else {
          _tmpTipoPontoServico = _cursor.getString(_cursorIndexOfTipoPontoServico);
        }
        _result.setTipoPontoServico(_tmpTipoPontoServico);
        final String _tmpQtePsExecucao;
        if (_cursor.isNull(_cursorIndexOfQtePsExecucao)) {
          _tmpQtePsExecucao = null;
        } else {
          _tmpQtePsExecucao = _cursor.getString(_cursorIndexOfQtePsExecucao);
        }
        _result.setQtePsExecucao(_tmpQtePsExecucao);
        final String _tmpTipoPsExecucao;
        if (_cursor.isNull(_cursorIndexOfTipoPsExecucao)) {
          _tmpTipoPsExecucao = null;
        } else {
          _tmpTipoPsExecucao = _cursor.getString(_cursorIndexOfTipoPsExecucao);
        }
        _result.setTipoPsExecucao(_tmpTipoPsExecucao);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows with sync = 0, the same rows findAllNotSync would list.
  @Override
  public int countAllNotSync() {
    final String _sql = "SELECT  count(*) FROM AtividadeDadosInstalacaoTipoDAO where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, and column 0 holds the count. For example, with three
      // pending rows, getInt(0) returns 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback used only if the cursor has no row at all, in which case the method reports
        // zero pending rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this class needs no type converters, since every column it maps is a number, a
  // string, or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
