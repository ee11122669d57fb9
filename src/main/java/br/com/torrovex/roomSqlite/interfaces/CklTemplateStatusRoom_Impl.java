/*
 * Implements CklTemplateStatusRoom on a Room RoomDatabase by turning each call into SQL against
 * the CklTemplateStatusDAO table. The constructor builds four entity adapters and one shared
 * delete-all statement, all bound to the same database. Write methods run inside a begin,
 * mark-successful, end transaction, so a thrown error rolls the write back. Read methods acquire a
 * pooled RoomSQLiteQuery and bind any argument. They then copy cursor columns into new
 * CklTemplateStatusDAO objects or a single int, and always close the cursor and release the query
 * in finally.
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

import br.com.torrovex.roomSqlite.dao.CklTemplateStatusDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CklTemplateStatusRoom_Impl implements CklTemplateStatusRoom {
  /**
   * Database that every adapter and query runs against; it also supplies the transaction calls
   * that each write method wraps its work in.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert adapter whose INSERT OR ABORT makes a row with an existing id fail instead of
   * overwriting it; only salvar uses it.
   */
  private final EntityInsertionAdapter<CklTemplateStatusDAO> __insertionAdapterOfCklTemplateStatusDAO;

  /**
   * Insert adapter with INSERT OR REPLACE, so a row with an existing id is overwritten; atualizar
   * and insertAll both go through it.
   */
  private final EntityInsertionAdapter<CklTemplateStatusDAO> __replaceInsertionAdapterOfCklTemplateStatusDAO;

  /**
   * Deletes by id alone; no other field of the passed object is bound.
   */
  private final EntityDeletionOrUpdateAdapter<CklTemplateStatusDAO> __deletionAdapterOfCklTemplateStatusDAO;

  /**
   * Update adapter keyed on id, used by editar.
   */
  private final EntityDeletionOrUpdateAdapter<CklTemplateStatusDAO> __updateAdapterOfCklTemplateStatusDAO;

  /**
   * Reusable compiled statement for removeAll; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateStatusRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklTemplateStatusDAO = new EntityInsertionAdapter<CklTemplateStatusDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CklTemplateStatusDAO` (`id`,`idAtividadeStatus`,`idTemplate`,`idAtividadeTipo`,`itens`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateStatusDAO value) {
        // Bind slots follow the column order in the query above: 1 id, 2 idAtividadeStatus, 3
        // idTemplate, 4 idAtividadeTipo, 5 itens. Reordering one side without the other stores
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividadeStatus());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividadeTipo());
        stmt.bindLong(5, value.getItens());
      }
    };
    this.__replaceInsertionAdapterOfCklTemplateStatusDAO = new EntityInsertionAdapter<CklTemplateStatusDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CklTemplateStatusDAO` (`id`,`idAtividadeStatus`,`idTemplate`,`idAtividadeTipo`,`itens`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateStatusDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividadeStatus());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividadeTipo());
        stmt.bindLong(5, value.getItens());
      }
    };
    this.__deletionAdapterOfCklTemplateStatusDAO = new EntityDeletionOrUpdateAdapter<CklTemplateStatusDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CklTemplateStatusDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateStatusDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCklTemplateStatusDAO = new EntityDeletionOrUpdateAdapter<CklTemplateStatusDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CklTemplateStatusDAO` SET `id` = ?,`idAtividadeStatus` = ?,`idTemplate` = ?,`idAtividadeTipo` = ?,`itens` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateStatusDAO value) {
        // Slots 1 to 5 feed the SET list and slot 6 feeds the WHERE clause; both take getId, so a
        // row is matched by its current id and keeps that same id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdAtividadeStatus());
        stmt.bindLong(3, value.getIdTemplate());
        stmt.bindLong(4, value.getIdAtividadeTipo());
        stmt.bindLong(5, value.getItens());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CklTemplateStatusDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateStatusDAO checklist) {
    // Throws if called from inside a suspending transaction, because this blocking transaction
    // would otherwise nest inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a duplicate id the ABORT conflict makes insert throw, so setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      __insertionAdapterOfCklTemplateStatusDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualizar(final List<CklTemplateStatusDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements are inserted in one transaction, and a row with an existing id is
      // replaced; an empty list commits with no change.
      __replaceInsertionAdapterOfCklTemplateStatusDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateStatusDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replaceInsertionAdapterOfCklTemplateStatusDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateStatusDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing is deleted and no error is raised.
      __deletionAdapterOfCklTemplateStatusDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateStatusDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes; a constraint violation aborts the statement and
      // the transaction rolls back.
      __updateAdapterOfCklTemplateStatusDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after the
    // transaction ends, so it goes back for reuse even if the delete throws.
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
  public List<CklTemplateStatusDAO> todos() {
    final String _sql = "SELECT * FROM CklTemplateStatusDAO";
    // The second argument is the number of bind arguments, zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeStatus");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfItens = CursorUtil.getColumnIndexOrThrow(_cursor, "itens");
      // Sized from getCount so the list does not grow while rows are copied; an empty table yields
      // an empty list, not null.
      final List<CklTemplateStatusDAO> _result = new ArrayList<CklTemplateStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateStatusDAO _item;
        _item = new CklTemplateStatusDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdAtividadeStatus;
        _tmpIdAtividadeStatus = _cursor.getInt(_cursorIndexOfIdAtividadeStatus);
        _item.setIdAtividadeStatus(_tmpIdAtividadeStatus);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        final int _tmpItens;
        _tmpItens = _cursor.getInt(_cursorIndexOfItens);
        _item.setItens(_tmpItens);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CklTemplateStatusDAO> getTemplates() {
    final String _sql = "SELECT * FROM CklTemplateStatusDAO ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdAtividadeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeStatus");
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfIdAtividadeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividadeTipo");
      final int _cursorIndexOfItens = CursorUtil.getColumnIndexOrThrow(_cursor, "itens");
      final List<CklTemplateStatusDAO> _result = new ArrayList<CklTemplateStatusDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateStatusDAO _item;
        _item = new CklTemplateStatusDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdAtividadeStatus;
        _tmpIdAtividadeStatus = _cursor.getInt(_cursorIndexOfIdAtividadeStatus);
        _item.setIdAtividadeStatus(_tmpIdAtividadeStatus);
        final int _tmpIdTemplate;
        _tmpIdTemplate = _cursor.getInt(_cursorIndexOfIdTemplate);
        _item.setIdTemplate(_tmpIdTemplate);
        final int _tmpIdAtividadeTipo;
        _tmpIdAtividadeTipo = _cursor.getInt(_cursorIndexOfIdAtividadeTipo);
        _item.setIdAtividadeTipo(_tmpIdAtividadeTipo);
        final int _tmpItens;
        _tmpItens = _cursor.getInt(_cursorIndexOfItens);
        _item.setItens(_tmpItens);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM CklTemplateStatusDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) produces one row, so the zero branch only guards against an empty cursor.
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

  @Override
  public int countItens(final int tipo) {
    // Sums itens over distinct (idTemplate, itens) pairs of the given type, so repeated rows count
    // once: rows (5,3),(5,3),(7,2) give 3+2 = 5. Two rows for the same template with different
    // itens both count.
    final String _sql = "SELECT sum (A.itens)  from (select distinct idTemplate, itens FROM CklTemplateStatusDAO where idAtividadeTipo = ?  ) A";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // When no row matches, SUM still returns one row holding NULL, so moveToFirst succeeds and
        // the value comes from getInt on that NULL.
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

  @Override
  public int countItensPorTipo(final int tipo) {
    // Unlike countItens, every matching row counts here: rows (5,3),(5,3),(7,2) give 3+3+2 = 8.
    final String _sql = "SELECT sum (itens)   FROM CklTemplateStatusDAO where idAtividadeTipo = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Empty because no column needs a type converter; every field is bound and read as a plain
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
