/*
 * Stores, lists and removes queued photo rows in the PhotoDAO table of the given RoomDatabase. The
 * constructor compiles three reusable statements: an insert, a delete by id and a delete by name.
 * Each write runs inside its own transaction, which rolls back if the statement throws.
 * getFotoNotSync reads the rows whose sync column is 0, maps every column back onto a new
 * PhotoDAO, and closes its cursor and pooled query before returning, even when mapping fails.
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

import br.com.torrovex.roomSqlite.dao.PhotoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PhotoRoom over the PhotoDAO queue.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoRoom_Impl implements PhotoRoom {
  // Database that every statement below is compiled against and whose transactions the write
  // methods open and close.
  private final RoomDatabase __db;

  // Compiled once and reused by salvar. Its bind method fills the eight placeholders in the same
  // column order as the INSERT text.
  private final EntityInsertionAdapter<PhotoDAO> __insertionAdapterOfPhotoDAO;

  private final EntityDeletionOrUpdateAdapter<PhotoDAO> __deletionAdapterOfPhotoDAO;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PhotoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoDAO = new EntityInsertionAdapter<PhotoDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved photo with id 0 is inserted
        // without an explicit key. OR ABORT makes a constraint conflict throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `PhotoDAO` (`id`,`nome`,`dados`,`data`,`latitude`,`longitude`,`idAtividade`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDAO value) {
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects null, so a missing value is bound as SQL NULL instead. The
        // four string fields below follow the same rule.
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getDados() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDados());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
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
        // A primitive int, so there is no null case. The value is written as given.
        stmt.bindLong(7, value.getIdAtividade());
        // The boolean is stored as 1 or 0, which is the form the sync = 0 filter in getFotoNotSync
        // depends on.
        final int _tmp_8 = value.isSync() ? 1 : 0;
        stmt.bindLong(8, _tmp_8);
      }
    };
    // Reads only the id of the object it is given. A photo whose id matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfPhotoDAO = new EntityDeletionOrUpdateAdapter<PhotoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PhotoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by name rather than by key, so every row that shares the name is removed.
        final String _query = "DELETE FROM PhotoDAO WHERE nome = ?";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final PhotoDAO foto) {
    // Throws if called from inside a suspending transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfPhotoDAO.insert(foto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final PhotoDAO foto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoDAO.handle(foto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhotoDAO> getFotoNotSync() {
    // Selects every photo not yet marked as sent. No ORDER BY is given, so the row order is not
    // fixed.
    final String _sql = "SELECT * FROM PhotoDAO WHERE sync = 0";
    // Borrowed from a shared pool with zero arguments. It must go back through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query. A missing column throws here, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDados = CursorUtil.getColumnIndexOrThrow(_cursor, "dados");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The row count only pre-sizes the list. A query with no matching rows returns an empty
      // list, not null.
      final List<PhotoDAO> _result = new ArrayList<PhotoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoDAO _item;
        _item = new PhotoDAO();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.setNome(null);
        } else {
          _item.setNome(_cursor.getString(_cursorIndexOfNome));
        }
        if (_cursor.isNull(_cursorIndexOfDados)) {
          _item.setDados(null);
        } else {
          _item.setDados(_cursor.getString(_cursorIndexOfDados));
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
        // If idAtividade is NULL it is read as 0, because the cursor returns 0 for a NULL integer.
        _item.setIdAtividade(_cursor.getInt(_cursorIndexOfIdAtividade));
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero stored value reads back as true.
        _item.setSync(_tmpSync != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String nome) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The comparison nome = NULL is never true in SQL, so a null name deletes no rows.
    if (nome == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, nome);
    }
    // Arguments are bound before the transaction begins, so only the execute step runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared compiled statement after the transaction ends, so the next delete can
      // reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Every column maps to a primitive, a String or a boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
