/*
 * Persists and queries employee clock punches held in the PontoDAO table of the given
 * RoomDatabase. The constructor prepares five reusable write statements: an insert, a delete and
 * an update keyed by id, a bulk delete of rows with sync = 1, and a delete by guid. Each write
 * method runs its statement in a transaction that commits only if the statement returns normally.
 * The blocking full-row reads bind their arguments, map all 22 columns onto a new PontoDAO, then
 * close the cursor and release the pooled query. The two Maybe reads bind their arguments when
 * called but run the query only on subscription.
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

import br.com.torrovex.roomSqlite.dao.PontoDAO;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PontoRoom over the PontoDAO table. Writes run in their own transaction;
 * reads release their statement and close their cursor before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PontoRoom_Impl implements PontoRoom {
  // Shared by every adapter and statement below. Each write method begins and ends its transaction
  // on it.
  private final RoomDatabase __db;

  // Used only by salvar. Its bind fills 22 placeholders in the same order as the column list of
  // the INSERT text.
  private final EntityInsertionAdapter<PontoDAO> __insertionAdapterOfPontoDAO;

  // Used only by remover. It reads nothing from the punch except its id.
  private final EntityDeletionOrUpdateAdapter<PontoDAO> __deletionAdapterOfPontoDAO;

  // Used only by updatePonto. It binds the same 22 positions as the insert plus a 23rd for the
  // WHERE id.
  private final EntityDeletionOrUpdateAdapter<PontoDAO> __updateAdapterOfPontoDAO;

  // Takes no arguments, so the one compiled statement is executed as is on every call to
  // deletePontosSync.
  private final SharedSQLiteStatement __preparedStmtOfDeletePontosSync;

  // Carries a single guid placeholder, which is rebound on every call to deletePontoFromGuid.
  private final SharedSQLiteStatement __preparedStmtOfDeletePontoFromGuid;

  public PontoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPontoDAO = new EntityInsertionAdapter<PontoDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so a punch built with id 0 is inserted without
        // an explicit key. OR ABORT turns a constraint conflict into an exception that undoes this
        // statement.
        return "INSERT OR ABORT INTO `PontoDAO` (`id`,`idPonto`,`idFuncionario`,`data`,`tipo`,`status`,`motivo`,`ordem`,`sync`,`longitude`,`latitude`,`guid`,`dataServidor`,`timeAndroid`,`timeServ`,`timeBoot`,`timeRefNuvem`,`timeRefAndroid`,`timeChange`,`timeOK`,`mostrar`,`ligacao`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PontoDAO value) {
        // The first three values are primitive ints, so they are bound directly with no null
        // check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPonto());
        stmt.bindLong(3, value.getIdFuncionario());
        // Android's bindString rejects null, so each nullable string is bound as SQL NULL instead.
        // The same pattern repeats for every string column up to timeOK.
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTipo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMotivo());
        }
        // ordem is a primitive int and is never NULL when written.
        stmt.bindLong(8, value.getOrdem());
        // The boolean is stored as 1 or 0. The sync = 0 and sync = 1 filters of the queries and
        // bulk delete match these values.
        final int _tmp_9 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        if (value.getDataServidor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDataServidor());
        }
        // The five time values are bound as 64-bit longs, so large epoch-style numbers keep full
        // precision.
        stmt.bindLong(14, value.getTimeAndroid());
        stmt.bindLong(15, value.getTimeServ());
        stmt.bindLong(16, value.getTimeBoot());
        stmt.bindLong(17, value.getTimeRefNuvem());
        stmt.bindLong(18, value.getTimeRefAndroid());
        // timeChange and timeOK are strings, unlike the five numeric time fields above, and may be
        // NULL.
        if (value.getTimeChange() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeChange());
        }
        if (value.getTimeOK() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimeOK());
        }
        // mostrar and ligacao use the same 1/0 encoding as sync.
        final int _tmp_21 = value.isMostrar() ? 1 : 0;
        stmt.bindLong(21, _tmp_21);
        final int _tmp_22 = value.isLigacao() ? 1 : 0;
        stmt.bindLong(22, _tmp_22);
      }
    };
    this.__deletionAdapterOfPontoDAO = new EntityDeletionOrUpdateAdapter<PontoDAO>(__db) {
      @Override
      public String createQuery() {
        // Deletes only by primary key. A punch whose id matches no row changes nothing and raises
        // no error.
        return "DELETE FROM `PontoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PontoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPontoDAO = new EntityDeletionOrUpdateAdapter<PontoDAO>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id receive the same getId value, so the key stays the same while
        // all other columns are overwritten. A null field in the object therefore clears the
        // stored value.
        return "UPDATE OR ABORT `PontoDAO` SET `id` = ?,`idPonto` = ?,`idFuncionario` = ?,`data` = ?,`tipo` = ?,`status` = ?,`motivo` = ?,`ordem` = ?,`sync` = ?,`longitude` = ?,`latitude` = ?,`guid` = ?,`dataServidor` = ?,`timeAndroid` = ?,`timeServ` = ?,`timeBoot` = ?,`timeRefNuvem` = ?,`timeRefAndroid` = ?,`timeChange` = ?,`timeOK` = ?,`mostrar` = ?,`ligacao` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PontoDAO value) {
        // Positions 1 to 22 mirror the insert binding exactly. Changing the column order in one
        // place means changing it in the SQL text and in both bind methods.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdPonto());
        stmt.bindLong(3, value.getIdFuncionario());
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTipo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMotivo());
        }
        stmt.bindLong(8, value.getOrdem());
        final int _tmp_9 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuid());
        }
        if (value.getDataServidor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDataServidor());
        }
        stmt.bindLong(14, value.getTimeAndroid());
        stmt.bindLong(15, value.getTimeServ());
        stmt.bindLong(16, value.getTimeBoot());
        stmt.bindLong(17, value.getTimeRefNuvem());
        stmt.bindLong(18, value.getTimeRefAndroid());
        if (value.getTimeChange() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeChange());
        }
        if (value.getTimeOK() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimeOK());
        }
        final int _tmp_21 = value.isMostrar() ? 1 : 0;
        stmt.bindLong(21, _tmp_21);
        final int _tmp_22 = value.isLigacao() ? 1 : 0;
        stmt.bindLong(22, _tmp_22);
        // The 23rd placeholder selects the row to update. If no row has this id, the update
        // affects zero rows and inserts nothing.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeletePontosSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every punch already marked as sent, for all employees and days at once.
        final String _query = "DELETE FROM PontoDAO WHERE sync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePontoFromGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by guid rather than by key. If several rows share a guid, all of them are
        // deleted.
        final String _query = "DELETE FROM PontoDAO WHERE guid = ?";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final PontoDAO ponto) {
    // Throws if called from inside a suspending transaction, before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A thrown insert skips setTransactionSuccessful, so endTransaction rolls the transaction
      // back.
      __insertionAdapterOfPontoDAO.insert(ponto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final PontoDAO ponto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, and that count is discarded here.
      __deletionAdapterOfPontoDAO.handle(ponto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePonto(final PontoDAO ponto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside its own transaction like the other writes. A failed update leaves the stored
      // row unchanged.
      __updateAdapterOfPontoDAO.handle(ponto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PontoDAO> getPontos(final int idFuncionario) {
    // Rows are ordered by the text value of dataServidor. SQLite sorts NULL values first in
    // ascending order.
    final String _sql = "SELECT * FROM PontoDAO WHERE idFuncionario = ? ORDER BY dataServidor";
    // Borrowed from a pool and sized for one argument. It is returned through release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the live cursor rather than copying its rows into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name, so the mapping does not depend on the table's
      // column order. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPonto = CursorUtil.getColumnIndexOrThrow(_cursor, "idPonto");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDataServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServidor");
      final int _cursorIndexOfTimeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAndroid");
      final int _cursorIndexOfTimeServ = CursorUtil.getColumnIndexOrThrow(_cursor, "timeServ");
      final int _cursorIndexOfTimeBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBoot");
      final int _cursorIndexOfTimeRefNuvem = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefNuvem");
      final int _cursorIndexOfTimeRefAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefAndroid");
      final int _cursorIndexOfTimeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeChange");
      final int _cursorIndexOfTimeOK = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOK");
      final int _cursorIndexOfMostrar = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrar");
      final int _cursorIndexOfLigacao = CursorUtil.getColumnIndexOrThrow(_cursor, "ligacao");
      // The row count only pre-sizes the list. An employee with no punches yields an empty list.
      final List<PontoDAO> _result = new ArrayList<PontoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PontoDAO _item;
        _item = new PontoDAO();
        // Integer columns are read with getInt, so a NULL stored there comes back as 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdPonto(_cursor.getInt(_cursorIndexOfIdPonto));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _item.setMotivo(null);
        } else {
          _item.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        // The four string columns above keep null when NULL is stored. ordem has no null check and
        // reads as 0 in that case.
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value becomes true, not only the 1 written by the adapters.
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.setGuid(null);
        } else {
          _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfDataServidor)) {
          _item.setDataServidor(null);
        } else {
          _item.setDataServidor(_cursor.getString(_cursorIndexOfDataServidor));
        }
        // getLong matches the bindLong used when writing, so the time values round-trip without
        // truncation.
        _item.setTimeAndroid(_cursor.getLong(_cursorIndexOfTimeAndroid));
        _item.setTimeServ(_cursor.getLong(_cursorIndexOfTimeServ));
        _item.setTimeBoot(_cursor.getLong(_cursorIndexOfTimeBoot));
        _item.setTimeRefNuvem(_cursor.getLong(_cursorIndexOfTimeRefNuvem));
        _item.setTimeRefAndroid(_cursor.getLong(_cursorIndexOfTimeRefAndroid));
        if (_cursor.isNull(_cursorIndexOfTimeChange)) {
          _item.setTimeChange(null);
        } else {
          _item.setTimeChange(_cursor.getString(_cursorIndexOfTimeChange));
        }
        if (_cursor.isNull(_cursorIndexOfTimeOK)) {
          _item.setTimeOK(null);
        } else {
          _item.setTimeOK(_cursor.getString(_cursorIndexOfTimeOK));
        }
        // mostrar and ligacao are decoded the same way as sync.
        final int _tmpMostrar;
        _tmpMostrar = _cursor.getInt(_cursorIndexOfMostrar);
        _item.setMostrar(_tmpMostrar != 0);
        final int _tmpLigacao;
        _tmpLigacao = _cursor.getInt(_cursorIndexOfLigacao);
        _item.setLigacao(_tmpLigacao != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to its pool. Both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PontoDAO> getPontosNotSync() {
    // Selects every unsent punch for all employees. No ORDER BY is given, so callers get no
    // guaranteed order.
    final String _sql = "SELECT * FROM PontoDAO WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPonto = CursorUtil.getColumnIndexOrThrow(_cursor, "idPonto");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDataServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServidor");
      final int _cursorIndexOfTimeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAndroid");
      final int _cursorIndexOfTimeServ = CursorUtil.getColumnIndexOrThrow(_cursor, "timeServ");
      final int _cursorIndexOfTimeBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBoot");
      final int _cursorIndexOfTimeRefNuvem = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefNuvem");
      final int _cursorIndexOfTimeRefAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefAndroid");
      final int _cursorIndexOfTimeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeChange");
      final int _cursorIndexOfTimeOK = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOK");
      final int _cursorIndexOfMostrar = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrar");
      final int _cursorIndexOfLigacao = CursorUtil.getColumnIndexOrThrow(_cursor, "ligacao");
      // The mapping below matches getPontos field for field. A column change must be applied to
      // every full-row read in this class.
      final List<PontoDAO> _result = new ArrayList<PontoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PontoDAO _item;
        _item = new PontoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdPonto(_cursor.getInt(_cursorIndexOfIdPonto));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null);
        } else {
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _item.setMotivo(null);
        } else {
          _item.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        _item.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.setGuid(null);
        } else {
          _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfDataServidor)) {
          _item.setDataServidor(null);
        } else {
          _item.setDataServidor(_cursor.getString(_cursorIndexOfDataServidor));
        }
        _item.setTimeAndroid(_cursor.getLong(_cursorIndexOfTimeAndroid));
        _item.setTimeServ(_cursor.getLong(_cursorIndexOfTimeServ));
        _item.setTimeBoot(_cursor.getLong(_cursorIndexOfTimeBoot));
        _item.setTimeRefNuvem(_cursor.getLong(_cursorIndexOfTimeRefNuvem));
        _item.setTimeRefAndroid(_cursor.getLong(_cursorIndexOfTimeRefAndroid));
        if (_cursor.isNull(_cursorIndexOfTimeChange)) {
          _item.setTimeChange(null);
        } else {
          _item.setTimeChange(_cursor.getString(_cursorIndexOfTimeChange));
        }
        if (_cursor.isNull(_cursorIndexOfTimeOK)) {
          _item.setTimeOK(null);
        } else {
          _item.setTimeOK(_cursor.getString(_cursorIndexOfTimeOK));
        }
        final int _tmpMostrar;
        _tmpMostrar = _cursor.getInt(_cursorIndexOfMostrar);
        _item.setMostrar(_tmpMostrar != 0);
        final int _tmpLigacao;
        _tmpLigacao = _cursor.getInt(_cursorIndexOfLigacao);
        _item.setLigacao(_tmpLigacao != 0);
        _result.add(_item);
      }
      // An empty list, not null, means nothing is waiting to be sent.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllNotSync() {
    // count(*) always yields exactly one row, holding 0 when no unsent punch exists.
    final String _sql = "SELECT count(*) FROM PontoDAO WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 applies only if the cursor unexpectedly has no row.
      if(_cursor.moveToFirst()) {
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

  @Override
  public void deletePontosSync() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and handed back only after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePontosSync.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting when nothing is synced succeeds
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete throws, so later calls can
      // reuse it.
      __preparedStmtOfDeletePontosSync.release(_stmt);
    }
  }

  @Override
  public void deletePontoFromGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePontoFromGuid.acquire();
    // The comparison guid = NULL is never true in SQL, so a null guid deletes nothing.
    if (guid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, guid);
    }
    // The guid is bound before the transaction opens, so only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePontoFromGuid.release(_stmt);
    }
  }

  @Override
  public PontoDAO getPontoFromGuid(final String guid) {
    // LIMIT 1 returns a single row. If guids repeat, which matching row comes back is not fixed.
    final String _sql = "SELECT * FROM PontoDAO WHERE guid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid also matches no row, so this method then returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPonto = CursorUtil.getColumnIndexOrThrow(_cursor, "idPonto");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDataServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServidor");
      final int _cursorIndexOfTimeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAndroid");
      final int _cursorIndexOfTimeServ = CursorUtil.getColumnIndexOrThrow(_cursor, "timeServ");
      final int _cursorIndexOfTimeBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBoot");
      final int _cursorIndexOfTimeRefNuvem = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefNuvem");
      final int _cursorIndexOfTimeRefAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefAndroid");
      final int _cursorIndexOfTimeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeChange");
      final int _cursorIndexOfTimeOK = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOK");
      final int _cursorIndexOfMostrar = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrar");
      final int _cursorIndexOfLigacao = CursorUtil.getColumnIndexOrThrow(_cursor, "ligacao");
      final PontoDAO _result;
      // moveToFirst is false when no row matches, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new PontoDAO();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdPonto(_cursor.getInt(_cursorIndexOfIdPonto));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.setData(null);
        } else {
          _result.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _result.setTipo(null);
        } else {
          _result.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _result.setMotivo(null);
        } else {
          _result.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        _result.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.setLongitude(null);
        } else {
          _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.setLatitude(null);
        } else {
          _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _result.setGuid(null);
        } else {
          _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfDataServidor)) {
          _result.setDataServidor(null);
        } else {
          _result.setDataServidor(_cursor.getString(_cursorIndexOfDataServidor));
        }
        _result.setTimeAndroid(_cursor.getLong(_cursorIndexOfTimeAndroid));
        _result.setTimeServ(_cursor.getLong(_cursorIndexOfTimeServ));
        _result.setTimeBoot(_cursor.getLong(_cursorIndexOfTimeBoot));
        _result.setTimeRefNuvem(_cursor.getLong(_cursorIndexOfTimeRefNuvem));
        _result.setTimeRefAndroid(_cursor.getLong(_cursorIndexOfTimeRefAndroid));
        if (_cursor.isNull(_cursorIndexOfTimeChange)) {
          _result.setTimeChange(null);
        } else {
          _result.setTimeChange(_cursor.getString(_cursorIndexOfTimeChange));
        }
        if (_cursor.isNull(_cursorIndexOfTimeOK)) {
          _result.setTimeOK(null);
        } else {
          _result.setTimeOK(_cursor.getString(_cursorIndexOfTimeOK));
        }
        final int _tmpMostrar;
        _tmpMostrar = _cursor.getInt(_cursorIndexOfMostrar);
        _result.setMostrar(_tmpMostrar != 0);
        final int _tmpLigacao;
        _tmpLigacao = _cursor.getInt(_cursorIndexOfLigacao);
        _result.setLigacao(_tmpLigacao != 0);
      } else {
        // Callers must check for null. No exception signals a missing punch.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PontoDAO getPontoFromType(final String tipo, final String data, final int idFuncionario) {
    // data is matched with LIKE, so % and _ in the argument act as wildcards. Text without
    // wildcards matches only equal text, and SQLite's default LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM PontoDAO WHERE tipo = ? AND data LIKE ? AND idFuncionario = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    _argIndex = 2;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    _argIndex = 3;
    // The third filter ties the lookup to one employee. The same tipo and day for another employee
    // is never returned.
    _statement.bindLong(_argIndex, idFuncionario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdPonto = CursorUtil.getColumnIndexOrThrow(_cursor, "idPonto");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfDataServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServidor");
      final int _cursorIndexOfTimeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAndroid");
      final int _cursorIndexOfTimeServ = CursorUtil.getColumnIndexOrThrow(_cursor, "timeServ");
      final int _cursorIndexOfTimeBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBoot");
      final int _cursorIndexOfTimeRefNuvem = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefNuvem");
      final int _cursorIndexOfTimeRefAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefAndroid");
      final int _cursorIndexOfTimeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeChange");
      final int _cursorIndexOfTimeOK = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOK");
      final int _cursorIndexOfMostrar = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrar");
      final int _cursorIndexOfLigacao = CursorUtil.getColumnIndexOrThrow(_cursor, "ligacao");
      final PontoDAO _result;
      // With several matches, LIMIT 1 and no ORDER BY leave the chosen row unspecified.
      if(_cursor.moveToFirst()) {
        _result = new PontoDAO();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdPonto(_cursor.getInt(_cursorIndexOfIdPonto));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.setData(null);
        } else {
          _result.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _result.setTipo(null);
        } else {
          _result.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.setStatus(null);
        } else {
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _result.setMotivo(null);
        } else {
          _result.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        _result.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.setLongitude(null);
        } else {
          _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.setLatitude(null);
        } else {
          _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _result.setGuid(null);
        } else {
          _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfDataServidor)) {
          _result.setDataServidor(null);
        } else {
          _result.setDataServidor(_cursor.getString(_cursorIndexOfDataServidor));
        }
        _result.setTimeAndroid(_cursor.getLong(_cursorIndexOfTimeAndroid));
        _result.setTimeServ(_cursor.getLong(_cursorIndexOfTimeServ));
        _result.setTimeBoot(_cursor.getLong(_cursorIndexOfTimeBoot));
        _result.setTimeRefNuvem(_cursor.getLong(_cursorIndexOfTimeRefNuvem));
        _result.setTimeRefAndroid(_cursor.getLong(_cursorIndexOfTimeRefAndroid));
        if (_cursor.isNull(_cursorIndexOfTimeChange)) {
          _result.setTimeChange(null);
        } else {
          _result.setTimeChange(_cursor.getString(_cursorIndexOfTimeChange));
        }
        if (_cursor.isNull(_cursorIndexOfTimeOK)) {
          _result.setTimeOK(null);
        } else {
          _result.setTimeOK(_cursor.getString(_cursorIndexOfTimeOK));
        }
        final int _tmpMostrar;
        _tmpMostrar = _cursor.getInt(_cursorIndexOfMostrar);
        _result.setMostrar(_tmpMostrar != 0);
        final int _tmpLigacao;
        _tmpLigacao = _cursor.getInt(_cursorIndexOfLigacao);
        _result.setLigacao(_tmpLigacao != 0);
      } else {
        // No matching punch, or a null tipo or data, gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<PontoDAO> getPontoFromTypeRx(final String tipo, final String data, final int idFuncionario) {
    // Same query and bindings as getPontoFromType, but the bindings happen now, when the method is
    // called, not when the Maybe is subscribed.
    final String _sql = "SELECT * FROM PontoDAO WHERE tipo = ? AND data LIKE ? AND idFuncionario = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    _argIndex = 2;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, idFuncionario);
    // The callable runs again on every subscription, on the subscribing thread. A null return
    // completes the Maybe without a value instead of emitting null.
    return Maybe.fromCallable(new Callable<PontoDAO>() {
      @Override
      public PontoDAO call() throws Exception {
        // Each run reuses the statement bound above, so every subscription sees the same
        // arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdPonto = CursorUtil.getColumnIndexOrThrow(_cursor, "idPonto");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
          final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfDataServidor = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServidor");
          final int _cursorIndexOfTimeAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAndroid");
          final int _cursorIndexOfTimeServ = CursorUtil.getColumnIndexOrThrow(_cursor, "timeServ");
          final int _cursorIndexOfTimeBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeBoot");
          final int _cursorIndexOfTimeRefNuvem = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefNuvem");
          final int _cursorIndexOfTimeRefAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRefAndroid");
          final int _cursorIndexOfTimeChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeChange");
          final int _cursorIndexOfTimeOK = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOK");
          final int _cursorIndexOfMostrar = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrar");
          final int _cursorIndexOfLigacao = CursorUtil.getColumnIndexOrThrow(_cursor, "ligacao");
          final PontoDAO _result;
          // The row mapping is identical to getPontoFromType. A missing row yields null, which the
          // Maybe reports as empty.
          if(_cursor.moveToFirst()) {
            _result = new PontoDAO();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setIdPonto(_cursor.getInt(_cursorIndexOfIdPonto));
            _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
            if (_cursor.isNull(_cursorIndexOfData)) {
              _result.setData(null);
            } else {
              _result.setData(_cursor.getString(_cursorIndexOfData));
            }
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _result.setTipo(null);
            } else {
              _result.setTipo(_cursor.getString(_cursorIndexOfTipo));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.setStatus(null);
            } else {
              _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfMotivo)) {
              _result.setMotivo(null);
            } else {
              _result.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
            }
            _result.setOrdem(_cursor.getInt(_cursorIndexOfOrdem));
            final int _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync);
            _result.setSync(_tmpSync != 0);
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.setLongitude(null);
            } else {
              _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.setLatitude(null);
            } else {
              _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _result.setGuid(null);
            } else {
              _result.setGuid(_cursor.getString(_cursorIndexOfGuid));
            }
            if (_cursor.isNull(_cursorIndexOfDataServidor)) {
              _result.setDataServidor(null);
            } else {
              _result.setDataServidor(_cursor.getString(_cursorIndexOfDataServidor));
            }
            _result.setTimeAndroid(_cursor.getLong(_cursorIndexOfTimeAndroid));
            _result.setTimeServ(_cursor.getLong(_cursorIndexOfTimeServ));
            _result.setTimeBoot(_cursor.getLong(_cursorIndexOfTimeBoot));
            _result.setTimeRefNuvem(_cursor.getLong(_cursorIndexOfTimeRefNuvem));
            _result.setTimeRefAndroid(_cursor.getLong(_cursorIndexOfTimeRefAndroid));
            if (_cursor.isNull(_cursorIndexOfTimeChange)) {
              _result.setTimeChange(null);
            } else {
              _result.setTimeChange(_cursor.getString(_cursorIndexOfTimeChange));
            }
            if (_cursor.isNull(_cursorIndexOfTimeOK)) {
              _result.setTimeOK(null);
            } else {
              _result.setTimeOK(_cursor.getString(_cursorIndexOfTimeOK));
            }
            final int _tmpMostrar;
            _tmpMostrar = _cursor.getInt(_cursorIndexOfMostrar);
            _result.setMostrar(_tmpMostrar != 0);
            final int _tmpLigacao;
            _tmpLigacao = _cursor.getInt(_cursorIndexOfLigacao);
            _result.setLigacao(_tmpLigacao != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound so a later subscription can
          // run the query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<String> getEstadoPontoRx(final int idFuncionario, final String data) {
    // Unlike the LIKE lookups, data is compared with =, so wildcard characters are matched
    // literally. DESC with LIMIT 1 picks the row with the greatest dataServidor text, which is the
    // last punch of the day.
    final String _sql = "SELECT tipo FROM PontoDAO WHERE idFuncionario = ? AND data = ? ORDER BY dataServidor DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The employee id is bound first because its placeholder comes first in the SQL text.
    _statement.bindLong(_argIndex, idFuncionario);
    _argIndex = 2;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // Follows the same deferred pattern as getPontoFromTypeRx. The query runs on subscription, and
    // a null result completes the Maybe empty.
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // A NULL tipo on the newest row also completes empty, the same outcome as when the
            // employee has no punch that day.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Ties the statement's return to the pool to finalization of this callable, as in
        // getPontoFromTypeRx.
        _statement.release();
      }
    });
  }

  @Override
  public String getPontoData(final String tipo, final String data) {
    // There is no idFuncionario filter, so the newest matching dataServidor is taken across all
    // employees. data uses LIKE here.
    final String _sql = "SELECT dataServidor FROM PontoDAO WHERE tipo = ? AND data LIKE ? ORDER BY dataServidor DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    _argIndex = 2;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    // Unlike the Maybe variants, this blocking read checks for a suspending transaction before
    // querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row matches and when the newest row's dataServidor is NULL.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on both normal and exceptional exit.
      _statement.release();
    }
  }

  // Every column maps to a primitive, a String or a boolean, so the list of required converters is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
