/*
 * Stores and loads AtividadeHistoricoConsumoDAO rows in SQLite through a RoomDatabase,
 * implementing every method of AtividadeHistoricoConsumoRoom. The constructor prepares three
 * entity adapters (insert, delete by id, full update by id) and two reusable delete statements,
 * all bound to the same database. Each write method wraps one of them in its own transaction,
 * marks it successful only after the statement returns, and ends it in finally. Each read method
 * builds a RoomSQLiteQuery, copies every cursor row field by field into a new
 * AtividadeHistoricoConsumoDAO, then closes the cursor and releases the query in finally. Booleans
 * travel as 1/0 integers, and text fields may be NULL in both directions.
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

import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoConsumoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads look up columns by name rather than by position, so the physical column order of the table
 * does not affect them, while writes rely on the fixed placeholder order in each SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeHistoricoConsumoRoom_Impl implements AtividadeHistoricoConsumoRoom {
  // Database that every adapter and statement below is bound to; it opens and ends the
  // transactions and runs the read queries.
  private final RoomDatabase __db;

  // Shared by salvar and insertAll; its bind order has to match the column list in its INSERT
  // text.
  private final EntityInsertionAdapter<AtividadeHistoricoConsumoDAO> __insertionAdapterOfAtividadeHistoricoConsumoDAO;

  // Only the id of the passed object decides which row is deleted; its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<AtividadeHistoricoConsumoDAO> __deletionAdapterOfAtividadeHistoricoConsumoDAO;

  // Shared by editar and updateSync; it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<AtividadeHistoricoConsumoDAO> __updateAdapterOfAtividadeHistoricoConsumoDAO;

  // Reused across calls to removeAll; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reused across calls to removeAllSync, with the same acquire and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

  // Only builds the adapter and statement objects and hands each its SQL through createQuery; no
  // row is read or written here.
  public AtividadeHistoricoConsumoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeHistoricoConsumoDAO = new EntityInsertionAdapter<AtividadeHistoricoConsumoDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, which for an integer primary key lets
        // SQLite pick the next rowid; any other id is inserted as given. OR ABORT makes a clashing
        // id throw and undo only this statement.
        return "INSERT OR ABORT INTO `AtividadeHistoricoConsumoDAO` (`id`,`idAtividade`,`mes`,`dataLeitura`,`cf`,`volume`,`leitura`,`ca`,`ocorrencia`,`header`,`footer`,`sync`,`guid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeHistoricoConsumoDAO value) {
        // Placeholders 1 to 13 follow the column list in createQuery, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividade());
        // A null text field is written through bindNull so the column holds SQL NULL; the read
        // methods turn NULL back into null.
        if (value.getMes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMes());
        }
        if (value.getDataLeitura() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataLeitura());
        }
        if (value.getCf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCf());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVolume());
        }
        if (value.getLeitura() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLeitura());
        }
        if (value.getCa() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCa());
        }
        if (value.getOcorrencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOcorrencia());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read methods treat any
        // non-zero value as true.
        _tmp = value.isHeader() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFooter() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuid());
        }
      }
    };
    this.__deletionAdapterOfAtividadeHistoricoConsumoDAO = new EntityDeletionOrUpdateAdapter<AtividadeHistoricoConsumoDAO>(__db) {
      @Override
      public String createQuery() {
        // If no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `AtividadeHistoricoConsumoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeHistoricoConsumoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAtividadeHistoricoConsumoDAO = new EntityDeletionOrUpdateAdapter<AtividadeHistoricoConsumoDAO>(__db) {
      @Override
      public String createQuery() {
        // The id is set to itself along with every other column; the 14th placeholder feeds the
        // WHERE clause. OR ABORT undoes this statement on a constraint failure.
        return "UPDATE OR ABORT `AtividadeHistoricoConsumoDAO` SET `id` = ?,`idAtividade` = ?,`mes` = ?,`dataLeitura` = ?,`cf` = ?,`volume` = ?,`leitura` = ?,`ca` = ?,`ocorrencia` = ?,`header` = ?,`footer` = ?,`sync` = ?,`guid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeHistoricoConsumoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividade());
        if (value.getMes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMes());
        }
        if (value.getDataLeitura() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataLeitura());
        }
        if (value.getCf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCf());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVolume());
        }
        if (value.getLeitura() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLeitura());
        }
        if (value.getCa() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCa());
        }
        if (value.getOcorrencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOcorrencia());
        }
        final int _tmp;
        _tmp = value.isHeader() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFooter() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuid());
        }
        // Binds the same id for the WHERE clause; an object whose id is not in the table updates
        // no rows and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, whatever its sync flag.
        final String _query = "DELETE FROM AtividadeHistoricoConsumoDAO";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows already flagged as synchronised, so rows still at sync = 0 stay in the
        // table.
        final String _query = "DELETE FROM AtividadeHistoricoConsumoDAO where sync = 1";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final AtividadeHistoricoConsumoDAO tipo) {
    // Room check that no suspending transaction is in progress before this blocking transaction
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws here, so setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      __insertionAdapterOfAtividadeHistoricoConsumoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally commits only if setTransactionSuccessful was reached; otherwise the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AtividadeHistoricoConsumoDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: if any element aborts on a clashing id, none
      // of the list is kept. An empty list commits with nothing inserted.
      __insertionAdapterOfAtividadeHistoricoConsumoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeHistoricoConsumoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted; that count is discarded here.
      __deletionAdapterOfAtividadeHistoricoConsumoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeHistoricoConsumoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as updateSync: every column is written from the passed object, not only the
      // changed ones.
      __updateAdapterOfAtividadeHistoricoConsumoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSync(final AtividadeHistoricoConsumoDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the full-row update adapter, so the object must carry current values for all fields,
      // not only sync, or the others are overwritten with what it holds.
      __updateAdapterOfAtividadeHistoricoConsumoDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next caller can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void removeAllSync() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as removeAll, with the sync = 1 filter.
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

  @Override
  public List<AtividadeHistoricoConsumoDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeHistoricoConsumoDAO";
    // No placeholders, hence an argument count of 0; the query object comes from a pool and is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfDataLeitura = CursorUtil.getColumnIndexOrThrow(_cursor, "dataLeitura");
      final int _cursorIndexOfCf = CursorUtil.getColumnIndexOrThrow(_cursor, "cf");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLeitura = CursorUtil.getColumnIndexOrThrow(_cursor, "leitura");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ocorrencia");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<AtividadeHistoricoConsumoDAO> _result = new ArrayList<AtividadeHistoricoConsumoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoConsumoDAO _item;
        _item = new AtividadeHistoricoConsumoDAO();
        final int _tmpId;
        // id is read and set as an int, while idAtividade is read as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final String _tmpMes;
        // Each text column becomes null when the stored value is SQL NULL, mirroring how the bind
        // methods write null fields.
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _item.setMes(_tmpMes);
        final String _tmpDataLeitura;
        if (_cursor.isNull(_cursorIndexOfDataLeitura)) {
          _tmpDataLeitura = null;
        } else {
          _tmpDataLeitura = _cursor.getString(_cursorIndexOfDataLeitura);
        }
        _item.setDataLeitura(_tmpDataLeitura);
        final String _tmpCf;
        if (_cursor.isNull(_cursorIndexOfCf)) {
          _tmpCf = null;
        } else {
          _tmpCf = _cursor.getString(_cursorIndexOfCf);
        }
        _item.setCf(_tmpCf);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpLeitura;
        if (_cursor.isNull(_cursorIndexOfLeitura)) {
          _tmpLeitura = null;
        } else {
          _tmpLeitura = _cursor.getString(_cursorIndexOfLeitura);
        }
        _item.setLeitura(_tmpLeitura);
        final String _tmpCa;
        if (_cursor.isNull(_cursorIndexOfCa)) {
          _tmpCa = null;
        } else {
          _tmpCa = _cursor.getString(_cursorIndexOfCa);
        }
        _item.setCa(_tmpCa);
        final String _tmpOcorrencia;
        if (_cursor.isNull(_cursorIndexOfOcorrencia)) {
          _tmpOcorrencia = null;
        } else {
          _tmpOcorrencia = _cursor.getString(_cursorIndexOfOcorrencia);
        }
        _item.setOcorrencia(_tmpOcorrencia);
        final boolean _tmpHeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        // Any non-zero stored value, for example 2, reads as true; only 0 reads as false.
        _tmpHeader = _tmp != 0;
        _item.setHeader(_tmpHeader);
        final boolean _tmpFooter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFooter);
        _tmpFooter = _tmp_1 != 0;
        _item.setFooter(_tmpFooter);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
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
      // Closing the cursor and releasing the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AtividadeHistoricoConsumoDAO> findAllNotSync() {
    // Only rows whose sync flag is 0; with no ORDER BY, the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM AtividadeHistoricoConsumoDAO  where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfDataLeitura = CursorUtil.getColumnIndexOrThrow(_cursor, "dataLeitura");
      final int _cursorIndexOfCf = CursorUtil.getColumnIndexOrThrow(_cursor, "cf");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLeitura = CursorUtil.getColumnIndexOrThrow(_cursor, "leitura");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ocorrencia");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      // Same field-by-field mapping as getAll, applied to the rows that are not yet synchronised.
      final List<AtividadeHistoricoConsumoDAO> _result = new ArrayList<AtividadeHistoricoConsumoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoConsumoDAO _item;
        _item = new AtividadeHistoricoConsumoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final String _tmpMes;
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _item.setMes(_tmpMes);
        final String _tmpDataLeitura;
        if (_cursor.isNull(_cursorIndexOfDataLeitura)) {
          _tmpDataLeitura = null;
        } else {
          _tmpDataLeitura = _cursor.getString(_cursorIndexOfDataLeitura);
        }
        _item.setDataLeitura(_tmpDataLeitura);
        final String _tmpCf;
        if (_cursor.isNull(_cursorIndexOfCf)) {
          _tmpCf = null;
        } else {
          _tmpCf = _cursor.getString(_cursorIndexOfCf);
        }
        _item.setCf(_tmpCf);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final String _tmpLeitura;
        if (_cursor.isNull(_cursorIndexOfLeitura)) {
          _tmpLeitura = null;
        } else {
          _tmpLeitura = _cursor.getString(_cursorIndexOfLeitura);
        }
        _item.setLeitura(_tmpLeitura);
        final String _tmpCa;
        if (_cursor.isNull(_cursorIndexOfCa)) {
          _tmpCa = null;
        } else {
          _tmpCa = _cursor.getString(_cursorIndexOfCa);
        }
        _item.setCa(_tmpCa);
        final String _tmpOcorrencia;
        if (_cursor.isNull(_cursorIndexOfOcorrencia)) {
          _tmpOcorrencia = null;
        } else {
          _tmpOcorrencia = _cursor.getString(_cursorIndexOfOcorrencia);
        }
        _item.setOcorrencia(_tmpOcorrencia);
        final boolean _tmpHeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _tmpHeader = _tmp != 0;
        _item.setHeader(_tmpHeader);
        final boolean _tmpFooter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFooter);
        _tmpFooter = _tmp_1 != 0;
        _item.setFooter(_tmpFooter);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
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

  @Override
  public AtividadeHistoricoConsumoDAO findByIDAtividade(final int atv) {
    // LIMIT 1 returns at most one row even when several share this idAtividade; with no ORDER BY,
    // which one comes back is not fixed.
    final String _sql = "SELECT  * FROM AtividadeHistoricoConsumoDAO where idAtividade = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long to the single placeholder at index 1.
    _statement.bindLong(_argIndex, atv);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
      final int _cursorIndexOfDataLeitura = CursorUtil.getColumnIndexOrThrow(_cursor, "dataLeitura");
      final int _cursorIndexOfCf = CursorUtil.getColumnIndexOrThrow(_cursor, "cf");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLeitura = CursorUtil.getColumnIndexOrThrow(_cursor, "leitura");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "ocorrencia");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final AtividadeHistoricoConsumoDAO _result;
      // moveToFirst is false on an empty result, so the method returns null when no row has this
      // idAtividade.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeHistoricoConsumoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getLong(_cursorIndexOfIdAtividade);
        _result.setIdAtividade(_tmpIdAtividade);
        final String _tmpMes;
        if (_cursor.isNull(_cursorIndexOfMes)) {
          _tmpMes = null;
        } else {
          _tmpMes = _cursor.getString(_cursorIndexOfMes);
        }
        _result.setMes(_tmpMes);
        final String _tmpDataLeitura;
        if (_cursor.isNull(_cursorIndexOfDataLeitura)) {
          _tmpDataLeitura = null;
        } else {
          _tmpDataLeitura = _cursor.getString(_cursorIndexOfDataLeitura);
        }
        _result.setDataLeitura(_tmpDataLeitura);
        final String _tmpCf;
        if (_cursor.isNull(_cursorIndexOfCf)) {
          _tmpCf = null;
        } else {
          _tmpCf = _cursor.getString(_cursorIndexOfCf);
        }
        _result.setCf(_tmpCf);
        final String _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final String _tmpLeitura;
        if (_cursor.isNull(_cursorIndexOfLeitura)) {
          _tmpLeitura = null;
        } else {
          _tmpLeitura = _cursor.getString(_cursorIndexOfLeitura);
        }
        _result.setLeitura(_tmpLeitura);
        final String _tmpCa;
        if (_cursor.isNull(_cursorIndexOfCa)) {
          _tmpCa = null;
        } else {
          _tmpCa = _cursor.getString(_cursorIndexOfCa);
        }
        _result.setCa(_tmpCa);
        final String _tmpOcorrencia;
        if (_cursor.isNull(_cursorIndexOfOcorrencia)) {
          _tmpOcorrencia = null;
        } else {
          _tmpOcorrencia = _cursor.getString(_cursorIndexOfOcorrencia);
        }
        _result.setOcorrencia(_tmpOcorrencia);
        final boolean _tmpHeader;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHeader);
        _tmpHeader = _tmp != 0;
        _result.setHeader(_tmpHeader);
        final boolean _tmpFooter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFooter);
        _tmpFooter = _tmp_1 != 0;
        _result.setFooter(_tmpFooter);
        final boolean _tmpSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_2 != 0;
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

  @Override
  public int countAllNotSync() {
    // count(*) returns one row even for an empty table, holding 0.
    final String _sql = "SELECT  count(*) FROM AtividadeHistoricoConsumoDAO where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch only covers a cursor with no rows, which also yields 0.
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

  // No type converters are needed because every field maps directly to an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
