/*
 * Implements ListaPontoRoom over a RoomDatabase for the `ListaPontoDAO` table, whose rows are
 * matched on idFuncionarioPontoEletronico by both delete and update. The constructor prepares
 * insert, delete and update adapters and a shared delete-all statement. Each write method wraps
 * its adapter call in a transaction that commits only if the call returns, and getAll maps every
 * cursor row back into a new ListaPontoDAO. Eleven columns pass in the same order through insert,
 * update and read: strings are nullable, numbers are bound directly and flagErro is stored as 0 or
 * 1.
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

import br.com.torrovex.roomSqlite.dao.ListaPontoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListaPontoRoom_Impl implements ListaPontoRoom {
  // Every adapter and the delete-all statement are bound to this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListaPontoDAO> __insertionAdapterOfListaPontoDAO;

  private final EntityDeletionOrUpdateAdapter<ListaPontoDAO> __deletionAdapterOfListaPontoDAO;

  private final EntityDeletionOrUpdateAdapter<ListaPontoDAO> __updateAdapterOfListaPontoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ListaPontoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListaPontoDAO = new EntityInsertionAdapter<ListaPontoDAO>(__db) {
      @Override
      public String createQuery() {
        // The key idFuncionarioPontoEletronico is bound as given, with no nullif, so a 0 is stored
        // as 0. Inserting a key that already exists aborts and throws.
        return "INSERT OR ABORT INTO `ListaPontoDAO` (`idFuncionarioPontoEletronico`,`data`,`tipo`,`motivo`,`sgMotivo`,`ordem`,`guid`,`vlLatitude`,`vlLongitude`,`flagErro`,`dataExtenso`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListaPontoDAO value) {
        // Positions 1 to 11 follow the column list above, so changing one list without the other
        // shifts values into the wrong columns.
        stmt.bindLong(1, value.getIdFuncionarioPontoEletronico());
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMotivo());
        }
        if (value.getSgMotivo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSgMotivo());
        }
        stmt.bindLong(6, value.getOrdem());
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
        stmt.bindDouble(8, value.getVlLatitude());
        stmt.bindDouble(9, value.getVlLongitude());
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        _tmp = value.flagErro ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getDataExtenso() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataExtenso());
        }
      }
    };
    this.__deletionAdapterOfListaPontoDAO = new EntityDeletionOrUpdateAdapter<ListaPontoDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so remover deletes whatever row has that id regardless of the
        // object's other fields. When no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `ListaPontoDAO` WHERE `idFuncionarioPontoEletronico` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListaPontoDAO value) {
        stmt.bindLong(1, value.getIdFuncionarioPontoEletronico());
      }
    };
    this.__updateAdapterOfListaPontoDAO = new EntityDeletionOrUpdateAdapter<ListaPontoDAO>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both receive the object's own key, so editar and updateSync overwrite the
        // other ten columns but cannot change the key. OR ABORT turns a constraint failure into an
        // exception.
        return "UPDATE OR ABORT `ListaPontoDAO` SET `idFuncionarioPontoEletronico` = ?,`data` = ?,`tipo` = ?,`motivo` = ?,`sgMotivo` = ?,`ordem` = ?,`guid` = ?,`vlLatitude` = ?,`vlLongitude` = ?,`flagErro` = ?,`dataExtenso` = ? WHERE `idFuncionarioPontoEletronico` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListaPontoDAO value) {
        stmt.bindLong(1, value.getIdFuncionarioPontoEletronico());
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMotivo());
        }
        if (value.getSgMotivo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSgMotivo());
        }
        stmt.bindLong(6, value.getOrdem());
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
        stmt.bindDouble(8, value.getVlLatitude());
        stmt.bindDouble(9, value.getVlLongitude());
        final int _tmp;
        _tmp = value.flagErro ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getDataExtenso() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataExtenso());
        }
        // The twelfth placeholder is the WHERE key, and it reuses the same value bound at position
        // 1.
        stmt.bindLong(12, value.getIdFuncionarioPontoEletronico());
      }
    };
    // This statement is reused by every removeAll call, so each acquire must stay paired with a
    // release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListaPontoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final ListaPontoDAO tipo) {
    // Each write follows begin, act, setTransactionSuccessful, then endTransaction in finally. An
    // exception skips the success mark, so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListaPontoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ListaPontoDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction. With five items and a key clash on the fourth, the
      // first three are rolled back as well and nothing is saved.
      __insertionAdapterOfListaPontoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final ListaPontoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfListaPontoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final ListaPontoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfListaPontoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same update adapter as editar, so the two calls have the same effect.
  @Override
  public void updateSync(final ListaPontoDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfListaPontoDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned even when the delete fails.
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
  public List<ListaPontoDAO> getAll() {
    final String _sql = "SELECT * FROM ListaPontoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query and then reused for every row. A
      // missing column throws before any row is read.
      final int _cursorIndexOfIdFuncionarioPontoEletronico = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionarioPontoEletronico");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfSgMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "sgMotivo");
      final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfVlLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "vlLatitude");
      final int _cursorIndexOfVlLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "vlLongitude");
      final int _cursorIndexOfFlagErro = CursorUtil.getColumnIndexOrThrow(_cursor, "flagErro");
      final int _cursorIndexOfDataExtenso = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExtenso");
      // The list is sized from the row count, and no rows gives an empty list.
      final List<ListaPontoDAO> _result = new ArrayList<ListaPontoDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListaPontoDAO _item;
        _item = new ListaPontoDAO();
        final int _tmpIdFuncionarioPontoEletronico;
        _tmpIdFuncionarioPontoEletronico = _cursor.getInt(_cursorIndexOfIdFuncionarioPontoEletronico);
        _item.setIdFuncionarioPontoEletronico(_tmpIdFuncionarioPontoEletronico);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpTipo;
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _tmpTipo = null;
        } else {
          _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        }
        _item.setTipo(_tmpTipo);
        final String _tmpMotivo;
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(_cursorIndexOfMotivo);
        }
        _item.setMotivo(_tmpMotivo);
        final String _tmpSgMotivo;
        if (_cursor.isNull(_cursorIndexOfSgMotivo)) {
          _tmpSgMotivo = null;
        } else {
          _tmpSgMotivo = _cursor.getString(_cursorIndexOfSgMotivo);
        }
        _item.setSgMotivo(_tmpSgMotivo);
        final int _tmpOrdem;
        _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
        _item.setOrdem(_tmpOrdem);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final double _tmpVlLatitude;
        _tmpVlLatitude = _cursor.getDouble(_cursorIndexOfVlLatitude);
        _item.setVlLatitude(_tmpVlLatitude);
        final double _tmpVlLongitude;
        _tmpVlLongitude = _cursor.getDouble(_cursorIndexOfVlLongitude);
        _item.setVlLongitude(_tmpVlLongitude);
        final boolean _tmpFlagErro;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlagErro);
        // Any non-zero value counts as true, so a stored 2 reads back as true and is written as 1
        // on the next insert or update.
        _tmpFlagErro = _tmp != 0;
        _item.flagErro = _tmpFlagErro;
        final String _tmpDataExtenso;
        if (_cursor.isNull(_cursorIndexOfDataExtenso)) {
          _tmpDataExtenso = null;
        } else {
          _tmpDataExtenso = _cursor.getString(_cursorIndexOfDataExtenso);
        }
        _item.setDataExtenso(_tmpDataExtenso);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every field maps to a built-in cursor or statement type, so no
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
