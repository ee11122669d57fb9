/*
 * Implements the MensagemRoom data-access interface on a RoomDatabase. It maps rows of the
 * MensagemDAO table to and from MensagemDAO objects and runs a few lookups on the AtividadeDAO
 * table. The constructor creates the insert, delete and update adapters and the three shared
 * statements once, and the instance keeps them. Each write runs inside a transaction that is
 * begun, marked successful and ended on the calling thread. Each read acquires a RoomSQLiteQuery,
 * binds its arguments, reads the cursor column by column, then closes the cursor and releases the
 * query in finally. One query runs as a suspending call through CoroutinesRoom, and one is exposed
 * as an RxJava Flowable that runs again whenever MensagemDAO changes.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.MensagemDAO;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MensagemRoom_Impl implements MensagemRoom {
  // Database that every adapter and shared statement is bound to; every transaction below begins
  // and ends on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that breaks a table constraint, such as a duplicate key, is
  // skipped without an exception and the stored row is left unchanged.
  private final EntityInsertionAdapter<MensagemDAO> __insertionAdapterOfMensagemDAO;

  // Matches rows by ID_MENSAGEM only; no other field of the passed object affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<MensagemDAO> __deletionAdapterOfMensagemDAO;

  // Rewrites all ten columns of the row whose ID_MENSAGEM equals the object's; OR ABORT makes a
  // constraint violation throw instead of being ignored.
  private final EntityDeletionOrUpdateAdapter<MensagemDAO> __updateAdapterOfMensagemDAO;

  // Shared statements are compiled once and reused; each use must acquire and then release them so
  // that concurrent callers do not share one bound statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParalisacaoSync;

  private final SharedSQLiteStatement __preparedStmtOfSetMensagensLidas;

  public MensagemRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMensagemDAO = new EntityInsertionAdapter<MensagemDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MensagemDAO` (`ID_MENSAGEM`,`ID_ATIVIDADE`,`ASSUNTO`,`MENSAGEM`,`DATA`,`REMETENTE`,`sync`,`propria`,`SERVICO`,`lida`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MensagemDAO value) {
        // Placeholder positions 1 to 10 must follow the column order in createQuery; moving a
        // column there means renumbering every bind here.
        stmt.bindLong(1, value.getID_MENSAGEM());
        stmt.bindLong(2, value.getID_ATIVIDADE());
        // A null string is bound as SQL NULL, because bindString is not meant to be given null;
        // reads turn NULL back into null through isNull.
        if (value.getASSUNTO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getASSUNTO());
        }
        if (value.getMENSAGEM() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMENSAGEM());
        }
        if (value.getDATA() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDATA());
        }
        if (value.getREMETENTE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getREMETENTE());
        }
        // Booleans are stored as integer 1 or 0; the readers treat any nonzero value as true, so a
        // stored 2 also reads back as true.
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPropria() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getSERVICO() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSERVICO());
        }
        final int _tmp_2;
        _tmp_2 = value.isLida() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__deletionAdapterOfMensagemDAO = new EntityDeletionOrUpdateAdapter<MensagemDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MensagemDAO` WHERE `ID_MENSAGEM` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MensagemDAO value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getID_MENSAGEM());
      }
    };
    this.__updateAdapterOfMensagemDAO = new EntityDeletionOrUpdateAdapter<MensagemDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MensagemDAO` SET `ID_MENSAGEM` = ?,`ID_ATIVIDADE` = ?,`ASSUNTO` = ?,`MENSAGEM` = ?,`DATA` = ?,`REMETENTE` = ?,`sync` = ?,`propria` = ?,`SERVICO` = ?,`lida` = ? WHERE `ID_MENSAGEM` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MensagemDAO value) {
        stmt.bindLong(1, value.getID_MENSAGEM());
        stmt.bindLong(2, value.getID_ATIVIDADE());
        if (value.getASSUNTO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getASSUNTO());
        }
        if (value.getMENSAGEM() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMENSAGEM());
        }
        if (value.getDATA() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDATA());
        }
        if (value.getREMETENTE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getREMETENTE());
        }
        final int _tmp;
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPropria() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getSERVICO() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSERVICO());
        }
        final int _tmp_2;
        _tmp_2 = value.isLida() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // The eleventh placeholder is the WHERE key, with the same value as position 1. An object
        // whose ID_MENSAGEM has no row therefore updates nothing and raises no error.
        stmt.bindLong(11, value.getID_MENSAGEM());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MensagemDAO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParalisacaoSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows stored with sync bound as 1, which means isSync() was true when they
        // were written.
        final String _query = "DELETE FROM MensagemDAO where sync = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetMensagensLidas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is marked read at once.
        final String _query = "update mensagemdao set lida = 1 ";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final MensagemDAO msg) {
    // Throws if this blocking call is made while a suspending transaction is active on this
    // database, because the work would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMensagemDAO.insert(msg);
      // Marking success before endTransaction commits the insert; if insert throws, this is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MensagemDAO> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure part way rolls back the rows
      // already written. An empty list commits nothing.
      __insertionAdapterOfMensagemDAO.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final MensagemDAO msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded; a message whose ID is not
      // stored is a silent no-op.
      __deletionAdapterOfMensagemDAO.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateParalisacao(final MensagemDAO msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Despite the method name, this updates the MensagemDAO row keyed by the object's
      // ID_MENSAGEM through the update adapter.
      __updateAdapterOfMensagemDAO.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void deleteParalisacaoSync() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParalisacaoSync.acquire();
    __db.beginTransaction();
    try {
      // Runs the sync = 1 delete inside the transaction, so it either removes every matching row
      // or none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParalisacaoSync.release(_stmt);
    }
  }

  @Override
  public void setMensagensLidas() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMensagensLidas.acquire();
    __db.beginTransaction();
    try {
      // Updates every row, including rows already read, with no filter on date or activity.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMensagensLidas.release(_stmt);
    }
  }

  @Override
  public List<MensagemDAO> getAll() {
    // Keeps rows whose data is today or later in local time. date() yields 'YYYY-MM-DD' and
    // datetime(data) yields 'YYYY-MM-DD HH:MM:SS'. These are compared as text, so a row at
    // midnight today, 'YYYY-MM-DD 00:00:00', sorts after 'YYYY-MM-DD' and is kept. Unparsable data
    // gives NULL and is dropped.
    final String _sql = "SELECT * FROM MensagemDAO where datetime(data) > date('now','localtime')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction; the returned cursor is closed in finally together
    // with the statement release.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query. A renamed or missing column throws
      // here, before any row is read.
      final int _cursorIndexOfIDMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_MENSAGEM");
      final int _cursorIndexOfIDATIVIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_ATIVIDADE");
      final int _cursorIndexOfASSUNTO = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSUNTO");
      final int _cursorIndexOfMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "MENSAGEM");
      final int _cursorIndexOfDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfREMETENTE = CursorUtil.getColumnIndexOrThrow(_cursor, "REMETENTE");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfPropria = CursorUtil.getColumnIndexOrThrow(_cursor, "propria");
      final int _cursorIndexOfSERVICO = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICO");
      final int _cursorIndexOfLida = CursorUtil.getColumnIndexOrThrow(_cursor, "lida");
      // The list is presized to the cursor's row count; an empty result returns an empty list,
      // never null.
      final List<MensagemDAO> _result = new ArrayList<MensagemDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MensagemDAO _item;
        _item = new MensagemDAO();
        final int _tmpID_MENSAGEM;
        _tmpID_MENSAGEM = _cursor.getInt(_cursorIndexOfIDMENSAGEM);
        _item.setID_MENSAGEM(_tmpID_MENSAGEM);
        final int _tmpID_ATIVIDADE;
        _tmpID_ATIVIDADE = _cursor.getInt(_cursorIndexOfIDATIVIDADE);
        _item.setID_ATIVIDADE(_tmpID_ATIVIDADE);
        final String _tmpASSUNTO;
        // The isNull check keeps a stored NULL distinct from an empty string in the object.
        if (_cursor.isNull(_cursorIndexOfASSUNTO)) {
          _tmpASSUNTO = null;
        } else {
          _tmpASSUNTO = _cursor.getString(_cursorIndexOfASSUNTO);
        }
        _item.setASSUNTO(_tmpASSUNTO);
        final String _tmpMENSAGEM;
        if (_cursor.isNull(_cursorIndexOfMENSAGEM)) {
          _tmpMENSAGEM = null;
        } else {
          _tmpMENSAGEM = _cursor.getString(_cursorIndexOfMENSAGEM);
        }
        _item.setMENSAGEM(_tmpMENSAGEM);
        final String _tmpDATA;
        if (_cursor.isNull(_cursorIndexOfDATA)) {
          _tmpDATA = null;
        } else {
          _tmpDATA = _cursor.getString(_cursorIndexOfDATA);
        }
        _item.setDATA(_tmpDATA);
        final String _tmpREMETENTE;
        if (_cursor.isNull(_cursorIndexOfREMETENTE)) {
          _tmpREMETENTE = null;
        } else {
          _tmpREMETENTE = _cursor.getString(_cursorIndexOfREMETENTE);
        }
        _item.setREMETENTE(_tmpREMETENTE);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final boolean _tmpPropria;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPropria);
        _tmpPropria = _tmp_1 != 0;
        _item.setPropria(_tmpPropria);
        final String _tmpSERVICO;
        if (_cursor.isNull(_cursorIndexOfSERVICO)) {
          _tmpSERVICO = null;
        } else {
          _tmpSERVICO = _cursor.getString(_cursorIndexOfSERVICO);
        }
        _item.setSERVICO(_tmpSERVICO);
        final boolean _tmpLida;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLida);
        _tmpLida = _tmp_2 != 0;
        _item.setLida(_tmpLida);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countMensagem() {
    // Uses the same date filter as getAll, so at the same moment this count equals the size of the
    // list getAll returns.
    final String _sql = "SELECT  count(*) FROM MensagemDAO where datetime(data) > date('now','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row; the 0 branch only covers a cursor that unexpectedly has no
      // rows.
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
  public MensagemDAO getMensagemID_MENSAGEM(final int id) {
    final String _sql = "SELECT  * FROM MensagemDAO where ID_MENSAGEM = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at position 1, the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_MENSAGEM");
      final int _cursorIndexOfIDATIVIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_ATIVIDADE");
      final int _cursorIndexOfASSUNTO = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSUNTO");
      final int _cursorIndexOfMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "MENSAGEM");
      final int _cursorIndexOfDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfREMETENTE = CursorUtil.getColumnIndexOrThrow(_cursor, "REMETENTE");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfPropria = CursorUtil.getColumnIndexOrThrow(_cursor, "propria");
      final int _cursorIndexOfSERVICO = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICO");
      final int _cursorIndexOfLida = CursorUtil.getColumnIndexOrThrow(_cursor, "lida");
      final MensagemDAO _result;
      // Only the first matching row is mapped and any further matches are ignored; with no match
      // the method returns null, not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new MensagemDAO();
        final int _tmpID_MENSAGEM;
        _tmpID_MENSAGEM = _cursor.getInt(_cursorIndexOfIDMENSAGEM);
        _result.setID_MENSAGEM(_tmpID_MENSAGEM);
        final int _tmpID_ATIVIDADE;
        _tmpID_ATIVIDADE = _cursor.getInt(_cursorIndexOfIDATIVIDADE);
        _result.setID_ATIVIDADE(_tmpID_ATIVIDADE);
        final String _tmpASSUNTO;
        if (_cursor.isNull(_cursorIndexOfASSUNTO)) {
          _tmpASSUNTO = null;
        } else {
          _tmpASSUNTO = _cursor.getString(_cursorIndexOfASSUNTO);
        }
        _result.setASSUNTO(_tmpASSUNTO);
        final String _tmpMENSAGEM;
        if (_cursor.isNull(_cursorIndexOfMENSAGEM)) {
          _tmpMENSAGEM = null;
        } else {
          _tmpMENSAGEM = _cursor.getString(_cursorIndexOfMENSAGEM);
        }
        _result.setMENSAGEM(_tmpMENSAGEM);
        final String _tmpDATA;
        if (_cursor.isNull(_cursorIndexOfDATA)) {
          _tmpDATA = null;
        } else {
          _tmpDATA = _cursor.getString(_cursorIndexOfDATA);
        }
        _result.setDATA(_tmpDATA);
        final String _tmpREMETENTE;
        if (_cursor.isNull(_cursorIndexOfREMETENTE)) {
          _tmpREMETENTE = null;
        } else {
          _tmpREMETENTE = _cursor.getString(_cursorIndexOfREMETENTE);
        }
        _result.setREMETENTE(_tmpREMETENTE);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final boolean _tmpPropria;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPropria);
        _tmpPropria = _tmp_1 != 0;
        _result.setPropria(_tmpPropria);
        final String _tmpSERVICO;
        if (_cursor.isNull(_cursorIndexOfSERVICO)) {
          _tmpSERVICO = null;
        } else {
          _tmpSERVICO = _cursor.getString(_cursorIndexOfSERVICO);
        }
        _result.setSERVICO(_tmpSERVICO);
        final boolean _tmpLida;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLida);
        _tmpLida = _tmp_2 != 0;
        _result.setLida(_tmpLida);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MensagemDAO> getMensagemID_ATIVIDADE(final int id) {
    final String _sql = "SELECT  * FROM MensagemDAO where ID_ATIVIDADE = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the activity id and returns every message for it, with no date filter, unlike getAll.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_MENSAGEM");
      final int _cursorIndexOfIDATIVIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_ATIVIDADE");
      final int _cursorIndexOfASSUNTO = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSUNTO");
      final int _cursorIndexOfMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "MENSAGEM");
      final int _cursorIndexOfDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
      final int _cursorIndexOfREMETENTE = CursorUtil.getColumnIndexOrThrow(_cursor, "REMETENTE");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfPropria = CursorUtil.getColumnIndexOrThrow(_cursor, "propria");
      final int _cursorIndexOfSERVICO = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICO");
      final int _cursorIndexOfLida = CursorUtil.getColumnIndexOrThrow(_cursor, "lida");
      final List<MensagemDAO> _result = new ArrayList<MensagemDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MensagemDAO _item;
        _item = new MensagemDAO();
        final int _tmpID_MENSAGEM;
        _tmpID_MENSAGEM = _cursor.getInt(_cursorIndexOfIDMENSAGEM);
        _item.setID_MENSAGEM(_tmpID_MENSAGEM);
        final int _tmpID_ATIVIDADE;
        _tmpID_ATIVIDADE = _cursor.getInt(_cursorIndexOfIDATIVIDADE);
        _item.setID_ATIVIDADE(_tmpID_ATIVIDADE);
        final String _tmpASSUNTO;
        if (_cursor.isNull(_cursorIndexOfASSUNTO)) {
          _tmpASSUNTO = null;
        } else {
          _tmpASSUNTO = _cursor.getString(_cursorIndexOfASSUNTO);
        }
        _item.setASSUNTO(_tmpASSUNTO);
        final String _tmpMENSAGEM;
        if (_cursor.isNull(_cursorIndexOfMENSAGEM)) {
          _tmpMENSAGEM = null;
        } else {
          _tmpMENSAGEM = _cursor.getString(_cursorIndexOfMENSAGEM);
        }
        _item.setMENSAGEM(_tmpMENSAGEM);
        final String _tmpDATA;
        if (_cursor.isNull(_cursorIndexOfDATA)) {
          _tmpDATA = null;
        } else {
          _tmpDATA = _cursor.getString(_cursorIndexOfDATA);
        }
        _item.setDATA(_tmpDATA);
        final String _tmpREMETENTE;
        if (_cursor.isNull(_cursorIndexOfREMETENTE)) {
          _tmpREMETENTE = null;
        } else {
          _tmpREMETENTE = _cursor.getString(_cursorIndexOfREMETENTE);
        }
        _item.setREMETENTE(_tmpREMETENTE);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final boolean _tmpPropria;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPropria);
        _tmpPropria = _tmp_1 != 0;
        _item.setPropria(_tmpPropria);
        final String _tmpSERVICO;
        if (_cursor.isNull(_cursorIndexOfSERVICO)) {
          _tmpSERVICO = null;
        } else {
          _tmpSERVICO = _cursor.getString(_cursorIndexOfSERVICO);
        }
        _item.setSERVICO(_tmpSERVICO);
        final boolean _tmpLida;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLida);
        _tmpLida = _tmp_2 != 0;
        _item.setLida(_tmpLida);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getMensagemAtividade(final int id,
      final Continuation<? super List<? extends MensagemDAO>> continuation) {
    // Suspending version of getMensagemID_ATIVIDADE. CoroutinesRoom.execute runs the callable off
    // the caller's thread and resumes the continuation with the list.
    final String _sql = "SELECT  * FROM MensagemDAO where ID_ATIVIDADE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends MensagemDAO>>() {
      @Override
      public List<? extends MensagemDAO> call() throws Exception {
        // The bound statement is used once inside call and released in its finally, so the
        // Callable must not be run a second time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIDMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_MENSAGEM");
          final int _cursorIndexOfIDATIVIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_ATIVIDADE");
          final int _cursorIndexOfASSUNTO = CursorUtil.getColumnIndexOrThrow(_cursor, "ASSUNTO");
          final int _cursorIndexOfMENSAGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "MENSAGEM");
          final int _cursorIndexOfDATA = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA");
          final int _cursorIndexOfREMETENTE = CursorUtil.getColumnIndexOrThrow(_cursor, "REMETENTE");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfPropria = CursorUtil.getColumnIndexOrThrow(_cursor, "propria");
          final int _cursorIndexOfSERVICO = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICO");
          final int _cursorIndexOfLida = CursorUtil.getColumnIndexOrThrow(_cursor, "lida");
          final List<MensagemDAO> _result = new ArrayList<MensagemDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MensagemDAO _item;
            _item = new MensagemDAO();
            final int _tmpID_MENSAGEM;
            _tmpID_MENSAGEM = _cursor.getInt(_cursorIndexOfIDMENSAGEM);
            _item.setID_MENSAGEM(_tmpID_MENSAGEM);
            final int _tmpID_ATIVIDADE;
            _tmpID_ATIVIDADE = _cursor.getInt(_cursorIndexOfIDATIVIDADE);
            _item.setID_ATIVIDADE(_tmpID_ATIVIDADE);
            final String _tmpASSUNTO;
            if (_cursor.isNull(_cursorIndexOfASSUNTO)) {
              _tmpASSUNTO = null;
            } else {
              _tmpASSUNTO = _cursor.getString(_cursorIndexOfASSUNTO);
            }
            _item.setASSUNTO(_tmpASSUNTO);
            final String _tmpMENSAGEM;
            if (_cursor.isNull(_cursorIndexOfMENSAGEM)) {
              _tmpMENSAGEM = null;
            } else {
              _tmpMENSAGEM = _cursor.getString(_cursorIndexOfMENSAGEM);
            }
            _item.setMENSAGEM(_tmpMENSAGEM);
            final String _tmpDATA;
            if (_cursor.isNull(_cursorIndexOfDATA)) {
              _tmpDATA = null;
            } else {
              _tmpDATA = _cursor.getString(_cursorIndexOfDATA);
            }
            _item.setDATA(_tmpDATA);
            final String _tmpREMETENTE;
            if (_cursor.isNull(_cursorIndexOfREMETENTE)) {
              _tmpREMETENTE = null;
            } else {
              _tmpREMETENTE = _cursor.getString(_cursorIndexOfREMETENTE);
            }
            _item.setREMETENTE(_tmpREMETENTE);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item.setSync(_tmpSync);
            final boolean _tmpPropria;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPropria);
            _tmpPropria = _tmp_1 != 0;
            _item.setPropria(_tmpPropria);
            final String _tmpSERVICO;
            if (_cursor.isNull(_cursorIndexOfSERVICO)) {
              _tmpSERVICO = null;
            } else {
              _tmpSERVICO = _cursor.getString(_cursorIndexOfSERVICO);
            }
            _item.setSERVICO(_tmpSERVICO);
            final boolean _tmpLida;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLida);
            _tmpLida = _tmp_2 != 0;
            _item.setLida(_tmpLida);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<String> getID_Atividades(final int id) {
    // Reads ba from AtividadeDAO for the given idFuncionario, sorted by ba; a NULL ba is kept as a
    // null entry in the list.
    final String _sql = "select ba from AtividadeDAO where idFuncionario= ?  ORDER BY ba";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
      _statement.release();
    }
  }

  @Override
  public String getIDAtividade(final String ba) {
    // Returns column 0 of the first matching AtividadeDAO row as text. The result is null when ba
    // matches no row or when the value is NULL.
    final String _sql = "select ''+idAtividade as info  from AtividadeDAO  where ba = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ba is bound as NULL; in SQL, ba = NULL matches no row, so the result is null.
    if (ba == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ba);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getIDServicoAtividade(final String ba) {
    // Same lookup shape as getIDAtividade, reading descricao; if several rows share ba, only the
    // first returned counts.
    final String _sql = "select ''+descricao as info  from AtividadeDAO  where ba = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ba == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ba);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getIDATV(final int idAtividade) {
    // Reverse lookup: returns every ba stored for one idAtividade, in no guaranteed order.
    final String _sql = "select ba from atividadedao where idAtividade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAtividade);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getMensagensLida() {
    // Counts unread rows dated after today in UTC, since it lacks the 'localtime' modifier used by
    // getAll. The date is rebuilt from characters 1-4, 6-7 and 9-10 of data, so any separator at
    // positions 5 and 8 works. As in getAll, a row dated today becomes 'YYYY-MM-DD 00:00:00',
    // which sorts after 'YYYY-MM-DD' and is counted.
    final String _sql = "select count(*) from MensagemDAO where lida == 0 and datetime(substr(data, 1, 4) || '-' || substr(data, 6, 2) || '-' || substr(data, 9, 2)) > date('now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs call again each time Room reports MensagemDAO as changed. A write such as
    // setMensagensLidas or salvar therefore pushes a fresh count to subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"MensagemDAO"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        // Unlike the other readers, this finally closes only the cursor and keeps the statement
        // for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one non-NULL row, so the null branches are not reached for this
          // query.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list: every column is mapped through int, boolean or String bindings, with no
  // custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
