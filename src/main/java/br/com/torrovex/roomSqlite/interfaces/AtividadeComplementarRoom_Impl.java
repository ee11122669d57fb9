/*
 * Implements the AtividadeComplementarRoom data-access contract over a RoomDatabase for the
 * AtividadeComplementarDAO table. Writes go through an insert adapter, a delete adapter, an update
 * adapter and two shared bulk-delete statements, all built once in the constructor against the
 * same database. Each write runs in its own transaction, which commits only if the statement
 * returns normally. Each read maps cursor columns by name onto new AtividadeComplementarDAO
 * objects. The sync column links the methods: rows with sync 0 are listed and counted, and
 * removeAllSync clears rows with sync 1 once editar or updateSync has written that value.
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

import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeComplementarRoom_Impl implements AtividadeComplementarRoom {
  // Database that every adapter and statement below is bound to; it also opens and closes the
  // transaction each method uses.
  private final RoomDatabase __db;

  // Insert adapter shared by salvar and insertAll. Its twelve placeholders are filled in the same
  // order as the column list in the INSERT text, so a column added to one must be added to the
  // other at the same position.
  private final EntityInsertionAdapter<AtividadeComplementarDAO> __insertionAdapterOfAtividadeComplementarDAO;

  // Delete adapter keyed only by id, so the other fields of the object passed to remover have no
  // effect on which row is deleted.
  private final EntityDeletionOrUpdateAdapter<AtividadeComplementarDAO> __deletionAdapterOfAtividadeComplementarDAO;

  // Update adapter used by both editar and updateSync; it rewrites all twelve columns of the row
  // whose id matches.
  private final EntityDeletionOrUpdateAdapter<AtividadeComplementarDAO> __updateAdapterOfAtividadeComplementarDAO;

  // Reusable statement that empties the table; removeAll acquires it for each call and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reusable statement that deletes only the rows whose sync column is 1.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

  // Builds every adapter and statement once, so each method below only binds values and runs them.
  public AtividadeComplementarRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeComplementarDAO = new EntityInsertionAdapter<AtividadeComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given: getId() 0 inserts
        // NULL, and getId() 42 inserts 42. OR ABORT makes a constraint violation fail the
        // statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `AtividadeComplementarDAO` (`id`,`idFuncionario`,`idAtividade`,`numeroBa`,`tipoAtendimento`,`siglaServico`,`idAtividadeTipo`,`observacao`,`data`,`latitude`,`longitude`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeComplementarDAO value) {
        // Positions 1 to 12 follow the column list above. Int fields go through bindLong, and each
        // nullable string is bound as SQL NULL when it is absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        stmt.bindLong(3, value.getIdAtividade());
        if (value.getNumeroBa() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumeroBa());
        }
        if (value.getTipoAtendimento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTipoAtendimento());
        }
        if (value.getSiglaServico() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiglaServico());
        }
        stmt.bindLong(7, value.getIdAtividadeTipo());
        if (value.getObservacao() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObservacao());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        // Coordinates are bound as plain doubles, with no null branch.
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        final int _tmp;
        // sync is stored as 1 for true and 0 for false; the filtered queries and bulk deletes
        // below compare against exactly those two values.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfAtividadeComplementarDAO = new EntityDeletionOrUpdateAdapter<AtividadeComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AtividadeComplementarDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeComplementarDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAtividadeComplementarDAO = new EntityDeletionOrUpdateAdapter<AtividadeComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the object, and the thirteenth placeholder
        // selects the row by id. OR ABORT fails the update on a constraint violation.
        return "UPDATE OR ABORT `AtividadeComplementarDAO` SET `id` = ?,`idFuncionario` = ?,`idAtividade` = ?,`numeroBa` = ?,`tipoAtendimento` = ?,`siglaServico` = ?,`idAtividadeTipo` = ?,`observacao` = ?,`data` = ?,`latitude` = ?,`longitude` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeComplementarDAO value) {
        // Same twelve bindings as the insert, except that id is bound as-is, with no nullif, so an
        // id of 0 stays 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        stmt.bindLong(3, value.getIdAtividade());
        if (value.getNumeroBa() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumeroBa());
        }
        if (value.getTipoAtendimento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTipoAtendimento());
        }
        if (value.getSiglaServico() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiglaServico());
        }
        stmt.bindLong(7, value.getIdAtividadeTipo());
        if (value.getObservacao() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObservacao());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Position 13 fills the WHERE clause, so only the row that already has this object's id
        // changes. If no row has that id, nothing is updated and no error is raised.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An unfiltered DELETE removes every row, whatever its sync value.
        final String _query = "DELETE FROM AtividadeComplementarDAO";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows flagged as synced (1) are deleted; rows with sync 0 stay.
        final String _query = "DELETE FROM AtividadeComplementarDAO where sync = 1";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final AtividadeComplementarDAO tipo) {
    // Throws if called inside a suspending transaction, because this method blocks and opens its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the write back before the exception propagates.
      __insertionAdapterOfAtividadeComplementarDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AtividadeComplementarDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any element violates a constraint, the
      // rows inserted before it are rolled back too. An empty list commits without adding a row.
      __insertionAdapterOfAtividadeComplementarDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeComplementarDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that number is discarded here. An object
      // whose id matches no row deletes nothing.
      __deletionAdapterOfAtividadeComplementarDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeComplementarDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same update adapter as updateSync, so it overwrites every column; the
      // affected-row count is discarded.
      __updateAdapterOfAtividadeComplementarDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSync(final AtividadeComplementarDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The full row is rewritten, not only sync. Callers must pass an object whose other fields
      // hold current values, or those columns are overwritten with whatever the object carries.
      __updateAdapterOfAtividadeComplementarDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released last in finally, after
    // endTransaction, so it is handed back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded. An empty table still commits
      // normally.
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
    // Same acquire, transaction and release order as removeAll, applied to the sync = 1 statement.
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
  public List<AtividadeComplementarDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeComplementarDAO";
    // Takes no bind arguments. The pooled query object is released in finally, together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // the result lacks any of these names, so a renamed column fails here instead of filling the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfNumeroBa = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBa");
      final int _cursorIndexOfTipoAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAtendimento");
      final int _cursorIndexOfSiglaServico = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaServico");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<AtividadeComplementarDAO> _result = new ArrayList<AtividadeComplementarDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeComplementarDAO _item;
        _item = new AtividadeComplementarDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final String _tmpNumeroBa;
        // isNull is checked before getString, so a SQL NULL becomes a Java null. The same pattern
        // repeats for each text column.
        if (_cursor.isNull(_cursorIndexOfNumeroBa)) {
          _tmpNumeroBa = null;
        } else {
          _tmpNumeroBa = _cursor.getString(_cursorIndexOfNumeroBa);
        }
        _item.setNumeroBa(_tmpNumeroBa);
        final String _tmpTipoAtendimento;
        if (_cursor.isNull(_cursorIndexOfTipoAtendimento)) {
          _tmpTipoAtendimento = null;
        } else {
          _tmpTipoAtendimento = _cursor.getString(_cursorIndexOfTipoAtendimento);
        }
        _item.setTipoAtendimento(_tmpTipoAtendimento);
        final String _tmpSiglaServico;
        if (_cursor.isNull(_cursorIndexOfSiglaServico)) {
          _tmpSiglaServico = null;
        } else {
          _tmpSiglaServico = _cursor.getString(_cursorIndexOfSiglaServico);
        }
        _item.setSiglaServico(_tmpSiglaServico);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        final String _tmpObservacao;
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _tmpObservacao = null;
        } else {
          _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        _item.setObservacao(_tmpObservacao);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value reads back as true, so the 1 and 0 written by the adapters
        // round-trip to true and false.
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
  public List<AtividadeComplementarDAO> findAllNotSync() {
    // Returns only rows with sync 0. The row mapping below is the same as in getAll.
    final String _sql = "SELECT * FROM AtividadeComplementarDAO  where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfNumeroBa = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBa");
      final int _cursorIndexOfTipoAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAtendimento");
      final int _cursorIndexOfSiglaServico = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaServico");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<AtividadeComplementarDAO> _result = new ArrayList<AtividadeComplementarDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeComplementarDAO _item;
        _item = new AtividadeComplementarDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final String _tmpNumeroBa;
        if (_cursor.isNull(_cursorIndexOfNumeroBa)) {
          _tmpNumeroBa = null;
        } else {
          _tmpNumeroBa = _cursor.getString(_cursorIndexOfNumeroBa);
        }
        _item.setNumeroBa(_tmpNumeroBa);
        final String _tmpTipoAtendimento;
        if (_cursor.isNull(_cursorIndexOfTipoAtendimento)) {
          _tmpTipoAtendimento = null;
        } else {
          _tmpTipoAtendimento = _cursor.getString(_cursorIndexOfTipoAtendimento);
        }
        _item.setTipoAtendimento(_tmpTipoAtendimento);
        final String _tmpSiglaServico;
        if (_cursor.isNull(_cursorIndexOfSiglaServico)) {
          _tmpSiglaServico = null;
        } else {
          _tmpSiglaServico = _cursor.getString(_cursorIndexOfSiglaServico);
        }
        _item.setSiglaServico(_tmpSiglaServico);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        final String _tmpObservacao;
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _tmpObservacao = null;
        } else {
          _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        _item.setObservacao(_tmpObservacao);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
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

  @Override
  public AtividadeComplementarDAO findByIDAtividade(final int atv) {
    // idAtividade is not the column the adapters key on, so several rows may match. LIMIT 1 keeps
    // one, and with no ORDER BY, SQLite picks which.
    final String _sql = "SELECT  * FROM AtividadeComplementarDAO where idAtividade = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder, bound at position 1.
    _statement.bindLong(_argIndex, atv);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfNumeroBa = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBa");
      final int _cursorIndexOfTipoAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoAtendimento");
      final int _cursorIndexOfSiglaServico = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaServico");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final AtividadeComplementarDAO _result;
      // If moveToFirst finds no row, there is no match and the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new AtividadeComplementarDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _result.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _result.setIdAtividade(_tmpIdAtividade);
        final String _tmpNumeroBa;
        if (_cursor.isNull(_cursorIndexOfNumeroBa)) {
          _tmpNumeroBa = null;
        } else {
          _tmpNumeroBa = _cursor.getString(_cursorIndexOfNumeroBa);
        }
        _result.setNumeroBa(_tmpNumeroBa);
        final String _tmpTipoAtendimento;
        if (_cursor.isNull(_cursorIndexOfTipoAtendimento)) {
          _tmpTipoAtendimento = null;
        } else {
          _tmpTipoAtendimento = _cursor.getString(_cursorIndexOfTipoAtendimento);
        }
        _result.setTipoAtendimento(_tmpTipoAtendimento);
        final String _tmpSiglaServico;
        if (_cursor.isNull(_cursorIndexOfSiglaServico)) {
          _tmpSiglaServico = null;
        } else {
          _tmpSiglaServico = _cursor.getString(_cursorIndexOfSiglaServico);
        }
        _result.setSiglaServico(_tmpSiglaServico);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _result.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        final String _tmpObservacao;
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _tmpObservacao = null;
        } else {
          _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        _result.setObservacao(_tmpObservacao);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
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
  public int countAllNotSync() {
    // Counts the rows that findAllNotSync would return, without loading them.
    final String _sql = "SELECT  count(*) FROM AtividadeComplementarDAO where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so that case reads 0 here. The else
      // branch covers a cursor that has no row at all.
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

  // Returns an empty list: every field is mapped through the built-in int, double, string and 0/1
  // boolean handling above, with no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
