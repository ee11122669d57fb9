/*
 * Persists ParalisacaoDAO rows through Room. One INSERT OR REPLACE adapter serves both salvar and
 * insertAll. A delete-by-id adapter serves remover, and an update-by-id adapter serves
 * updateParalisacao. Two shared statements clear either the rows with sync = 1 or the whole table.
 * Every method runs synchronously on the caller's thread, and each write sits in its own
 * transaction that commits only if the statement completes. Reads map each cursor row onto a new
 * ParalisacaoDAO through its setters, turning the stored 0 or 1 back into a boolean sync.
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

import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ParalisacaoRoom over the ParalisacaoDAO table. getParalisacao returns the
 * stoppages not yet sent. A record saved with the id of a stored one replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParalisacaoRoom_Impl implements ParalisacaoRoom {
  // Database that all adapters and shared statements are bound to, and the source of each write's
  // transaction.
  private final RoomDatabase __db;

  // The only insertion adapter, using OR REPLACE, so salvar and insertAll both overwrite any
  // stored row that conflicts with the new one.
  private final EntityInsertionAdapter<ParalisacaoDAO> __insertionAdapterOfParalisacaoDAO;

  // Deletes by id only; backs remover.
  private final EntityDeletionOrUpdateAdapter<ParalisacaoDAO> __deletionAdapterOfParalisacaoDAO;

  // Rewrites every column of the row holding the entity's id; backs updateParalisacao.
  private final EntityDeletionOrUpdateAdapter<ParalisacaoDAO> __updateAdapterOfParalisacaoDAO;

  // Shared statement deleting the rows with sync = 1, reused by deleteParalisacaoSync.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParalisacaoSync;

  // Shared statement emptying the table, reused by removeAll.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ParalisacaoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParalisacaoDAO = new EntityInsertionAdapter<ParalisacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so a new entity with the default id does not store 0.
        // Under OR REPLACE, a stored row with id 3 and a new entity with id 3 leave a single row 3
        // holding the new values.
        return "INSERT OR REPLACE INTO `ParalisacaoDAO` (`id`,`idFuncionario`,`data`,`guid`,`latitude`,`longitude`,`motivo`,`obs`,`tipo`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParalisacaoDAO value) {
        // Values come from the entity's getters. Bind order follows the column list: 1 id, 2
        // idFuncionario, 3 to 9 the text columns data to tipo, and 10 sync.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        // latitude and longitude are bound with bindString, so they are stored as text, not as
        // numbers.
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMotivo());
        }
        if (value.getObs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObs());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTipo());
        }
        // sync becomes 1 for true and 0 for false, the values that getParalisacao and
        // deleteParalisacaoSync filter on.
        final int _tmp_10 = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
      }
    };
    this.__deletionAdapterOfParalisacaoDAO = new EntityDeletionOrUpdateAdapter<ParalisacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `ParalisacaoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParalisacaoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfParalisacaoDAO = new EntityDeletionOrUpdateAdapter<ParalisacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // id is both set, at placeholder 1, and matched, at placeholder 11, with the same value,
        // so an update never moves a row to another id.
        return "UPDATE OR ABORT `ParalisacaoDAO` SET `id` = ?,`idFuncionario` = ?,`data` = ?,`guid` = ?,`latitude` = ?,`longitude` = ?,`motivo` = ?,`obs` = ?,`tipo` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParalisacaoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMotivo());
        }
        if (value.getObs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObs());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTipo());
        }
        final int _tmp_10 = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
        // The WHERE id comes last, after the ten SET values.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteParalisacaoSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ParalisacaoDAO WHERE sync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ParalisacaoDAO";
        return _query;
      }
    };
  }

  // Writes one record in its own transaction. Because the adapter replaces, saving twice with the
  // same nonzero id keeps one row holding the later values.
  @Override
  public void salvar(final ParalisacaoDAO dao) {
    // Room check that throws when this blocking call is made inside a transaction begun by a
    // suspending Room call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParalisacaoDAO.insert(dao);
      // Reached only if the insert returned, so a failure skips it, and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction with the same replace rule. A failure on any item
  // rolls back the items already written, and an empty list writes nothing.
  @Override
  public void insertAll(final List<ParalisacaoDAO> dao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParalisacaoDAO.insert(dao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row carrying the entity's id; a missing row is not an error.
  @Override
  public void remover(final ParalisacaoDAO dao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfParalisacaoDAO.handle(dao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the stored row with the entity's id; a missing row leaves the table unchanged. Under
  // OR ABORT, a constraint failure throws and rolls back.
  @Override
  public void updateParalisacao(final ParalisacaoDAO dao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfParalisacaoDAO.handle(dao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of every record, sorted descending by data compared as text, so the greatest
  // string comes first.
  @Override
  public List<ParalisacaoDAO> getAll() {
    final String _sql = "SELECT * FROM ParalisacaoDAO ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query; a missing column throws before any row
      // is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Presized to the row count; each row becomes a new ParalisacaoDAO filled through its
      // setters.
      final List<ParalisacaoDAO> _result = new ArrayList<ParalisacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParalisacaoDAO _item;
        _item = new ParalisacaoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.setGuid(null);
        } else {
          _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _item.setMotivo(null);
        } else {
          _item.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _item.setObs(null);
        } else {
          _item.setObs(_cursor.getString(_cursorIndexOfObs));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value reads as true; only 0 gives false.
        _item.setSync(_tmpSync != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of one idFuncionario's records, greatest data first, whatever their sync value.
  // An id with no rows gives an empty list.
  @Override
  public List<ParalisacaoDAO> getParalisacaoByFuncionario(final int idFuncionario) {
    final String _sql = "SELECT * FROM ParalisacaoDAO WHERE idFuncionario = ? ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<ParalisacaoDAO> _result = new ArrayList<ParalisacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParalisacaoDAO _item;
        _item = new ParalisacaoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.setGuid(null);
        } else {
          _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _item.setMotivo(null);
        } else {
          _item.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _item.setObs(null);
        } else {
          _item.setObs(_cursor.getString(_cursorIndexOfObs));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the rows with sync = 0. With no ORDER BY, they come in whatever order SQLite
  // returns them.
  @Override
  public List<ParalisacaoDAO> getParalisacao() {
    final String _sql = "SELECT * FROM ParalisacaoDAO WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<ParalisacaoDAO> _result = new ArrayList<ParalisacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParalisacaoDAO _item;
        _item = new ParalisacaoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.setGuid(null);
        } else {
          _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.setLatitude(null);
        } else {
          _item.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.setLongitude(null);
        } else {
          _item.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
        }
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _item.setMotivo(null);
        } else {
          _item.setMotivo(_cursor.getString(_cursorIndexOfMotivo));
        }
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _item.setObs(null);
        } else {
          _item.setObs(_cursor.getString(_cursorIndexOfObs));
        }
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the rows with sync = 1 on the calling thread, leaving the sync = 0 rows that
  // getParalisacao returns.
  @Override
  public void deleteParalisacaoSync() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParalisacaoSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParalisacaoSync.release(_stmt);
    }
  }

  // Empties the table regardless of sync.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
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

  // No type converters are needed, since every column maps to an int, a String or the 0/1 sync
  // value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
