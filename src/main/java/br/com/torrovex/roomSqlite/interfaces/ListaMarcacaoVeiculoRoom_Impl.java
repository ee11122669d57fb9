/*
 * Reads and writes MarcacaoVeiculoDao rows through Room, mixing blocking methods with RxJava Maybe
 * and Completable methods whose work is deferred until subscription. Two insertion adapters share
 * one column binding but differ in conflict rule: salvar aborts on a conflict, while insertAll and
 * updateSync replace the conflicting row. Deletes and updates match rows by id alone. removeAll,
 * removeAllOld and removeAllSync each reuse a shared prepared statement, clearing the whole table,
 * the rows with sync = 1, or the rows with sync = 0. Reads copy each cursor row into a new
 * MarcacaoVeiculoDao, turning the stored 1 or 0 back into the boolean sync.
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

import br.com.torrovex.roomSqlite.dao.MarcacaoVeiculoDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ListaMarcacaoVeiculoRoom over the MarcacaoVeiculoDao table. The table's
 * columns are the entity's fields: data holds the time of the marking, sync whether it was sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListaMarcacaoVeiculoRoom_Impl implements ListaMarcacaoVeiculoRoom {
  // Database that every adapter and shared statement below is bound to; it also opens and ends the
  // transaction around each write.
  private final RoomDatabase __db;

  // Insert with OR ABORT: a key or constraint conflict throws and leaves the stored row untouched.
  // Only salvar uses it.
  private final EntityInsertionAdapter<MarcacaoVeiculoDao> __insertionAdapterOfMarcacaoVeiculoDao;

  // Same columns and binding as the adapter above but with OR REPLACE, so a conflicting stored row
  // is removed and this entity is written in its place. Shared by insertAll and updateSync.
  private final EntityInsertionAdapter<MarcacaoVeiculoDao> __insertionAdapterOfMarcacaoVeiculoDao_1;

  // Deletes one row per entity by matching id alone; the entity's other fields play no part. Used
  // by remover and removerTodos.
  private final EntityDeletionOrUpdateAdapter<MarcacaoVeiculoDao> __deletionAdapterOfMarcacaoVeiculoDao;

  // Rewrites every column of the row whose id equals the entity's id; used by editar.
  private final EntityDeletionOrUpdateAdapter<MarcacaoVeiculoDao> __updateAdapterOfMarcacaoVeiculoDao;

  // Prepared once and reused by removeAll: acquire hands out the compiled statement and release
  // returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Deletes the rows with sync = 1; backs removeAllOld.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllOld;

  // Deletes the rows with sync = 0; backs removeAllSync, so it clears exactly the rows
  // removeAllOld leaves.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

  // Builds every adapter and shared statement against the given database. Each one keeps its SQL
  // text and compiles it when it is first acquired.
  public ListaMarcacaoVeiculoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarcacaoVeiculoDao = new EntityInsertionAdapter<MarcacaoVeiculoDao>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an entity still holding the default id does not
        // store the literal 0; any other id is written as given. The nine placeholders follow the
        // column list in order.
        return "INSERT OR ABORT INTO `MarcacaoVeiculoDao` (`id`,`id_funcionario`,`id_veiculo`,`placa`,`marcacaoTipo`,`data`,`guid`,`status`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarcacaoVeiculoDao value) {
        // Bind positions follow the column list: 1 id, 2 id_funcionario, 3 id_veiculo, 4 to 8 the
        // text columns placa to status, and 9 sync.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_funcionario);
        stmt.bindLong(3, value.id_veiculo);
        // Each text field is bound as SQL NULL when it is null, because bindString does not accept
        // a null value.
        if (value.placa == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.placa);
        }
        if (value.marcacaoTipo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.marcacaoTipo);
        }
        if (value.data == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.data);
        }
        if (value.guid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.guid);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        // sync is stored as an integer, 1 for true and 0 for false. These are the values that the
        // sync = 0 and sync = 1 filters in this class test.
        final int _tmp_9 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
      }
    };
    this.__insertionAdapterOfMarcacaoVeiculoDao_1 = new EntityInsertionAdapter<MarcacaoVeiculoDao>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with a stored one, SQLite deletes the stored row
        // first. Example: writing an entity with id 7 while row 7 exists leaves a single row 7
        // holding the new values.
        return "INSERT OR REPLACE INTO `MarcacaoVeiculoDao` (`id`,`id_funcionario`,`id_veiculo`,`placa`,`marcacaoTipo`,`data`,`guid`,`status`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarcacaoVeiculoDao value) {
        // Binding matches the ABORT adapter exactly, so any column change has to be made in both.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_funcionario);
        stmt.bindLong(3, value.id_veiculo);
        if (value.placa == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.placa);
        }
        if (value.marcacaoTipo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.marcacaoTipo);
        }
        if (value.data == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.data);
        }
        if (value.guid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.guid);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        final int _tmp_9 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
      }
    };
    this.__deletionAdapterOfMarcacaoVeiculoDao = new EntityDeletionOrUpdateAdapter<MarcacaoVeiculoDao>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. The row is deleted even when its other columns differ from the
        // entity, and an id with no row deletes nothing without raising an error.
        return "DELETE FROM `MarcacaoVeiculoDao` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarcacaoVeiculoDao value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMarcacaoVeiculoDao = new EntityDeletionOrUpdateAdapter<MarcacaoVeiculoDao>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT both sets and matches id. Placeholder 1 writes it and placeholder 10
        // selects the row; both carry the same value, so an update never moves a row to another
        // id.
        return "UPDATE OR ABORT `MarcacaoVeiculoDao` SET `id` = ?,`id_funcionario` = ?,`id_veiculo` = ?,`placa` = ?,`marcacaoTipo` = ?,`data` = ?,`guid` = ?,`status` = ?,`sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarcacaoVeiculoDao value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_funcionario);
        stmt.bindLong(3, value.id_veiculo);
        if (value.placa == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.placa);
        }
        if (value.marcacaoTipo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.marcacaoTipo);
        }
        if (value.data == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.data);
        }
        if (value.guid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.guid);
        }
        if (value.status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.status);
        }
        final int _tmp_9 = value.isSync() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        // The WHERE id is bound last, as placeholder 10, after the nine SET values.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarcacaoVeiculoDao";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarcacaoVeiculoDao WHERE sync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarcacaoVeiculoDao WHERE sync = 0";
        return _query;
      }
    };
  }

  // Returns a Maybe that lists, on each subscription, the rows whose data starts with dataFiltro,
  // in ascending text order of data. The argument is bound once here, before any subscription, so
  // every subscriber reruns the same filtered query.
  @Override
  public Maybe<List<MarcacaoVeiculoDao>> findAll(final String dataFiltro) {
    // The filter is a prefix match. With dataFiltro "ab", rows whose data is "ab" or "abc" match
    // but "xab" does not. SQLite LIKE ignores case for ASCII letters, and any % or _ inside the
    // filter also acts as a wildcard. A null filter makes the whole pattern NULL, which matches no
    // row.
    final String _sql = "SELECT * FROM MarcacaoVeiculoDao WHERE data LIKE ? || '%' ORDER BY data";
    // Takes a pooled query object sized for one argument; placeholder indexes start at 1, as in
    // SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataFiltro == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataFiltro);
    }
    // Maybe.fromCallable runs the query only at subscription, on whatever scheduler the subscriber
    // chooses. An empty result still succeeds with an empty list rather than completing without a
    // value.
    return Maybe.fromCallable(new Callable<List<MarcacaoVeiculoDao>>() {
      @Override
      public List<MarcacaoVeiculoDao> call() throws Exception {
        // false returns the cursor as is rather than a copy, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query. A column missing from the table
          // makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_funcionario");
          final int _cursorIndexOfIdVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_veiculo");
          final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
          final int _cursorIndexOfMarcacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "marcacaoTipo");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // Presized to the cursor's row count; each row becomes a fresh MarcacaoVeiculoDao whose
          // public fields are assigned directly.
          final List<MarcacaoVeiculoDao> _result = new ArrayList<MarcacaoVeiculoDao>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarcacaoVeiculoDao _item;
            _item = new MarcacaoVeiculoDao();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.id_funcionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            _item.id_veiculo = _cursor.getInt(_cursorIndexOfIdVeiculo);
            if (_cursor.isNull(_cursorIndexOfPlaca)) {
              _item.placa = null;
            } else {
              _item.placa = _cursor.getString(_cursorIndexOfPlaca);
            }
            if (_cursor.isNull(_cursorIndexOfMarcacaoTipo)) {
              _item.marcacaoTipo = null;
            } else {
              _item.marcacaoTipo = _cursor.getString(_cursorIndexOfMarcacaoTipo);
            }
            if (_cursor.isNull(_cursorIndexOfData)) {
              _item.data = null;
            } else {
              _item.data = _cursor.getString(_cursorIndexOfData);
            }
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _item.guid = null;
            } else {
              _item.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync);
            // Any nonzero stored value reads as true; only 0 gives false.
            _item.setSync(_tmpSync != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query object must stay bound for every later subscription, so it goes back to Room's
      // pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts one entity on the calling thread inside its own transaction. Under OR ABORT, a
  // conflicting row makes the insert throw, and the transaction then rolls back.
  @Override
  public void salvar(final MarcacaoVeiculoDao marcacaoVeiculo) {
    // Room check that throws when this blocking call is made inside a transaction begun by a
    // suspending Room call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarcacaoVeiculoDao.insert(marcacaoVeiculo);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Completable that, on each subscription, writes the whole list with OR REPLACE in one
  // transaction. If any item fails, the items already written from the list are rolled back too.
  // An empty list writes nothing and completes normally.
  @Override
  public Completable insertAll(final List<MarcacaoVeiculoDao> marcacaoVeiculo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction opens on the subscriber's thread when the Completable runs, not when
        // insertAll is called.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarcacaoVeiculoDao_1.insert(marcacaoVeiculo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes the row carrying the entity's id, on the calling thread. A missing row is not an
  // error.
  @Override
  public void remover(final MarcacaoVeiculoDao marcacaoVeiculo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMarcacaoVeiculoDao.handle(marcacaoVeiculo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored row sharing the entity's id. If no such row exists,
  // nothing changes. Under OR ABORT, a constraint failure throws and rolls back.
  @Override
  public void editar(final MarcacaoVeiculoDao marcacaoVeiculo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMarcacaoVeiculoDao.handle(marcacaoVeiculo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table on the calling thread, whatever the sync value of each row.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to the shared slot even if the delete throws.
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

  // Deferred delete of every row with sync = 1. Nothing happens until the Completable is
  // subscribed, and each subscription repeats the delete.
  @Override
  public Completable removeAllOld() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired inside the callable, so concurrent subscriptions each take the statement in
        // turn instead of sharing one bound instance.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllOld.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllOld.release(_stmt);
        }
      }
    });
  }

  // Deferred delete of every row with sync = 0, the complement of removeAllOld; after both have
  // run, the table is empty.
  @Override
  public Completable removeAllSync() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSync.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllSync.release(_stmt);
        }
      }
    });
  }

  // Emits the row with the greatest data value among those matching the pattern. When no row
  // matches, the callable returns null, and the Maybe completes without an item.
  @Override
  public Maybe<MarcacaoVeiculoDao> ultimaMarcacao(final String data) {
    // Unlike findAll, no % is appended, so a pattern without wildcards is an exact match on data,
    // ignoring ASCII case. DESC with LIMIT 1 keeps only the top row in text order. Example: with
    // rows "a1" and "a2" and pattern "a%", "a2" is emitted.
    final String _sql = "SELECT * FROM MarcacaoVeiculoDao WHERE data LIKE ? ORDER BY data DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (data == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, data);
    }
    return Maybe.fromCallable(new Callable<MarcacaoVeiculoDao>() {
      @Override
      public MarcacaoVeiculoDao call() throws Exception {
        // Each subscription reuses the statement bound above, so every run sees the same pattern.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_funcionario");
          final int _cursorIndexOfIdVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_veiculo");
          final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
          final int _cursorIndexOfMarcacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "marcacaoTipo");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final MarcacaoVeiculoDao _result;
          // moveToFirst returns false when nothing matched. _result then stays null, which ends
          // the Maybe empty.
          if(_cursor.moveToFirst()) {
            _result = new MarcacaoVeiculoDao();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.id_funcionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            _result.id_veiculo = _cursor.getInt(_cursorIndexOfIdVeiculo);
            if (_cursor.isNull(_cursorIndexOfPlaca)) {
              _result.placa = null;
            } else {
              _result.placa = _cursor.getString(_cursorIndexOfPlaca);
            }
            if (_cursor.isNull(_cursorIndexOfMarcacaoTipo)) {
              _result.marcacaoTipo = null;
            } else {
              _result.marcacaoTipo = _cursor.getString(_cursorIndexOfMarcacaoTipo);
            }
            if (_cursor.isNull(_cursorIndexOfData)) {
              _result.data = null;
            } else {
              _result.data = _cursor.getString(_cursorIndexOfData);
            }
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _result.guid = null;
            } else {
              _result.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync);
            _result.setSync(_tmpSync != 0);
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
        _statement.release();
      }
    });
  }

  // Deferred batch delete of each listed entity by id, in one transaction. Ids with no row are
  // skipped. An exception rolls back every delete already made in the batch.
  @Override
  public Completable removerTodos(final List<MarcacaoVeiculoDao> marcacaoVeiculoDao) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMarcacaoVeiculoDao.handleMultiple(marcacaoVeiculoDao);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes the whole entity with the same INSERT OR REPLACE as insertAll, so every column takes
  // the entity's values, not only sync. An entity with id 0 is inserted as a new row rather than
  // replacing one.
  @Override
  public Completable updateSync(final MarcacaoVeiculoDao marcacaoVeiculoDao) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarcacaoVeiculoDao_1.insert(marcacaoVeiculoDao);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking read of every row with sync = 0. With no ORDER BY, the rows come in whatever order
  // SQLite returns them.
  @Override
  public List<MarcacaoVeiculoDao> findAllNotSync() {
    final String _sql = "SELECT * FROM MarcacaoVeiculoDao WHERE sync = 0";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_funcionario");
      final int _cursorIndexOfIdVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_veiculo");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
      final int _cursorIndexOfMarcacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "marcacaoTipo");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<MarcacaoVeiculoDao> _result = new ArrayList<MarcacaoVeiculoDao>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarcacaoVeiculoDao _item;
        _item = new MarcacaoVeiculoDao();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_funcionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.id_veiculo = _cursor.getInt(_cursorIndexOfIdVeiculo);
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _item.placa = null;
        } else {
          _item.placa = _cursor.getString(_cursorIndexOfPlaca);
        }
        if (_cursor.isNull(_cursorIndexOfMarcacaoTipo)) {
          _item.marcacaoTipo = null;
        } else {
          _item.marcacaoTipo = _cursor.getString(_cursorIndexOfMarcacaoTipo);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in the Maybe queries, because this statement serves only this one
      // call.
      _statement.release();
    }
  }

  // Blocking read of the rows with sync = 0 whose id_funcionario equals id. An id with no such
  // rows yields an empty list.
  @Override
  public List<MarcacaoVeiculoDao> getVeiculoByFuncionario(final int id) {
    final String _sql = "SELECT * FROM MarcacaoVeiculoDao WHERE sync = 0 AND id_funcionario = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_funcionario");
      final int _cursorIndexOfIdVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_veiculo");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
      final int _cursorIndexOfMarcacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "marcacaoTipo");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final List<MarcacaoVeiculoDao> _result = new ArrayList<MarcacaoVeiculoDao>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MarcacaoVeiculoDao _item;
        _item = new MarcacaoVeiculoDao();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_funcionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.id_veiculo = _cursor.getInt(_cursorIndexOfIdVeiculo);
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _item.placa = null;
        } else {
          _item.placa = _cursor.getString(_cursorIndexOfPlaca);
        }
        if (_cursor.isNull(_cursorIndexOfMarcacaoTipo)) {
          _item.marcacaoTipo = null;
        } else {
          _item.marcacaoTipo = _cursor.getString(_cursorIndexOfMarcacaoTipo);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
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

  // Emits the row with the greatest data, in text order, among those whose status equals the
  // argument exactly. A null status is compared with = NULL, which matches nothing, so the Maybe
  // completes empty.
  @Override
  public Maybe<MarcacaoVeiculoDao> findByStatus(final String status) {
    final String _sql = "SELECT * FROM MarcacaoVeiculoDao WHERE status = ? ORDER BY data DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return Maybe.fromCallable(new Callable<MarcacaoVeiculoDao>() {
      @Override
      public MarcacaoVeiculoDao call() throws Exception {
        // The bound status is reused on every subscription, as in ultimaMarcacao.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_funcionario");
          final int _cursorIndexOfIdVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_veiculo");
          final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa");
          final int _cursorIndexOfMarcacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "marcacaoTipo");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final MarcacaoVeiculoDao _result;
          if(_cursor.moveToFirst()) {
            _result = new MarcacaoVeiculoDao();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.id_funcionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
            _result.id_veiculo = _cursor.getInt(_cursorIndexOfIdVeiculo);
            if (_cursor.isNull(_cursorIndexOfPlaca)) {
              _result.placa = null;
            } else {
              _result.placa = _cursor.getString(_cursorIndexOfPlaca);
            }
            if (_cursor.isNull(_cursorIndexOfMarcacaoTipo)) {
              _result.marcacaoTipo = null;
            } else {
              _result.marcacaoTipo = _cursor.getString(_cursorIndexOfMarcacaoTipo);
            }
            if (_cursor.isNull(_cursorIndexOfData)) {
              _result.data = null;
            } else {
              _result.data = _cursor.getString(_cursorIndexOfData);
            }
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _result.guid = null;
            } else {
              _result.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync);
            _result.setSync(_tmpSync != 0);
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
        _statement.release();
      }
    });
  }

  // Blocking count of the rows with sync = 0.
  @Override
  public int countAllNotSync() {
    final String _sql = "SELECT count(*) FROM MarcacaoVeiculoDao WHERE sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 fallback is reached only if the cursor
      // comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released even if reading the count throws.
      _statement.release();
    }
  }

  // Lists the type converters this implementation depends on. The list is empty, since every
  // column maps to an int, a String or the 0/1 sync value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
