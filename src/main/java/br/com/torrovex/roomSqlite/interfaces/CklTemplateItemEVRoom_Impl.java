/*
 * Stores, reads and updates CklTemplateItemEVDAO rows in the CklTemplateItemEVDAO table through
 * the androidx Room runtime, implementing CklTemplateItemEVRoom. The constructor builds each SQL
 * statement once against the shared RoomDatabase: two insert adapters that differ only in conflict
 * policy (replace versus abort), a delete-by-id adapter, a full-row update-by-id adapter, and
 * three reusable statements that set or clear rows by the sync flag. Each write runs inside
 * begin/setTransactionSuccessful/end, so an exception thrown before the success mark leaves
 * nothing committed. Each read binds its arguments, walks a cursor, copies columns into new entity
 * objects, and closes the cursor and releases the query in finally. The sync column holds 0 or 1
 * as written here; with valor being non-NULL, it selects the rows that are still pending.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All fields are final and assigned once in the constructor, and no method reassigns them, so the
 * adapters and statements are built a single time for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CklTemplateItemEVRoom_Impl implements CklTemplateItemEVRoom {
  // Database that every adapter and statement below is bound to; each transaction begins and ends
  // on it.
  private final RoomDatabase __db;

  // Insert with the REPLACE conflict policy, used by salvar, salvarSuspend and atualiza: a row
  // that collides on a unique constraint is deleted and replaced by the new values instead of
  // raising an error.
  private final EntityInsertionAdapter<CklTemplateItemEVDAO> __insertionAdapterOfCklTemplateItemEVDAO;

  // Insert with the ABORT conflict policy, used only by insertAll: a collision throws, insertAll
  // then ends its transaction without marking it successful, and so none of that batch's rows are
  // kept.
  private final EntityInsertionAdapter<CklTemplateItemEVDAO> __insertionAdapterOfCklTemplateItemEVDAO_1;

  // Deletes by the id column alone; no other field of the passed object takes part in the match.
  private final EntityDeletionOrUpdateAdapter<CklTemplateItemEVDAO> __deletionAdapterOfCklTemplateItemEVDAO;

  // Rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<CklTemplateItemEVDAO> __updateAdapterOfCklTemplateItemEVDAO;

  // Reusable statement for removeAllSync, deleting every row already flagged as synced.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

  // Reusable statement for updateGuid, which flags as synced the rows sharing one
  // guidAtividadeCheckList value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGuid;

  // Reusable statement for setAllSync, which flags every row in the table as synced.
  private final SharedSQLiteStatement __preparedStmtOfSetAllSync;

  public CklTemplateItemEVRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 12 follow the column order of the INSERT text exactly; adding or moving a
    // column means changing both the query and every index below, in this adapter and in the two
    // others that bind the same columns.
    this.__insertionAdapterOfCklTemplateItemEVDAO = new EntityInsertionAdapter<CklTemplateItemEVDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so id 0 is written as NULL while id 7 is
        // written as 7. For an integer primary key, the NULL lets SQLite choose a fresh key, which
        // insertAndReturnId then reports.
        return "INSERT OR REPLACE INTO `CklTemplateItemEVDAO` (`id`,`idTemplateItemEV`,`guid`,`idTemplateItem`,`idEntidade`,`valor`,`data`,`sync`,`idFuncionario`,`idStatus`,`idStatusAnterior`,`guidAtividadeCheckList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemEVDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItemEV());
        // A nullable string column is bound with bindNull when its getter returns null, so the
        // column stores SQL NULL rather than text; the same pattern repeats for valor, data and
        // guidAtividadeCheckList.
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getIdTemplateItem());
        stmt.bindLong(5, value.getIdEntidade());
        if (value.getValor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValor());
        }
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, which is what the sync = 0 and sync
        // = 1 filters in the queries below compare against.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getIdFuncionario());
        stmt.bindLong(10, value.getIdStatus());
        stmt.bindLong(11, value.getIdStatusAnterior());
        if (value.getGuidAtividadeCheckList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuidAtividadeCheckList());
        }
      }
    };
    // The binding is identical to the replace adapter's; only the conflict clause in createQuery
    // differs, so the two must be kept in step when columns change.
    this.__insertionAdapterOfCklTemplateItemEVDAO_1 = new EntityInsertionAdapter<CklTemplateItemEVDAO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, instead of
        // overwriting the existing row.
        return "INSERT OR ABORT INTO `CklTemplateItemEVDAO` (`id`,`idTemplateItemEV`,`guid`,`idTemplateItem`,`idEntidade`,`valor`,`data`,`sync`,`idFuncionario`,`idStatus`,`idStatusAnterior`,`guidAtividadeCheckList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemEVDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItemEV());
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getIdTemplateItem());
        stmt.bindLong(5, value.getIdEntidade());
        if (value.getValor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValor());
        }
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getIdFuncionario());
        stmt.bindLong(10, value.getIdStatus());
        stmt.bindLong(11, value.getIdStatusAnterior());
        if (value.getGuidAtividadeCheckList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuidAtividadeCheckList());
        }
      }
    };
    this.__deletionAdapterOfCklTemplateItemEVDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemEVDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed, so the other fields of the passed object may
        // be stale without affecting the delete.
        return "DELETE FROM `CklTemplateItemEVDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemEVDAO value) {
        // For example, an object with id 12 deletes row 12 whatever its other values are, and an
        // id with no stored row deletes nothing without error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCklTemplateItemEVDAO = new EntityDeletionOrUpdateAdapter<CklTemplateItemEVDAO>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is overwritten on the row whose id equals the object's id.
        // No matching row means zero rows change and no error is raised. OR ABORT makes a
        // constraint violation throw.
        return "UPDATE OR ABORT `CklTemplateItemEVDAO` SET `id` = ?,`idTemplateItemEV` = ?,`guid` = ?,`idTemplateItem` = ?,`idEntidade` = ?,`valor` = ?,`data` = ?,`sync` = ?,`idFuncionario` = ?,`idStatus` = ?,`idStatusAnterior` = ?,`guidAtividadeCheckList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateItemEVDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTemplateItemEV());
        if (value.getGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuid());
        }
        stmt.bindLong(4, value.getIdTemplateItem());
        stmt.bindLong(5, value.getIdEntidade());
        if (value.getValor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValor());
        }
        if (value.getData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getData());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getIdFuncionario());
        stmt.bindLong(10, value.getIdStatus());
        stmt.bindLong(11, value.getIdStatusAnterior());
        if (value.getGuidAtividadeCheckList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuidAtividadeCheckList());
        }
        // The 13th placeholder is the WHERE id, bound to the same value as SET id, so the update
        // never moves a row to a different key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with sync = 1 are removed; rows with sync = 0 are kept whatever their valor.
        final String _query = "DELETE FROM CklTemplateItemEVDAO where sync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQL comparison rules, a NULL argument matches no row, so updateGuid(null) changes
        // nothing.
        final String _query = "update CklTemplateItemEVDAO set sync = 1 where guidAtividadeCheckList = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is flagged, including rows whose valor is NULL
        // that the pending-row queries never return.
        final String _query = "update CklTemplateItemEVDAO set sync = 1";
        return _query;
      }
    };
  }

  // Suspending form of salvar: the insert runs as a Callable handed to CoroutinesRoom.execute with
  // the caller's continuation. The Object return type follows the Kotlin suspend calling
  // convention, where the eventual value is the Long row id.
  @Override
  public Object salvarSuspend(final CklTemplateItemEVDAO checklist,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // An explicit transaction around the single insert means a failure inside
        // insertAndReturnId skips setTransactionSuccessful, so endTransaction leaves nothing
        // committed.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id of the row just written; under REPLACE, this is
          // the id of the new row that took the old one's place.
          final Long _result = __insertionAdapterOfCklTemplateItemEVDAO.insertAndReturnId(checklist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking insert-or-replace of one entity; the result is the stored row id, so an entity passed
  // with id 0 gets back the key the database assigned.
  @Override
  public long salvar(final CklTemplateItemEVDAO checklist) {
    // Room rejects this blocking call while a suspending transaction is in progress, which keeps
    // blocking and coroutine transactions from mixing; every blocking method below makes the same
    // check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCklTemplateItemEVDAO.insertAndReturnId(checklist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list as one transaction with ABORT semantics: either every element is stored
  // or, on the first conflict, none are. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<? extends CklTemplateItemEVDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklTemplateItemEVDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite being the update path for a list, this uses the REPLACE insert adapter. Elements whose
  // id already exists overwrite those rows, while elements with id 0 become new rows. One
  // transaction covers the whole list.
  @Override
  public void atualiza(final List<? extends CklTemplateItemEVDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCklTemplateItemEVDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching check's id inside a transaction; the count of deleted rows returned
  // by handle is discarded.
  @Override
  public void remover(final CklTemplateItemEVDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCklTemplateItemEVDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update by id inside a transaction. The affected-row count is discarded, so a missing
  // row goes unnoticed by the caller.
  @Override
  public void update(final CklTemplateItemEVDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCklTemplateItemEVDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every synced row in one transaction.
  @Override
  public void removeAllSync() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSync.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllSync.release(_stmt);
    }
  }

  // Flags as synced every row whose guidAtividadeCheckList equals guid.
  @Override
  public void updateGuid(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGuid.acquire();
    // The argument is bound before the transaction opens; null is bound as SQL NULL, which, as
    // noted at the query, matches no row.
    int _argIndex = 1;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGuid.release(_stmt);
    }
  }

  // Flags every row as synced in one transaction, regardless of its guid or valor.
  @Override
  public void setAllSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllSync.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllSync.release(_stmt);
    }
  }

  // Returns every row of the table as new entity objects; an empty table gives an empty list,
  // never null.
  @Override
  public List<CklTemplateItemEVDAO> all() {
    final String _sql = "SELECT * FROM CklTemplateItemEVDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, which would happen if the schema and this reader drift apart.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItemEV = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemEV");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdEntidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidade");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      // The list is pre-sized from the cursor's row count, so filling it does not regrow the
      // backing array.
      final List<CklTemplateItemEVDAO> _result = new ArrayList<CklTemplateItemEVDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemEVDAO _item;
        _item = new CklTemplateItemEVDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItemEV;
        _tmpIdTemplateItemEV = _cursor.getInt(_cursorIndexOfIdTemplateItemEV);
        _item.setIdTemplateItemEV(_tmpIdTemplateItemEV);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        // idEntidade is the only id column read with getLong; the others are read as int, so a
        // stored value beyond int range in those columns would not survive the read.
        final long _tmpIdEntidade;
        _tmpIdEntidade = _cursor.getLong(_cursorIndexOfIdEntidade);
        _item.setIdEntidade(_tmpIdEntidade);
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero sync value reads as true: 1 gives true and 0 gives false, and a 2 written
        // elsewhere would also read as true.
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdStatus;
        _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        _item.setIdStatus(_tmpIdStatus);
        final int _tmpIdStatusAnterior;
        _tmpIdStatusAnterior = _cursor.getInt(_cursorIndexOfIdStatusAnterior);
        _item.setIdStatusAnterior(_tmpIdStatusAnterior);
        final String _tmpGuidAtividadeCheckList;
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _tmpGuidAtividadeCheckList = null;
        } else {
          _tmpGuidAtividadeCheckList = _cursor.getString(_cursorIndexOfGuidAtividadeCheckList);
        }
        _item.setGuidAtividadeCheckList(_tmpGuidAtividadeCheckList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose sync equals the argument and whose valor is not NULL; with the writes in
  // this class storing only 0 or 1, passing 0 yields pending rows, passing 1 yields synced ones,
  // and any other value yields an empty list.
  @Override
  public List<CklTemplateItemEVDAO> findAll(final int sync) {
    final String _sql = "SELECT * FROM CklTemplateItemEVDAO where sync = ? and valor is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, so 0 binds as 0L.
    _statement.bindLong(_argIndex, sync);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItemEV = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemEV");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdEntidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidade");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final List<CklTemplateItemEVDAO> _result = new ArrayList<CklTemplateItemEVDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemEVDAO _item;
        _item = new CklTemplateItemEVDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItemEV;
        _tmpIdTemplateItemEV = _cursor.getInt(_cursorIndexOfIdTemplateItemEV);
        _item.setIdTemplateItemEV(_tmpIdTemplateItemEV);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final long _tmpIdEntidade;
        _tmpIdEntidade = _cursor.getLong(_cursorIndexOfIdEntidade);
        _item.setIdEntidade(_tmpIdEntidade);
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdStatus;
        _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        _item.setIdStatus(_tmpIdStatus);
        final int _tmpIdStatusAnterior;
        _tmpIdStatusAnterior = _cursor.getInt(_cursorIndexOfIdStatusAnterior);
        _item.setIdStatusAnterior(_tmpIdStatusAnterior);
        final String _tmpGuidAtividadeCheckList;
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _tmpGuidAtividadeCheckList = null;
        } else {
          _tmpGuidAtividadeCheckList = _cursor.getString(_cursorIndexOfGuidAtividadeCheckList);
        }
        _item.setGuidAtividadeCheckList(_tmpGuidAtividadeCheckList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the row for one template item and entity pair, returning null when none exists.
  @Override
  public CklTemplateItemEVDAO getCklTemplateItemEV(final int idTemplateItem, final long idEntidade) {
    final String _sql = "select * from  CklTemplateItemEVDAO where idEntidade = ? and idTemplateItem = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL names idEntidade first, so it takes placeholder 1 and idTemplateItem takes
    // placeholder 2, the reverse of the parameter order; swapping them would silently return the
    // wrong row or none.
    _statement.bindLong(_argIndex, idEntidade);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idTemplateItem);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItemEV = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemEV");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdEntidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidade");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final CklTemplateItemEVDAO _result;
      // Only the first row is read. If several rows share the pair, the query has no ORDER BY, so
      // which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new CklTemplateItemEVDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIdTemplateItemEV;
        _tmpIdTemplateItemEV = _cursor.getInt(_cursorIndexOfIdTemplateItemEV);
        _result.setIdTemplateItemEV(_tmpIdTemplateItemEV);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _result.setIdTemplateItem(_tmpIdTemplateItem);
        final long _tmpIdEntidade;
        _tmpIdEntidade = _cursor.getLong(_cursorIndexOfIdEntidade);
        _result.setIdEntidade(_tmpIdEntidade);
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        _result.setValor(_tmpValor);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _result.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdStatus;
        _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        _result.setIdStatus(_tmpIdStatus);
        final int _tmpIdStatusAnterior;
        _tmpIdStatusAnterior = _cursor.getInt(_cursorIndexOfIdStatusAnterior);
        _result.setIdStatusAnterior(_tmpIdStatusAnterior);
        final String _tmpGuidAtividadeCheckList;
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _tmpGuidAtividadeCheckList = null;
        } else {
          _tmpGuidAtividadeCheckList = _cursor.getString(_cursorIndexOfGuidAtividadeCheckList);
        }
        _result.setGuidAtividadeCheckList(_tmpGuidAtividadeCheckList);
      } else {
        // Null, rather than an empty entity, signals that no row matched, so callers must check
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts pending rows: sync = 0 with a non-NULL valor, the same condition findAll(0) and
  // findGuidAtividade use.
  @Override
  public int countAllNotSync() {
    final String _sql = "SELECT count(*) FROM CklTemplateItemEVDAO where sync = 0 and valor is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 fallback is only reached if the cursor is
      // unexpectedly empty.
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

  // Returns how many rows carry the given guid, not a boolean: two rows with the same guid give 2,
  // and none gives 0, so callers test for a value above zero. A null guid matches no row and gives
  // 0.
  @Override
  public int existsByGUID(final String guid) {
    final String _sql = "SELECT count(*) FROM CklTemplateItemEVDAO where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns the pending rows (sync = 0, valor not NULL) for one guidAtividadeCheckList; updateGuid
  // with the same guid later flags exactly these and any other rows with that guid as synced. A
  // null guid yields an empty list.
  @Override
  public List<CklTemplateItemEVDAO> findGuidAtividade(final String guid) {
    final String _sql = "SELECT * FROM CklTemplateItemEVDAO where sync = 0 and valor is not null and guidAtividadeCheckList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTemplateItemEV = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemEV");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdEntidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidade");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatus");
      final int _cursorIndexOfIdStatusAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "idStatusAnterior");
      final int _cursorIndexOfGuidAtividadeCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAtividadeCheckList");
      final List<CklTemplateItemEVDAO> _result = new ArrayList<CklTemplateItemEVDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateItemEVDAO _item;
        _item = new CklTemplateItemEVDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdTemplateItemEV;
        _tmpIdTemplateItemEV = _cursor.getInt(_cursorIndexOfIdTemplateItemEV);
        _item.setIdTemplateItemEV(_tmpIdTemplateItemEV);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final long _tmpIdEntidade;
        _tmpIdEntidade = _cursor.getLong(_cursorIndexOfIdEntidade);
        _item.setIdEntidade(_tmpIdEntidade);
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdStatus;
        _tmpIdStatus = _cursor.getInt(_cursorIndexOfIdStatus);
        _item.setIdStatus(_tmpIdStatus);
        final int _tmpIdStatusAnterior;
        _tmpIdStatusAnterior = _cursor.getInt(_cursorIndexOfIdStatusAnterior);
        _item.setIdStatusAnterior(_tmpIdStatusAnterior);
        final String _tmpGuidAtividadeCheckList;
        if (_cursor.isNull(_cursorIndexOfGuidAtividadeCheckList)) {
          _tmpGuidAtividadeCheckList = null;
        } else {
          _tmpGuidAtividadeCheckList = _cursor.getString(_cursorIndexOfGuidAtividadeCheckList);
        }
        _item.setGuidAtividadeCheckList(_tmpGuidAtividadeCheckList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every entity field is bound and read directly as an
  // integer or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
