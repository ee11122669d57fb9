/*
 * Stores and reads AlarmeTecnicoDAO objects in the AlarmeTecnicoDAO table of a RoomDatabase, using
 * idFuncionario as the row key. The constructor prepares an insert, a delete and an update by that
 * key, plus a shared table-wide delete. Each write method runs its statement inside a transaction
 * that commits only when nothing throws. Read methods acquire a pooled query, map the cursor, and
 * close and release both in finally. dataInicio crosses the boundary as a nullable Long through
 * DateTypeConverter.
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

import br.com.torrovex.roomSqlite.converter.DateTypeConverter;
import br.com.torrovex.roomSqlite.dao.AlarmeTecnicoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AlarmeTecnicoRoom_Impl implements AlarmeTecnicoRoom {
  /**
   * Single database behind every statement here; it also owns the transactions that each write
   * opens.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT: a constraint conflict aborts the statement and throws, which leaves the
   * enclosing transaction unmarked so it rolls back.
   */
  private final EntityInsertionAdapter<AlarmeTecnicoDAO> __insertionAdapterOfAlarmeTecnicoDAO;

  private final EntityDeletionOrUpdateAdapter<AlarmeTecnicoDAO> __deletionAdapterOfAlarmeTecnicoDAO;

  private final EntityDeletionOrUpdateAdapter<AlarmeTecnicoDAO> __updateAdapterOfAlarmeTecnicoDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public AlarmeTecnicoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmeTecnicoDAO = new EntityInsertionAdapter<AlarmeTecnicoDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AlarmeTecnicoDAO` (`idFuncionario`,`matricula`,`idAlarmeTipo`,`nome`,`equipe`,`dataInicio`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmeTecnicoDAO value) {
        // Placeholders follow the column list in order. idFuncionario and idAlarmeTipo are bound
        // without a null check, while each text column and the date fall back to bindNull.
        stmt.bindLong(1, value.idFuncionario);
        if (value.getMatricula() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMatricula());
        }
        stmt.bindLong(3, value.getIdAlarmeTipo());
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getEquipe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEquipe());
        }
        // The date is stored in its Long form from DateTypeConverter, and a null result becomes
        // SQL NULL; findAll reverses this with toDate.
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getDataInicio());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // Only idFuncionario is bound, so the other fields of the passed object play no part; an
    // object whose key has no row deletes nothing.
    this.__deletionAdapterOfAlarmeTecnicoDAO = new EntityDeletionOrUpdateAdapter<AlarmeTecnicoDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AlarmeTecnicoDAO` WHERE `idFuncionario` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmeTecnicoDAO value) {
        stmt.bindLong(1, value.idFuncionario);
      }
    };
    // Seven placeholders: the key is bound both as the new value and in WHERE, from the same
    // field, so an edit never moves a row to another idFuncionario. For idFuncionario 7 the
    // statement reads SET idFuncionario = 7 ... WHERE idFuncionario = 7, and when no row matches,
    // zero rows change.
    this.__updateAdapterOfAlarmeTecnicoDAO = new EntityDeletionOrUpdateAdapter<AlarmeTecnicoDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AlarmeTecnicoDAO` SET `idFuncionario` = ?,`matricula` = ?,`idAlarmeTipo` = ?,`nome` = ?,`equipe` = ?,`dataInicio` = ? WHERE `idFuncionario` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmeTecnicoDAO value) {
        stmt.bindLong(1, value.idFuncionario);
        if (value.getMatricula() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMatricula());
        }
        stmt.bindLong(3, value.getIdAlarmeTipo());
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getEquipe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEquipe());
        }
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getDataInicio());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.idFuncionario);
      }
    };
    // One DELETE without WHERE, shared across removeAll calls; each call must acquire it and
    // release it afterwards.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlarmeTecnicoDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AlarmeTecnicoDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmeTecnicoDAO.insert(obj);
      // Reached only when the insert did not throw; otherwise endTransaction in finally rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AlarmeTecnicoDAO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row rolls back every row of the
      // call; an empty list commits nothing.
      __insertionAdapterOfAlarmeTecnicoDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final AlarmeTecnicoDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlarmeTecnicoDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final AlarmeTecnicoDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlarmeTecnicoDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally after
    // endTransaction, so it returns to the share even when the delete throws.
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
  public List<AlarmeTecnicoDAO> findAll() {
    final String _sql = "SELECT * FROM AlarmeTecnicoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws,
      // so the mapping does not depend on the column order of SELECT *.
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
      final int _cursorIndexOfIdAlarmeTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "idAlarmeTipo");
      final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfEquipe = CursorUtil.getColumnIndexOrThrow(_cursor, "equipe");
      final int _cursorIndexOfDataInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInicio");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<AlarmeTecnicoDAO> _result = new ArrayList<AlarmeTecnicoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmeTecnicoDAO _item;
        _item = new AlarmeTecnicoDAO();
        _item.idFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        if (_cursor.isNull(_cursorIndexOfMatricula)) {
          _item.setMatricula(null);
        } else {
          _item.setMatricula(_cursor.getString(_cursorIndexOfMatricula));
        }
        _item.setIdAlarmeTipo(_cursor.getInt(_cursorIndexOfIdAlarmeTipo));
        if (_cursor.isNull(_cursorIndexOfNome)) {
          _item.setNome(null);
        } else {
          _item.setNome(_cursor.getString(_cursorIndexOfNome));
        }
        if (_cursor.isNull(_cursorIndexOfEquipe)) {
          _item.setEquipe(null);
        } else {
          _item.setEquipe(_cursor.getString(_cursorIndexOfEquipe));
        }
        final Long _tmp;
        // The isNull check keeps a NULL date as a null Long before conversion instead of reading
        // it as a number.
        if (_cursor.isNull(_cursorIndexOfDataInicio)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataInicio);
        }
        _item.setDataInicio(DateTypeConverter.toDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a mapping exception, so the cursor is closed and the pooled
      // query released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int total() {
    // count(1) returns one row even for an empty table, where it is 0; the else branch covers a
    // cursor with no row at all.
    final String _sql = "SELECT count(1) FROM AlarmeTecnicoDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Returns an empty list; DateTypeConverter is reached through static calls, not through an
   * instance supplied here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
