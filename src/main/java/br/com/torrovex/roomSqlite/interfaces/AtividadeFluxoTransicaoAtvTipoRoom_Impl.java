/*
 * Persists AtividadeFluxoTransicaoAtvTipoDAO objects in the table of the same name, on a
 * RoomDatabase given to the constructor. Six column values pass through three entity adapters, for
 * insert, delete and update. Two shared statements serve the table-wide delete and the sync-flag
 * update. Every write opens a transaction, commits only if its statement finished without
 * throwing, and then releases any shared statement it acquired. getAll reads every row through a
 * pooled query and copies each one into a new object.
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

import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoAtvTipoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeFluxoTransicaoAtvTipoRoom_Impl implements AtividadeFluxoTransicaoAtvTipoRoom {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AtividadeFluxoTransicaoAtvTipoDAO> __insertionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoAtvTipoDAO> __deletionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO;

  private final EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoAtvTipoDAO> __updateAdapterOfAtividadeFluxoTransicaoAtvTipoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Backs updateSync. It is built once per database and lent out and returned through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

  public AtividadeFluxoTransicaoAtvTipoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO = new EntityInsertionAdapter<AtividadeFluxoTransicaoAtvTipoDAO>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches the table as NULL through nullif, and the other five columns are
        // written as given. A constraint conflict aborts the statement with an exception.
        return "INSERT OR ABORT INTO `AtividadeFluxoTransicaoAtvTipoDAO` (`id`,`idAtividadeFluxoTransicao`,`idAtividadeTipo`,`dataRegistro`,`guid`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoAtvTipoDAO value) {
        stmt.bindLong(1, value.getId());
        // The two foreign ids and sync are bound with bindLong and no null check. Only
        // dataRegistro and guid can bind NULL.
        stmt.bindLong(2, value.getIdAtividadeFluxoTransicao());
        stmt.bindLong(3, value.getIdAtividadeTipo());
        if (value.getDataRegistro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataRegistro());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
        stmt.bindLong(6, value.getSync());
      }
    };
    this.__deletionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO = new EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoAtvTipoDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete; the other fields of the argument are never read.
        return "DELETE FROM `AtividadeFluxoTransicaoAtvTipoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoAtvTipoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAtividadeFluxoTransicaoAtvTipoDAO = new EntityDeletionOrUpdateAdapter<AtividadeFluxoTransicaoAtvTipoDAO>(__db) {
      @Override
      public String createQuery() {
        // Slot 7 repeats the id as the WHERE key, so editing changes only the row with that id and
        // leaves the table unchanged if there is no such row.
        return "UPDATE OR ABORT `AtividadeFluxoTransicaoAtvTipoDAO` SET `id` = ?,`idAtividadeFluxoTransicao` = ?,`idAtividadeTipo` = ?,`dataRegistro` = ?,`guid` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtividadeFluxoTransicaoAtvTipoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividadeFluxoTransicao());
        stmt.bindLong(3, value.getIdAtividadeTipo());
        if (value.getDataRegistro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataRegistro());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuid());
        }
        stmt.bindLong(6, value.getSync());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AtividadeFluxoTransicaoAtvTipoDAO";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AtividadeFluxoTransicaoAtvTipoDAO set sync = 1";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final AtividadeFluxoTransicaoAtvTipoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict makes insert throw, which skips setTransactionSuccessful, so endTransaction
      // rolls back.
      __insertionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AtividadeFluxoTransicaoAtvTipoDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If the third of five objects conflicts, the first
      // two are rolled back as well and nothing is stored.
      __insertionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AtividadeFluxoTransicaoAtvTipoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is not passed back to the caller.
      __deletionAdapterOfAtividadeFluxoTransicaoAtvTipoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AtividadeFluxoTransicaoAtvTipoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAtividadeFluxoTransicaoAtvTipoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try. The release in finally hands the statement back even if the delete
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

  @Override
  public void updateSync() {
    __db.assertNotSuspendingTransaction();
    // One statement sets sync to 1 on every row. Rows inserted afterwards keep whatever sync their
    // object carried until the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSync.release(_stmt);
    }
  }

  @Override
  public List<AtividadeFluxoTransicaoAtvTipoDAO> getAll() {
    final String _sql = "SELECT * FROM AtividadeFluxoTransicaoAtvTipoDAO";
    // Pooled statement with no arguments; the release in finally returns it to the pool after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeFluxoTransicao = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeFluxoTransicao");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfDataRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRegistro");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // Capacity comes from getCount, and zero rows give an empty list.
      final List<AtividadeFluxoTransicaoAtvTipoDAO> _result = new ArrayList<AtividadeFluxoTransicaoAtvTipoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AtividadeFluxoTransicaoAtvTipoDAO _item;
        final int _tmpId;
        // The integer columns are read with getInt and no null check. dataRegistro and guid below
        // keep SQL NULL as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdAtividadeFluxoTransicao;
        _tmpIdAtividadeFluxoTransicao = _cursor.getInt(_cursorIndexOfIdAtividadeFluxoTransicao);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        final String _tmpDataRegistro;
        if (_cursor.isNull(_cursorIndexOfDataRegistro)) {
          _tmpDataRegistro = null;
        } else {
          _tmpDataRegistro = _cursor.getString(_cursorIndexOfDataRegistro);
        }
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item = new AtividadeFluxoTransicaoAtvTipoDAO();
        _item.setId(_tmpId);
        _item.setIdAtividadeFluxoTransicao(_tmpIdAtividadeFluxoTransicao);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        _item.setDataRegistro(_tmpDataRegistro);
        _item.setGuid(_tmpGuid);
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
