/*
 * Stores and reads map point rows of the CoordenadasAtividadesDAO table through Room, turning each
 * entity into ten bound columns on write and into a new entity per cursor row on read. Insert,
 * delete and update each go through an adapter built once in the constructor, and all of them
 * share the one RoomDatabase. Every write runs in its own transaction, which commits only when the
 * statement returns. Strings are stored as text or NULL and the two flags as 1 or 0, so the read
 * paths restore nulls as null and any nonzero flag as true.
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

import br.com.torrovex.roomSqlite.dao.CoordenadasAtividadesDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CoordenadasAtividadesRoom over the map points table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoordenadasAtividadesRoom_Impl implements CoordenadasAtividadesRoom {
  // Shared by all adapters and queries; every method asserts it is not inside a suspending
  // transaction before touching it.
  private final RoomDatabase __db;

  // Holds the insert statement; its bind order must match the column list in createQuery, one
  // placeholder per column.
  private final EntityInsertionAdapter<CoordenadasAtividadesDAO> __insertionAdapterOfCoordenadasAtividadesDAO;

  private final EntityDeletionOrUpdateAdapter<CoordenadasAtividadesDAO> __deletionAdapterOfCoordenadasAtividadesDAO;

  private final EntityDeletionOrUpdateAdapter<CoordenadasAtividadesDAO> __updateAdapterOfCoordenadasAtividadesDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CoordenadasAtividadesRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoordenadasAtividadesDAO = new EntityInsertionAdapter<CoordenadasAtividadesDAO>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif, so an entity whose id is 0 is written with a NULL id and the
        // key is left to the database. Any other id is inserted as given, and because of OR ABORT
        // a clash with an existing id throws instead of replacing the row.
        return "INSERT OR ABORT INTO `CoordenadasAtividadesDAO` (`id`,`pdaTecID`,`tipo`,`numeroBA`,`atv`,`data`,`latitude`,`longitude`,`flagExec`,`flagEnc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordenadasAtividadesDAO value) {
        // Parameter indexes 1 to 10 follow the column order of the insert; binding by a wrong
        // index would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPdaTecID());
        // Each nullable text field binds NULL explicitly, since bindString rejects a null string.
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getNumeroBA() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumeroBA());
        }
        if (value.getAtv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAtv());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        // Flags are stored as integers, true as 1 and false as 0; the reading methods turn them
        // back with a nonzero test.
        final int _tmp_9 = value.isFlagExec() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        final int _tmp_10 = value.isFlagEnc() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
      }
    };
    // Deletes by primary key alone, so only the entity's id matters; with no matching row nothing
    // is removed and no error is raised.
    this.__deletionAdapterOfCoordenadasAtividadesDAO = new EntityDeletionOrUpdateAdapter<CoordenadasAtividadesDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CoordenadasAtividadesDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordenadasAtividadesDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id equals the entity's id; the id is bound twice, as
    // the new value at index 1 and as the key at index 11.
    this.__updateAdapterOfCoordenadasAtividadesDAO = new EntityDeletionOrUpdateAdapter<CoordenadasAtividadesDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CoordenadasAtividadesDAO` SET `id` = ?,`pdaTecID` = ?,`tipo` = ?,`numeroBA` = ?,`atv` = ?,`data` = ?,`latitude` = ?,`longitude` = ?,`flagExec` = ?,`flagEnc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordenadasAtividadesDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPdaTecID());
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getNumeroBA() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumeroBA());
        }
        if (value.getAtv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAtv());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        final int _tmp_9 = value.isFlagExec() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        final int _tmp_10 = value.isFlagEnc() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
        // Index 11 feeds the WHERE clause; it is the same id as index 1, so the key itself never
        // changes through this update.
        stmt.bindLong(11, value.getId());
      }
    };
    // One reusable statement that empties the table; it is acquired and released around each call
    // of removeAll.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CoordenadasAtividadesDAO";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void salvar(final CoordenadasAtividadesDAO coodenadasAtividadesDAO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoordenadasAtividadesDAO.insert(coodenadasAtividadesDAO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so one failing row, such as a duplicate id,
  // rolls back the rows already written in this call and none of the list is kept.
  @Override
  public void insertAll(final List<CoordenadasAtividadesDAO> coord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoordenadasAtividadesDAO.insert(coord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CoordenadasAtividadesDAO coord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the delete for this entity; the count of deleted rows it returns is
      // not used.
      __deletionAdapterOfCoordenadasAtividadesDAO.handle(coord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CoordenadasAtividadesDAO coord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id the update matches nothing and the table is left as it was.
      __updateAdapterOfCoordenadasAtividadesDAO.handle(coord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction and given back in
    // finally after endTransaction, so it is returned even when the delete throws.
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

  // Reads the whole table with no ORDER BY, so rows come in the order SQLite yields them; an empty
  // table gives an empty list, never null.
  @Override
  public List<CoordenadasAtividadesDAO> getAll() {
    final String _sql = "SELECT * FROM CoordenadasAtividadesDAO";
    // The query object comes from Room's pool with zero arguments and must be released in finally,
    // as done below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor with no copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPdaTecID = CursorUtil.getColumnIndexOrThrow(_cursor, "pdaTecID");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "atv");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfFlagExec = CursorUtil.getColumnIndexOrThrow(_cursor, "flagExec");
      final int _cursorIndexOfFlagEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEnc");
      // Sized from the cursor count so the list does not grow while rows are added.
      final List<CoordenadasAtividadesDAO> _result = new ArrayList<CoordenadasAtividadesDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoordenadasAtividadesDAO _item;
        _item = new CoordenadasAtividadesDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPdaTecID(_cursor.getInt(_cursorIndexOfPdaTecID));
        // A NULL text column is kept as null on the entity rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _item.setNumeroBA(null);
        } else {
          _item.setNumeroBA(_cursor.getString(_cursorIndexOfNumeroBA));
        }
        if (_cursor.isNull(_cursorIndexOfAtv)) {
          _item.setAtv(null);
        } else {
          _item.setAtv(_cursor.getString(_cursorIndexOfAtv));
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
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
        final int _tmpFlagExec;
        _tmpFlagExec = _cursor.getInt(_cursorIndexOfFlagExec);
        // Any nonzero stored value reads as true, which matches the 1 the adapters write.
        _item.setFlagExec(_tmpFlagExec != 0);
        final int _tmpFlagEnc;
        _tmpFlagEnc = _cursor.getInt(_cursorIndexOfFlagEnc);
        _item.setFlagEnc(_tmpFlagEnc != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose pdaTecID equals idTec; for example idTec 7 gives every row stored with
  // pdaTecID 7, in no set order.
  @Override
  public List<CoordenadasAtividadesDAO> getByIdTec(final Integer idTec) {
    final String _sql = "SELECT * FROM CoordenadasAtividadesDAO WHERE pdaTecID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idTec binds NULL, and since pdaTecID = NULL is never true in SQL, the result is then
    // an empty list.
    if (idTec == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idTec);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows are mapped exactly as in getAll.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPdaTecID = CursorUtil.getColumnIndexOrThrow(_cursor, "pdaTecID");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfAtv = CursorUtil.getColumnIndexOrThrow(_cursor, "atv");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfFlagExec = CursorUtil.getColumnIndexOrThrow(_cursor, "flagExec");
      final int _cursorIndexOfFlagEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "flagEnc");
      final List<CoordenadasAtividadesDAO> _result = new ArrayList<CoordenadasAtividadesDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoordenadasAtividadesDAO _item;
        _item = new CoordenadasAtividadesDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPdaTecID(_cursor.getInt(_cursorIndexOfPdaTecID));
        if (_cursor.isNull(_cursorIndexOfTipo)) {
          _item.setTipo(null);
        } else {
          _item.setTipo(_cursor.getString(_cursorIndexOfTipo));
        }
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _item.setNumeroBA(null);
        } else {
          _item.setNumeroBA(_cursor.getString(_cursorIndexOfNumeroBA));
        }
        if (_cursor.isNull(_cursorIndexOfAtv)) {
          _item.setAtv(null);
        } else {
          _item.setAtv(_cursor.getString(_cursorIndexOfAtv));
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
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
        final int _tmpFlagExec;
        _tmpFlagExec = _cursor.getInt(_cursorIndexOfFlagExec);
        _item.setFlagExec(_tmpFlagExec != 0);
        final int _tmpFlagEnc;
        _tmpFlagEnc = _cursor.getInt(_cursorIndexOfFlagEnc);
        _item.setFlagEnc(_tmpFlagEnc != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, as every column here is stored as an integer or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
