/*
 * Reads and writes the activity status history table through the one RoomDatabase given to the
 * constructor. The constructor builds the insert, delete and update adapters and two reusable
 * bulk-delete statements once, and they are kept for the object's life. Each write runs in a
 * transaction that commits only if its statement finishes. Each read takes a pooled query, binds
 * its arguments, walks a cursor copying every column into a new AtividadeHistoricoStatusDAO, and
 * closes the cursor and returns the query in finally. The sync column, stored as 0 or 1, separates
 * rows still to send (0) from rows already sent (1). Every instance method first checks that it is
 * not running inside a suspending Room transaction.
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

import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AtividadeHistoricoStatusRoom over the status history table. The status of a
 * row is its idStatus column and its time the data column. The key is idAtividadeHistoricoStatus,
 * generated on insert: the id salvar returns is the one getAtividadeHistoricoStatusNotSync looks up.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeHistoricoStatusRoom_Impl implements AtividadeHistoricoStatusRoom {
  // The database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // Built once and reused by salvar; it binds all 13 columns of an object into the insert
  // statement.
  private final EntityInsertionAdapter<AtividadeHistoricoStatusDAO> __insertionAdapterOfAtividadeHistoricoStatusDAO;

  // Used by remover; it matches rows on the key alone.
  private final EntityDeletionOrUpdateAdapter<AtividadeHistoricoStatusDAO> __deletionAdapterOfAtividadeHistoricoStatusDAO;

  // Used by editar; it rewrites every column of the row that has the object's key.
  private final EntityDeletionOrUpdateAdapter<AtividadeHistoricoStatusDAO> __updateAdapterOfAtividadeHistoricoStatusDAO;

  // Reusable statement for removeAll. A SharedSQLiteStatement compiles its SQL once and lends out
  // the compiled statement through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reusable statement for removeAllSync, which deletes only rows already sent.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

  // All five statement holders are created here, so no SQL is built per call. The same database
  // object is passed to each of them.
  public AtividadeHistoricoStatusRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeHistoricoStatusDAO = new EntityInsertionAdapter<AtividadeHistoricoStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR IGNORE, a row that would break a constraint is skipped instead of raising
        // an error. nullif(?, 0) turns a key of 0 into NULL, so an object whose
        // idAtividadeHistoricoStatus is still 0 gets a key chosen by SQLite. A nonzero key is
        // inserted as given, and the insert is ignored if that key already exists.
        return "INSERT OR IGNORE INTO `AtividadeHistoricoStatusDAO` (`id`,`idAtividadeHistoricoStatus`,`idFuncionario`,`idAtividade`,`idStatus`,`idStatusAnterior`,`data`,`longitude`,`latitude`,`guid`,`sync`,`imei`,`guidAtividadeCheckList`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeHistoricoStatusDAO value) {
        // Parameter positions must follow the column list of the insert: 1 is id, 2 the key, up to
        // 13 for guidAtividadeCheckList.
        stmt.bindLong(1, value.getId());
        // A new object carries 0 here, which the nullif in the SQL turns into NULL.
        stmt.bindLong(2, value.getIdAtividadeHistoricoStatus());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdAtividade());
        stmt.bindLong(5, value.getIdStatus());
        stmt.bindLong(6, value.getIdStatusAnterior());
        // Every text column follows this pattern: a null Java string is bound as SQL NULL, because
        // Android's bindString does not accept null.
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
        // The boolean is stored as the integer 1 or 0. Readers in this class turn any nonzero
        // value back into true.
        final int _tmp_11 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        if (value.getImei() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImei());
        }
        if (value.getGuidAtividadeCheckList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuidAtividadeCheckList());
        }
      }
    };
    // Deletes by key only, so the other fields of the object passed in do not matter. A key that
    // is not in the table deletes nothing and raises no error.
    this.__deletionAdapterOfAtividadeHistoricoStatusDAO = new EntityDeletionOrUpdateAdapter<AtividadeHistoricoStatusDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AtividadeHistoricoStatusDAO` WHERE `idAtividadeHistoricoStatus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeHistoricoStatusDAO value) {
        // The single parameter is the object's key.
        stmt.bindLong(1, value.getIdAtividadeHistoricoStatus());
      }
    };
    // Writes the whole object over the row that has the same key.
    this.__updateAdapterOfAtividadeHistoricoStatusDAO = new EntityDeletionOrUpdateAdapter<AtividadeHistoricoStatusDAO>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an error if the new values break a
        // constraint. The WHERE uses the object's key, so an object whose key matches no row
        // changes nothing.
        return "UPDATE OR ABORT `AtividadeHistoricoStatusDAO` SET `id` = ?,`idAtividadeHistoricoStatus` = ?,`idFuncionario` = ?,`idAtividade` = ?,`idStatus` = ?,`idStatusAnterior` = ?,`data` = ?,`longitude` = ?,`latitude` = ?,`guid` = ?,`sync` = ?,`imei` = ?,`guidAtividadeCheckList` = ? WHERE `idAtividadeHistoricoStatus` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeHistoricoStatusDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividadeHistoricoStatus());
        stmt.bindLong(3, value.getIdFuncionario());
        stmt.bindLong(4, value.getIdAtividade());
        stmt.bindLong(5, value.getIdStatus());
        stmt.bindLong(6, value.getIdStatusAnterior());
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
        final int _tmp_11 = value.isSync() ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        if (value.getImei() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImei());
        }
        if (value.getGuidAtividadeCheckList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuidAtividadeCheckList());
        }
        // The 14th parameter fills the WHERE. It is the same value bound at position 2, so the key
        // column is rewritten with its own value and does not change.
        stmt.bindLong(14, value.getIdAtividadeHistoricoStatus());
      }
    };
    // Deletes every row whatever its sync value. It has no parameters, so the compiled statement
    // can be reused without binding.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeHistoricoStatusDAO";
        return _query;
      }
    };
    // Deletes only rows whose sync column is 1. Rows with sync 0, still waiting to be sent, are
    // kept.
    this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeHistoricoStatusDAO where sync = 1";
        return _query;
      }
    };
  }

  // Returns the rowid of the new row, which is the generated key. For example, on a table that has
  // never held rows, an object with key 0 comes back as 1. When the insert is ignored, Android's
  // executeInsert returns -1 instead.
  @Override
  public long salvar(final AtividadeHistoricoStatusDAO tipo) {
    // Throws if called from inside a suspending Room transaction. All the other instance methods
    // begin with the same check.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the caller already holds one, this call joins it.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAtividadeHistoricoStatusDAO.insertAndReturnId(tipo);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped, and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Removes the row whose key equals the object's idAtividadeHistoricoStatus, in its own
  // transaction.
  @Override
  public void remover(final AtividadeHistoricoStatusDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method discards it. The caller cannot
      // tell whether a row matched.
      __deletionAdapterOfAtividadeHistoricoStatusDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves changes to an existing row. A new object whose key is still 0 should go through salvar
  // instead, since editar inserts nothing.
  @Override
  public void editar(final AtividadeHistoricoStatusDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count returned by handle is discarded here as well.
      __updateAdapterOfAtividadeHistoricoStatusDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in the table, in the order SQLite yields them, since the query has no ORDER
  // BY. An empty table gives an empty list, not null.
  @Override
  public List<AtividadeHistoricoStatusDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO";
    // Takes a query holder from Room's pool, sized for 0 bound arguments. It goes back to the pool
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      // The list is sized to the cursor's row count, so it does not grow during the loop.
      final List<AtividadeHistoricoStatusDAO> _result = new ArrayList<AtividadeHistoricoStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoStatusDAO _item;
        _item = new AtividadeHistoricoStatusDAO();
        // id, idFuncionario, idStatus and idStatusAnterior are read with getInt. The key and
        // idAtividade are read with getLong, matching what each setter takes.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        // A NULL column is stored as a null field rather than read as text. The same check repeats
        // for every text column.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        // Any nonzero integer becomes true, so only 0 reads back as false.
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.setImei(null);
        } else {
          _item.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _item.setGuidAtividadeCheckList(null);
        } else {
          _item.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
        _result.add(_item);
      }
      // The list is built before finally runs, so it is complete when returned.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row that has this key and also belongs to this activity; both must match. For
  // example, key 7 with activity 3 returns null when row 7 belongs to activity 4. The row is
  // returned whatever its sync value.
  @Override
  public AtividadeHistoricoStatusDAO getAtividadeHistoricoStatusNotSync(final Long status, final Long atv) {
    // The key is compared along with the activity, so at most one row can match.
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO where idAtividadeHistoricoStatus = ? and idAtividade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since "= NULL" is never true in SQL, a null status or
    // atv always gives a null result.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, status);
    }
    _argIndex = 2;
    if (atv == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, atv);
    }
    // The arguments are bound before the check, and nothing has been read from the database at
    // that point.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final AtividadeHistoricoStatusDAO _result;
      // Only the first row is read. If no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeHistoricoStatusDAO();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _result.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _result.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _result.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.setData(null);
        } else {
          _result.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.setImei(null);
        } else {
          _result.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _result.setGuidAtividadeCheckList(null);
        } else {
          _result.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
      } else {
        // No match gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose sync is 0, the same rows getStatusNotSync returns.
  @Override
  public List<AtividadeHistoricoStatusDAO> getAtividadeHistoricoStatusNotSync() {
    // sync = 0 selects rows not yet sent. An empty result gives an empty list.
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO where sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final List<AtividadeHistoricoStatusDAO> _result = new ArrayList<AtividadeHistoricoStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoStatusDAO _item;
        _item = new AtividadeHistoricoStatusDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.setImei(null);
        } else {
          _item.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _item.setGuidAtividadeCheckList(null);
        } else {
          _item.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one activity whose idStatus is exactly 541.
  @Override
  public List<AtividadeHistoricoStatusDAO> findAll(final int atv) {
    // The status value is fixed in the SQL, and only the activity id is bound.
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO where idAtividade = ? and idStatus = 541";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int activity id is widened to long for binding, so its value is unchanged.
    _statement.bindLong(_argIndex, atv);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final List<AtividadeHistoricoStatusDAO> _result = new ArrayList<AtividadeHistoricoStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoStatusDAO _item;
        _item = new AtividadeHistoricoStatusDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.setImei(null);
        } else {
          _item.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _item.setGuidAtividadeCheckList(null);
        } else {
          _item.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all history rows of one activity, whatever their status or sync value.
  @Override
  public int countAtv(final int atv) {
    // count(*) without GROUP BY always yields exactly one row, and that row holds 0 when nothing
    // matches.
    final String _sql = "SELECT count(*) FROM AtividadeHistoricoStatusDAO where idAtividade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, atv);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst succeeds for a count query, so the fallback of 0 below only guards against an
      // empty cursor.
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

  // Returns one row of the activity: the one whose data sorts highest. Returns null when the
  // activity has no rows.
  @Override
  public AtividadeHistoricoStatusDAO findByIDAtividade(final int atv) {
    // The sort compares data as stored, so for text values it is character by character: "9" sorts
    // above "10". In SQLite, NULL values are the smallest, so in DESC order they come last.
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO where idAtividade = ? ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, atv);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final AtividadeHistoricoStatusDAO _result;
      // Only the first row after sorting is read, and the rest are left unread.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeHistoricoStatusDAO();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _result.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _result.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _result.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _result.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.setData(null);
        } else {
          _result.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _result.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _result.setImei(null);
        } else {
          _result.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _result.setGuidAtividadeCheckList(null);
        } else {
          _result.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
      } else {
        // An activity with no history rows gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like findAll(atv), but the status to match is given by the caller instead of being fixed in
  // the SQL.
  @Override
  public List<AtividadeHistoricoStatusDAO> findAll(final int atv, final int status) {
    // Both filters must match. A status that no row of the activity has gives an empty list.
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO where idAtividade = ? and idStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, atv);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final List<AtividadeHistoricoStatusDAO> _result = new ArrayList<AtividadeHistoricoStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoStatusDAO _item;
        _item = new AtividadeHistoricoStatusDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.setImei(null);
        } else {
          _item.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _item.setGuidAtividadeCheckList(null);
        } else {
          _item.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose sync is 0; this is the same query as
  // getAtividadeHistoricoStatusNotSync.
  @Override
  public List<AtividadeHistoricoStatusDAO> getStatusNotSync() {
    // An empty result gives an empty list, never null.
    final String _sql = "SELECT * FROM AtividadeHistoricoStatusDAO where sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeHistoricoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeHistoricoStatus");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final List<AtividadeHistoricoStatusDAO> _result = new ArrayList<AtividadeHistoricoStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeHistoricoStatusDAO _item;
        _item = new AtividadeHistoricoStatusDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdAtividadeHistoricoStatus(_cursor.getLong(_cursorIndexOfIdAtividadeHistoricoStatus));
        _item.setIdFuncionario(_cursor.getInt(_cursorIndexOfIdFuncionario));
        _item.setIdAtividade(_cursor.getLong(_cursorIndexOfIdAtividade));
        _item.setIdStatus(_cursor.getInt(_cursorIndexOfIdStatus));
        _item.setIdStatusAnterior(_cursor.getInt(_cursorIndexOfIdStatusAnterior));
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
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
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _item.setImei(null);
        } else {
          _item.setImei(_cursor.getString(_cursorIndexOfImei));
        }
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _item.setGuidAtividadeCheckList(null);
        } else {
          _item.setGuidAtividadeCheckList(_cursor.getString(_cursorIndexOfGuidAtividadeCheckList));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empties the table, including rows that have not been sent yet.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after it ends.
    // Another call can reuse it only after that release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, and this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so a failed delete still gives the statement back.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Deletes only rows already sent (sync = 1), so statuses still waiting to be sent survive.
  @Override
  public void removeAllSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSync.acquire();
    __db.beginTransaction();
    try {
      // Runs inside the transaction started above. If it throws, the delete is rolled back when
      // endTransaction runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllSync.release(_stmt);
    }
  }

  // Counts the rows still to send. For example, with 3 rows at sync 0 and 2 at sync 1 it returns
  // 3.
  @Override
  public int countAllNotSync() {
    final String _sql = "SELECT count(*) FROM AtividadeHistoricoStatusDAO where sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 below is only a fallback for an empty cursor.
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

  // Returns an empty list because no column needs a type converter: every value is read and
  // written as an integer or text, with sync turned to and from 1 or 0 inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
