/*
 * Implements CklTemplateRoom on a RoomDatabase for the CklTemplateDAO table. The constructor
 * builds five objects that all use the same database: an abort-on-conflict insert adapter, a
 * replace-on-conflict insert adapter, a delete adapter and an update adapter (both matched by
 * idTemplate), and a shared DELETE-all statement. Each write method runs its adapter between
 * beginTransaction and endTransaction, so an exception skips setTransactionSuccessful and rolls
 * back the whole call. Each read method acquires a RoomSQLiteQuery, runs it through DBUtil.query
 * and maps every row to a new CklTemplateDAO, then closes the cursor and releases the query in
 * finally. getTemplateByTipoFlow instead hands its query to CoroutinesRoom.createFlow, which
 * reruns it when either joined table changes.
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

import br.com.torrovex.roomSqlite.dao.CklTemplateDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CklTemplateRoom_Impl implements CklTemplateRoom {
  // Database shared by every adapter, statement and query below; all transactions and cursors in
  // this class go through it.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter, used only by salvar: a row that breaks a uniqueness constraint makes
  // the statement fail instead of overwriting the existing row.
  private final EntityInsertionAdapter<CklTemplateDAO> __insertionAdapterOfCklTemplateDAO;

  // INSERT OR REPLACE adapter: a conflicting row is removed and the new one written. Both
  // atualizar and insertAll use it, so those two methods behave the same.
  private final EntityInsertionAdapter<CklTemplateDAO> __insertionAdapterOfCklTemplateDAO_1;

  // Deletes by idTemplate alone; the other fields of the object passed in play no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<CklTemplateDAO> __deletionAdapterOfCklTemplateDAO;

  // Rewrites all seven columns of the row whose idTemplate matches the object's idTemplate.
  private final EntityDeletionOrUpdateAdapter<CklTemplateDAO> __updateAdapterOfCklTemplateDAO;

  // Reusable DELETE-all statement; the acquire/release pair in removeAll lets one compiled
  // statement be shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CklTemplateRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCklTemplateDAO = new EntityInsertionAdapter<CklTemplateDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CklTemplateDAO` (`idTemplate`,`id`,`idEmpresa`,`nome`,`sigla`,`data`,`prioridade`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateDAO value) {
        // Parameter positions follow the column list in createQuery: 1 idTemplate, 2 id, 3
        // idEmpresa, 4 nome, 5 sigla, 6 data, 7 prioridade. Changing the order on one side without
        // the other puts values in the wrong columns.
        stmt.bindLong(1, value.getIdTemplate());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdEmpresa());
        // Text fields may be null, so a null value is bound with bindNull and becomes SQL NULL
        // instead of being passed to bindString.
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getSigla() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSigla());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        stmt.bindLong(7, value.getPrioridade());
      }
    };
    this.__insertionAdapterOfCklTemplateDAO_1 = new EntityInsertionAdapter<CklTemplateDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CklTemplateDAO` (`idTemplate`,`id`,`idEmpresa`,`nome`,`sigla`,`data`,`prioridade`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateDAO value) {
        // Same binding layout as the abort adapter; the two adapters differ only in the conflict
        // clause of their SQL.
        stmt.bindLong(1, value.getIdTemplate());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdEmpresa());
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getSigla() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSigla());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        stmt.bindLong(7, value.getPrioridade());
      }
    };
    this.__deletionAdapterOfCklTemplateDAO = new EntityDeletionOrUpdateAdapter<CklTemplateDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CklTemplateDAO` WHERE `idTemplate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateDAO value) {
        // Only the key is bound. For example, an object with idTemplate 5 deletes the row with
        // idTemplate 5 whatever its other fields hold; if no row has that key, nothing is deleted.
        stmt.bindLong(1, value.getIdTemplate());
      }
    };
    this.__updateAdapterOfCklTemplateDAO = new EntityDeletionOrUpdateAdapter<CklTemplateDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CklTemplateDAO` SET `idTemplate` = ?,`id` = ?,`idEmpresa` = ?,`nome` = ?,`sigla` = ?,`data` = ?,`prioridade` = ? WHERE `idTemplate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CklTemplateDAO value) {
        stmt.bindLong(1, value.getIdTemplate());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdEmpresa());
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getSigla() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSigla());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        stmt.bindLong(7, value.getPrioridade());
        // Parameter 8 fills the WHERE clause with idTemplate. Parameter 1 sets the column to that
        // same value, so the key of a row never changes through this adapter.
        stmt.bindLong(8, value.getIdTemplate());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM CklTemplateDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final CklTemplateDAO checklist) {
    // Rejects this blocking call while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, for example on an abort conflict, setTransactionSuccessful is skipped
      // and endTransaction rolls the insert back.
      __insertionAdapterOfCklTemplateDAO.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualizar(final List<CklTemplateDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row also rolls back the rows
      // written before it in the same list. An empty list writes nothing.
      __insertionAdapterOfCklTemplateDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CklTemplateDAO> checklist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as atualizar: replace-on-conflict for every element inside a single transaction.
      __insertionAdapterOfCklTemplateDAO_1.insert(checklist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final CklTemplateDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so deleting a row that
      // does not exist fails silently.
      __deletionAdapterOfCklTemplateDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final CklTemplateDAO check) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose idTemplate matches no row changes nothing, and that result is also
      // dropped.
      __updateAdapterOfCklTemplateDAO.handle(check);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after
    // endTransaction, so it goes back for reuse even when execution fails.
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
  public List<CklTemplateDAO> todos() {
    final String _sql = "SELECT * FROM CklTemplateDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong position, and the row order of SELECT * does not matter.
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      // getCount only sets the starting capacity; an empty table gives an empty list, never null.
      final List<CklTemplateDAO> _result = new ArrayList<CklTemplateDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateDAO _item;
        _item = new CklTemplateDAO();
        _item.setIdTemplate(_cursor.getInt(_cursorIndexOfIdTemplate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        // The isNull checks keep NULL text columns as null fields.
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.setNome(null);
        } else {
          _item.setNome(_cursor.getString(_cursorIndexOfNome));
        }
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _item.setSigla(null);
        } else {
          _item.setSigla(_cursor.getString(_cursorIndexOfSigla));
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        _item.setPrioridade(_cursor.getInt(_cursorIndexOfPrioridade));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both resources even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CklTemplateDAO> getTemplates() {
    final String _sql = "SELECT * FROM CklTemplateDAO ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      final List<CklTemplateDAO> _result = new ArrayList<CklTemplateDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateDAO _item;
        _item = new CklTemplateDAO();
        _item.setIdTemplate(_cursor.getInt(_cursorIndexOfIdTemplate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.setNome(null);
        } else {
          _item.setNome(_cursor.getString(_cursorIndexOfNome));
        }
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _item.setSigla(null);
        } else {
          _item.setSigla(_cursor.getString(_cursorIndexOfSigla));
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        _item.setPrioridade(_cursor.getInt(_cursorIndexOfPrioridade));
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
    final String _sql = "SELECT count(*) FROM CklTemplateDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SELECT count(*) yields one row; the 0 fallback only covers a cursor that has no first row.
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
  public List<CklTemplateDAO> getTemplateByTipo(final int tipo) {
    // Returns the templates linked to tipo through ckltemplateatividadetipodao. A template with
    // two link rows for the same tipo appears twice in the list.
    final String _sql = "select ck.* from CklTemplateDAO ck  join ckltemplateatividadetipodao t on t.idTemplate = ck.idTemplate where t.idAtividadeTipo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // tipo is bound as parameter 1; for example, tipo 3 matches link rows whose idAtividadeTipo is
    // 3.
    _statement.bindLong(_argIndex, tipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
      final List<CklTemplateDAO> _result = new ArrayList<CklTemplateDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CklTemplateDAO _item;
        _item = new CklTemplateDAO();
        _item.setIdTemplate(_cursor.getInt(_cursorIndexOfIdTemplate));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.setNome(null);
        } else {
          _item.setNome(_cursor.getString(_cursorIndexOfNome));
        }
        if (_cursor.isNull(_cursorIndexOfSigla)) {
          _item.setSigla(null);
        } else {
          _item.setSigla(_cursor.getString(_cursorIndexOfSigla));
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.setData(null);
        } else {
          _item.setData(_cursor.getString(_cursorIndexOfData));
        }
        _item.setPrioridade(_cursor.getInt(_cursorIndexOfPrioridade));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<CklTemplateDAO>> getTemplateByTipoFlow(final int tipo) {
    final String _sql = "select ck.* from CklTemplateDAO ck  join ckltemplateatividadetipodao t on t.idTemplate = ck.idTemplate where t.idAtividadeTipo = ?";
    // Unlike the one-shot reads, this statement is kept and reused by every emission of the flow,
    // so call does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tipo);
    // The flow reruns the query whenever either listed table is invalidated. A change to the link
    // table alone is enough to trigger a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CklTemplateDAO","ckltemplateatividadetipodao"}, new Callable<List<CklTemplateDAO>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CklTemplateDAO> call() throws Exception {
        // Runs once per emission; only the cursor is closed afterwards, and the statement stays
        // bound to tipo for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "idTemplate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfPrioridade = CursorUtil.getColumnIndexOrThrow(_cursor, "prioridade");
          final List<CklTemplateDAO> _result = new ArrayList<CklTemplateDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CklTemplateDAO _item;
            _item = new CklTemplateDAO();
            _item.setIdTemplate(_cursor.getInt(_cursorIndexOfIdTemplate));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setIdEmpresa(_cursor.getInt(_cursorIndexOfIdEmpresa));
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _item.setNome(null);
            } else {
              _item.setNome(_cursor.getString(_cursorIndexOfNome));
            }
            if (_cursor.isNull(_cursorIndexOfSigla)) {
              _item.setSigla(null);
            } else {
              _item.setSigla(_cursor.getString(_cursorIndexOfSigla));
            }
            if (_cursor.isNull(_cursorIndexOfData)) {
              _item.setData(null);
            } else {
              _item.setData(_cursor.getString(_cursorIndexOfData));
            }
            _item.setPrioridade(_cursor.getInt(_cursorIndexOfPrioridade));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every column here is mapped directly as an int or a String, with
  // no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
