/*
 * Implements VeiculoRoom against a RoomDatabase for the VeiculoDAO table, whose columns are
 * idVeiculo, placa and modelo. The constructor builds the insert, delete and update adapters and a
 * shared DELETE-all statement once, and each write reuses them in its own transaction, which rolls
 * back if the statement throws. findAll and getIdVeiculo query synchronously on the caller's
 * thread, while getPlacaVeiculos defers its query into an RxJava Maybe that runs on subscription.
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

import br.com.torrovex.roomSqlite.dao.VeiculoDAO;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VeiculoRoom_Impl implements VeiculoRoom {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VeiculoDAO> __insertionAdapterOfVeiculoDAO;

  private final EntityDeletionOrUpdateAdapter<VeiculoDAO> __deletionAdapterOfVeiculoDAO;

  private final EntityDeletionOrUpdateAdapter<VeiculoDAO> __updateAdapterOfVeiculoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public VeiculoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // idVeiculo is bound exactly as the object holds it, with no conversion of 0, so the stored
    // value is whatever the caller set; OR ABORT makes a constraint violation throw instead of
    // overwriting.
    this.__insertionAdapterOfVeiculoDAO = new EntityInsertionAdapter<VeiculoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `VeiculoDAO` (`idVeiculo`,`placa`,`modelo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VeiculoDAO value) {
        stmt.bindLong(1, value.getIdVeiculo());
        if (value.getPlaca() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaca());
        }
        if (value.getModelo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelo());
        }
      }
    };
    // Deletes match on idVeiculo alone; the placa and modelo of the passed object are ignored.
    this.__deletionAdapterOfVeiculoDAO = new EntityDeletionOrUpdateAdapter<VeiculoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VeiculoDAO` WHERE `idVeiculo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VeiculoDAO value) {
        stmt.bindLong(1, value.getIdVeiculo());
      }
    };
    // Update sets all three columns on the row keyed by the object's idVeiculo; parameter 4
    // repeats that id for the WHERE clause, so the key value itself never changes.
    this.__updateAdapterOfVeiculoDAO = new EntityDeletionOrUpdateAdapter<VeiculoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VeiculoDAO` SET `idVeiculo` = ?,`placa` = ?,`modelo` = ? WHERE `idVeiculo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VeiculoDAO value) {
        stmt.bindLong(1, value.getIdVeiculo());
        if (value.getPlaca() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaca());
        }
        if (value.getModelo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelo());
        }
        stmt.bindLong(4, value.getIdVeiculo());
      }
    };
    // DELETE-all statement for removeAll, reused through acquire and release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VeiculoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final VeiculoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVeiculoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<VeiculoDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVeiculoDAO.insert(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final VeiculoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVeiculoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed vehicle by idVeiculo inside one transaction, so a failure on any element
  // also undoes the deletions already made; an empty list deletes nothing.
  @Override
  public void removerTodos(final List<VeiculoDAO> tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVeiculoDAO.handleMultiple(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final VeiculoDAO tipo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVeiculoDAO.handle(tipo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same update adapter as editar, so the two methods have identical effects.
  @Override
  public void updateSync(final VeiculoDAO atividade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVeiculoDAO.handle(atividade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table. The shared statement is released in finally after endTransaction, so it
  // returns for reuse even if the delete throws.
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

  // Full synchronous read. Rows come back in whatever order SQLite yields, because the query has
  // no ORDER BY, and an empty table gives an empty list.
  @Override
  public List<VeiculoDAO> findAll() {
    final String _sql = "SELECT * FROM VeiculoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeiculo");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
      final int _cursorIndexOfModelo = CursorUtil.getColumnIndexOrThrow(_cursor, "modelo");
      final List<VeiculoDAO> _result = new ArrayList<VeiculoDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VeiculoDAO _item;
        _item = new VeiculoDAO();
        _item.setIdVeiculo(_cursor.getInt(_cursorIndexOfIdVeiculo));
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        _item.setPlaca(_tmpPlaca);
        final String _tmpModelo;
        if (_cursor.isNull(_cursorIndexOfModelo)) {
          _tmpModelo = null;
        } else {
          _tmpModelo = _cursor.getString(_cursorIndexOfModelo);
        }
        _item.setModelo(_tmpModelo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Maybe runs its query each time it is subscribed and emits the plates sorted by placa, with
  // NULL plates first under SQLite's ascending order. Because the callable always returns a list,
  // even an empty one, the Maybe emits a value rather than completing empty.
  @Override
  public Maybe<List<String>> getPlacaVeiculos() {
    final String _sql = "SELECT placa FROM VeiculoDAO  order by placa ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is placa, the only column selected.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, so every subscription
      // reuses the same acquired statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds placa, or NULL when placa is null, and returns column 0 of the first matching row.
  // Because `placa = NULL` is never true in SQL, a null placa returns 0, just as a plate with no
  // matching row does.
  @Override
  public int getIdVeiculo(final String placa) {
    final String _sql = "select * from veiculodao  where placa = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placa == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placa);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // first column of the row is idVeiculo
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

  // No converter classes are needed, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
