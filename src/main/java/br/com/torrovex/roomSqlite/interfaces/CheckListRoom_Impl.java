package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.CheckListDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CheckListRoom_Impl implements CheckListRoom {
  /**
   * Database that every adapter and query runs against; its begin/end transaction calls bracket
   * each write method.
   */
  private final RoomDatabase __db;

  /**
   * Used only by salvar; reused for every insert, so its statement text is built once.
   */
  private final EntityInsertionAdapter<CheckListDAO> __insertionAdapterOfCheckListDAO;

  /**
   * Used only by remover; matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<CheckListDAO> __deletionAdapterOfCheckListDAO;

  /**
   * Used only by editar; rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<CheckListDAO> __updateAdapterOfCheckListDAO;

  public CheckListRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckListDAO = new EntityInsertionAdapter<CheckListDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id is 0 does not store a literal 0
        // in the id column. OR ABORT makes a constraint conflict throw instead of overwriting the
        // existing row.
        return "INSERT OR ABORT INTO `CheckListDAO` (`id`,`guid`,`idTemplateItemEV`,`idTemplateItem`,`idEntidade`,`valor`,`data`,`sync`,`id_funcionario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        stmt.bindLong(3, value.getIdTemplateItemEV());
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
        stmt.bindLong(9, value.getId_funcionario());
      }
    };
    this.__deletionAdapterOfCheckListDAO = new EntityDeletionOrUpdateAdapter<CheckListDAO>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so an object whose other fields differ from the stored row
        // still deletes it; an id with no matching row deletes nothing.
        return "DELETE FROM `CheckListDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCheckListDAO = new EntityDeletionOrUpdateAdapter<CheckListDAO>(__db) {
      @Override
      public String createQuery() {
        // All columns, id included, are rewritten, but the row is located by the tenth parameter,
        // which is the same id, so the key never changes through this path. If no row has that id
        // the table is left unchanged.
        return "UPDATE OR ABORT `CheckListDAO` SET `id` = ?,`guid` = ?,`idTemplateItemEV` = ?,`idTemplateItem` = ?,`idEntidade` = ?,`valor` = ?,`data` = ?,`sync` = ?,`id_funcionario` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        stmt.bindLong(3, value.getIdTemplateItemEV());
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
        stmt.bindLong(9, value.getId_funcionario());
        // Parameter 10 feeds the WHERE clause and repeats the id bound at position 1.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public void salvar(final CheckListDAO checklist) {
    // Throws if the caller is inside a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfCheckListDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CheckListDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted; that count is dropped, so callers cannot tell
      // whether any row matched.
      __deletionAdapterOfCheckListDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CheckListDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count from handle is dropped, so an update of a missing id passes
      // silently.
      __updateAdapterOfCheckListDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CheckListDAO> todos() {
    final String _sql = "SELECT * FROM CheckListDAO";
    // Zero bound arguments; the pooled query object goes back to Room through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order SELECT * returns them in does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfIdTemplateItemEV = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItemEV");
      final int _cursorIndexOfIdTemplateItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplateItem");
      final int _cursorIndexOfIdEntidade = CursorUtil.getColumnIndexOrThrow(_cursor, "idEntidade");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_funcionario");
      // Presized to the row count so the list does not grow while filling.
      final List<CheckListDAO> _result = new ArrayList<CheckListDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListDAO _item;
        _item = new CheckListDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGuid;
        // The isNull check keeps SQL NULL as a Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpIdTemplateItemEV;
        _tmpIdTemplateItemEV = _cursor.getInt(_cursorIndexOfIdTemplateItemEV);
        _item.setIdTemplateItemEV(_tmpIdTemplateItemEV);
        final int _tmpIdTemplateItem;
        _tmpIdTemplateItem = _cursor.getInt(_cursorIndexOfIdTemplateItem);
        _item.setIdTemplateItem(_tmpIdTemplateItem);
        final long _tmpIdEntidade;
        // idEntidade is the only field read as a long; the other numeric columns are read as int.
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
        // Any nonzero value reads as true, not only the 1 the adapters write.
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final int _tmpId_funcionario;
        _tmpId_funcionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setId_funcionario(_tmpId_funcionario);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and the query returned to the
      // pool in every case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column is a number, a string or the 1/0 sync flag handled inline, so no converter
   * classes are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
