/*
 * Implements OSComplementarRoom over a RoomDatabase, mapping OSComplementarDAO objects to and from
 * rows of the OSComplementarDAO table, whose key is ID_ATIVIDADE_COMPLEMENTAR. The constructor
 * builds one reusable statement adapter per write mode: insert-or-abort, insert-or-replace, delete
 * by key, update by key and delete all. Each write method runs its adapter inside its own
 * transaction on the shared database handle. The read methods resolve column indexes by name once,
 * then turn each cursor row into a new OSComplementarDAO. The blocking methods first assert they
 * are not inside a suspending transaction, while osComplementarAtividade runs its query through
 * CoroutinesRoom as a suspend call.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.OSComplementarDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OSComplementarRoom_Impl implements OSComplementarRoom {
  // Shared database handle. Every adapter and statement below is bound to it, and every
  // transaction in this class begins and ends on it.
  private final RoomDatabase __db;

  // Insert-or-abort adapter used by salvar. A row whose ID_ATIVIDADE_COMPLEMENTAR already exists
  // makes the insert throw, and salvar's transaction then ends without being marked successful.
  private final EntityInsertionAdapter<OSComplementarDAO> __insertionAdapterOfOSComplementarDAO;

  // Insert-or-replace adapter shared by insertAll and atualiza. A stored row with the same
  // ID_ATIVIDADE_COMPLEMENTAR is removed and the new row is inserted in its place.
  private final EntityInsertionAdapter<OSComplementarDAO> __insertionAdapterOfOSComplementarDAO_1;

  // Deletes by ID_ATIVIDADE_COMPLEMENTAR alone, so the other fields of the object passed in are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<OSComplementarDAO> __deletionAdapterOfOSComplementarDAO;

  // Rewrites every column of the row matched by key, including the key column itself.
  private final EntityDeletionOrUpdateAdapter<OSComplementarDAO> __updateAdapterOfOSComplementarDAO;

  // Shared statement used by removeAll. Each acquire must be paired with a release so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public OSComplementarRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOSComplementarDAO = new EntityInsertionAdapter<OSComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders, filled by bind in the same order as the column list. Changing either
        // list means changing the other and bind's indexes to match.
        return "INSERT OR ABORT INTO `OSComplementarDAO` (`ID_ATIVIDADE_COMPLEMENTAR`,`NUMERO_BA_ORIGEM`,`EXECUCAO`,`SERVICO_ADICIONAL`,`STATUS`,`DATA_SOLICITACAO`,`DATA_APROVACAO`,`OBSERVACAO_APROVACAO`,`DATA_ENVIO_SICOM`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OSComplementarDAO value) {
        // The id is bound directly with bindLong and has no null branch, unlike the String fields
        // below.
        stmt.bindLong(1, value.getID_ATIVIDADE_COMPLEMENTAR());
        // Each String field gets its own null branch because bindString does not accept null. A
        // null field is stored as SQL NULL, while an empty string is stored as an empty string.
        if (value.getNUMERO_BA_ORIGEM() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNUMERO_BA_ORIGEM());
        }
        if (value.getEXECUCAO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEXECUCAO());
        }
        if (value.getSERVICO_ADICIONAL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSERVICO_ADICIONAL());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSTATUS());
        }
        if (value.getDATA_SOLICITACAO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDATA_SOLICITACAO());
        }
        if (value.getDATA_APROVACAO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDATA_APROVACAO());
        }
        if (value.getOBSERVACAO_APROVACAO() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOBSERVACAO_APROVACAO());
        }
        if (value.getDATA_ENVIO_SICOM() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDATA_ENVIO_SICOM());
        }
      }
    };
    this.__insertionAdapterOfOSComplementarDAO_1 = new EntityInsertionAdapter<OSComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the abort adapter; only the conflict clause differs.
        // With this clause, a duplicate key replaces the stored row instead of failing.
        return "INSERT OR REPLACE INTO `OSComplementarDAO` (`ID_ATIVIDADE_COMPLEMENTAR`,`NUMERO_BA_ORIGEM`,`EXECUCAO`,`SERVICO_ADICIONAL`,`STATUS`,`DATA_SOLICITACAO`,`DATA_APROVACAO`,`OBSERVACAO_APROVACAO`,`DATA_ENVIO_SICOM`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OSComplementarDAO value) {
        stmt.bindLong(1, value.getID_ATIVIDADE_COMPLEMENTAR());
        if (value.getNUMERO_BA_ORIGEM() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNUMERO_BA_ORIGEM());
        }
        if (value.getEXECUCAO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEXECUCAO());
        }
        if (value.getSERVICO_ADICIONAL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSERVICO_ADICIONAL());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSTATUS());
        }
        if (value.getDATA_SOLICITACAO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDATA_SOLICITACAO());
        }
        if (value.getDATA_APROVACAO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDATA_APROVACAO());
        }
        if (value.getOBSERVACAO_APROVACAO() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOBSERVACAO_APROVACAO());
        }
        if (value.getDATA_ENVIO_SICOM() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDATA_ENVIO_SICOM());
        }
      }
    };
    this.__deletionAdapterOfOSComplementarDAO = new EntityDeletionOrUpdateAdapter<OSComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OSComplementarDAO` WHERE `ID_ATIVIDADE_COMPLEMENTAR` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OSComplementarDAO value) {
        // Single placeholder holding the key of the row to delete. If no row has that id, the
        // delete affects zero rows and nothing throws.
        stmt.bindLong(1, value.getID_ATIVIDADE_COMPLEMENTAR());
      }
    };
    this.__updateAdapterOfOSComplementarDAO = new EntityDeletionOrUpdateAdapter<OSComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the nine SET values in column order, then the WHERE key at index 10.
        // OR ABORT makes a constraint clash abort the statement instead of replacing a row.
        return "UPDATE OR ABORT `OSComplementarDAO` SET `ID_ATIVIDADE_COMPLEMENTAR` = ?,`NUMERO_BA_ORIGEM` = ?,`EXECUCAO` = ?,`SERVICO_ADICIONAL` = ?,`STATUS` = ?,`DATA_SOLICITACAO` = ?,`DATA_APROVACAO` = ?,`OBSERVACAO_APROVACAO` = ?,`DATA_ENVIO_SICOM` = ? WHERE `ID_ATIVIDADE_COMPLEMENTAR` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OSComplementarDAO value) {
        stmt.bindLong(1, value.getID_ATIVIDADE_COMPLEMENTAR());
        if (value.getNUMERO_BA_ORIGEM() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNUMERO_BA_ORIGEM());
        }
        if (value.getEXECUCAO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEXECUCAO());
        }
        if (value.getSERVICO_ADICIONAL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSERVICO_ADICIONAL());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSTATUS());
        }
        if (value.getDATA_SOLICITACAO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDATA_SOLICITACAO());
        }
        if (value.getDATA_APROVACAO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDATA_APROVACAO());
        }
        if (value.getOBSERVACAO_APROVACAO() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOBSERVACAO_APROVACAO());
        }
        if (value.getDATA_ENVIO_SICOM() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDATA_ENVIO_SICOM());
        }
        // The tenth placeholder is the WHERE key. Because the same id is also bound at index 1,
        // the matched row keeps its key, and an id with no stored row updates nothing.
        stmt.bindLong(10, value.getID_ATIVIDADE_COMPLEMENTAR());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it deletes every row of the table.
        final String _query = "DELETE FROM OSComplementarDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final OSComplementarDAO os) {
    // Fails fast when the caller is inside a suspending transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOSComplementarDAO.insert(os);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends OSComplementarDAO> os) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list runs in one transaction, so a failing row rolls back every earlier row of
      // the same call. An empty list writes nothing.
      __insertionAdapterOfOSComplementarDAO_1.insert(os);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void atualiza(final List<? extends OSComplementarDAO> os) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace-insert as insertAll: each object is written whole by key. A row that is not
      // yet in the table is inserted rather than skipped, and a stored row is replaced.
      __insertionAdapterOfOSComplementarDAO_1.insert(os);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final OSComplementarDAO os) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed delete for this single object, and the affected-row count it returns
      // is not used.
      __deletionAdapterOfOSComplementarDAO.handle(os);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final OSComplementarDAO os) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose key matches os. An unknown key changes no rows and raises nothing,
      // and the count returned by handle is not used.
      __updateAdapterOfOSComplementarDAO.handle(os);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned to the shared slot even when the delete throws.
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
  public List<OSComplementarDAO> getAll() {
    final String _sql = "SELECT * FROM OSComplementarDAO";
    // No bind arguments. The query object is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name rather than by position, so SELECT * maps
      // correctly whatever the table's column order. A missing column throws before any row is
      // read.
      final int _cursorIndexOfIDATIVIDADECOMPLEMENTAR = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_ATIVIDADE_COMPLEMENTAR");
      final int _cursorIndexOfNUMEROBAORIGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMERO_BA_ORIGEM");
      final int _cursorIndexOfEXECUCAO = CursorUtil.getColumnIndexOrThrow(_cursor, "EXECUCAO");
      final int _cursorIndexOfSERVICOADICIONAL = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICO_ADICIONAL");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfDATASOLICITACAO = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOLICITACAO");
      final int _cursorIndexOfDATAAPROVACAO = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_APROVACAO");
      final int _cursorIndexOfOBSERVACAOAPROVACAO = CursorUtil.getColumnIndexOrThrow(_cursor, "OBSERVACAO_APROVACAO");
      final int _cursorIndexOfDATAENVIOSICOM = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_ENVIO_SICOM");
      // Capacity comes from the cursor's row count. An empty table returns an empty list, never
      // null.
      final List<OSComplementarDAO> _result = new ArrayList<OSComplementarDAO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OSComplementarDAO _item;
        final int _tmpID_ATIVIDADE_COMPLEMENTAR;
        _tmpID_ATIVIDADE_COMPLEMENTAR = _cursor.getInt(_cursorIndexOfIDATIVIDADECOMPLEMENTAR);
        final String _tmpNUMERO_BA_ORIGEM;
        // isNull is checked first so that a SQL NULL becomes a Java null in the object.
        if (_cursor.isNull(_cursorIndexOfNUMEROBAORIGEM)) {
          _tmpNUMERO_BA_ORIGEM = null;
        } else {
          _tmpNUMERO_BA_ORIGEM = _cursor.getString(_cursorIndexOfNUMEROBAORIGEM);
        }
        final String _tmpEXECUCAO;
        if (_cursor.isNull(_cursorIndexOfEXECUCAO)) {
          _tmpEXECUCAO = null;
        } else {
          _tmpEXECUCAO = _cursor.getString(_cursorIndexOfEXECUCAO);
        }
        final String _tmpSERVICO_ADICIONAL;
        if (_cursor.isNull(_cursorIndexOfSERVICOADICIONAL)) {
          _tmpSERVICO_ADICIONAL = null;
        } else {
          _tmpSERVICO_ADICIONAL = _cursor.getString(_cursorIndexOfSERVICOADICIONAL);
        }
        final String _tmpDATA_SOLICITACAO;
        if (_cursor.isNull(_cursorIndexOfDATASOLICITACAO)) {
          _tmpDATA_SOLICITACAO = null;
        } else {
          _tmpDATA_SOLICITACAO = _cursor.getString(_cursorIndexOfDATASOLICITACAO);
        }
        final String _tmpDATA_APROVACAO;
        if (_cursor.isNull(_cursorIndexOfDATAAPROVACAO)) {
          _tmpDATA_APROVACAO = null;
        } else {
          _tmpDATA_APROVACAO = _cursor.getString(_cursorIndexOfDATAAPROVACAO);
        }
        final String _tmpOBSERVACAO_APROVACAO;
        if (_cursor.isNull(_cursorIndexOfOBSERVACAOAPROVACAO)) {
          _tmpOBSERVACAO_APROVACAO = null;
        } else {
          _tmpOBSERVACAO_APROVACAO = _cursor.getString(_cursorIndexOfOBSERVACAOAPROVACAO);
        }
        final String _tmpDATA_ENVIO_SICOM;
        if (_cursor.isNull(_cursorIndexOfDATAENVIOSICOM)) {
          _tmpDATA_ENVIO_SICOM = null;
        } else {
          _tmpDATA_ENVIO_SICOM = _cursor.getString(_cursorIndexOfDATAENVIOSICOM);
        }
        // The constructor takes eight values in this order and no STATUS. STATUS is read
        // separately and set on the object right after construction.
        _item = new OSComplementarDAO(_tmpID_ATIVIDADE_COMPLEMENTAR, _tmpNUMERO_BA_ORIGEM, _tmpEXECUCAO, _tmpSERVICO_ADICIONAL, _tmpDATA_SOLICITACAO, _tmpDATA_APROVACAO, _tmpOBSERVACAO_APROVACAO, _tmpDATA_ENVIO_SICOM);
        final String _tmpSTATUS;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmpSTATUS = null;
        } else {
          _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
        }
        // STATUS is assigned after construction, so a stored NULL STATUS leaves the field null
        // whatever the constructor put there.
        _item.setSTATUS(_tmpSTATUS);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen whether the
      // mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object osComplementarAtividade(final String numeroBA,
      final Continuation<? super List<? extends OSComplementarDAO>> continuation) {
    // This is an equality match. When numeroBA is null it is bound as NULL, and NUMERO_BA_ORIGEM =
    // NULL is never true in SQL, so the result is an empty list.
    final String _sql = "SELECT * FROM OSComplementarDAO WHERE NUMERO_BA_ORIGEM = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (numeroBA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numeroBA);
    }
    // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the query without a transaction. CoroutinesRoom runs the Callable
    // and resumes continuation with the list it returns, and the Object return follows the
    // suspend-function convention of giving either a suspension marker or the finished result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends OSComplementarDAO>>() {
      @Override
      public List<? extends OSComplementarDAO> call() throws Exception {
        // The query object was bound before this Callable was created and is released in this
        // method's finally block, once the query has run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIDATIVIDADECOMPLEMENTAR = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_ATIVIDADE_COMPLEMENTAR");
          final int _cursorIndexOfNUMEROBAORIGEM = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMERO_BA_ORIGEM");
          final int _cursorIndexOfEXECUCAO = CursorUtil.getColumnIndexOrThrow(_cursor, "EXECUCAO");
          final int _cursorIndexOfSERVICOADICIONAL = CursorUtil.getColumnIndexOrThrow(_cursor, "SERVICO_ADICIONAL");
          final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfDATASOLICITACAO = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOLICITACAO");
          final int _cursorIndexOfDATAAPROVACAO = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_APROVACAO");
          final int _cursorIndexOfOBSERVACAOAPROVACAO = CursorUtil.getColumnIndexOrThrow(_cursor, "OBSERVACAO_APROVACAO");
          final int _cursorIndexOfDATAENVIOSICOM = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_ENVIO_SICOM");
          final List<OSComplementarDAO> _result = new ArrayList<OSComplementarDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OSComplementarDAO _item;
            final int _tmpID_ATIVIDADE_COMPLEMENTAR;
            _tmpID_ATIVIDADE_COMPLEMENTAR = _cursor.getInt(_cursorIndexOfIDATIVIDADECOMPLEMENTAR);
            final String _tmpNUMERO_BA_ORIGEM;
            if (_cursor.isNull(_cursorIndexOfNUMEROBAORIGEM)) {
              _tmpNUMERO_BA_ORIGEM = null;
            } else {
              _tmpNUMERO_BA_ORIGEM = _cursor.getString(_cursorIndexOfNUMEROBAORIGEM);
            }
            final String _tmpEXECUCAO;
            if (_cursor.isNull(_cursorIndexOfEXECUCAO)) {
              _tmpEXECUCAO = null;
            } else {
              _tmpEXECUCAO = _cursor.getString(_cursorIndexOfEXECUCAO);
            }
            final String _tmpSERVICO_ADICIONAL;
            if (_cursor.isNull(_cursorIndexOfSERVICOADICIONAL)) {
              _tmpSERVICO_ADICIONAL = null;
            } else {
              _tmpSERVICO_ADICIONAL = _cursor.getString(_cursorIndexOfSERVICOADICIONAL);
            }
            final String _tmpDATA_SOLICITACAO;
            if (_cursor.isNull(_cursorIndexOfDATASOLICITACAO)) {
              _tmpDATA_SOLICITACAO = null;
            } else {
              _tmpDATA_SOLICITACAO = _cursor.getString(_cursorIndexOfDATASOLICITACAO);
            }
            final String _tmpDATA_APROVACAO;
            if (_cursor.isNull(_cursorIndexOfDATAAPROVACAO)) {
              _tmpDATA_APROVACAO = null;
            } else {
              _tmpDATA_APROVACAO = _cursor.getString(_cursorIndexOfDATAAPROVACAO);
            }
            final String _tmpOBSERVACAO_APROVACAO;
            if (_cursor.isNull(_cursorIndexOfOBSERVACAOAPROVACAO)) {
              _tmpOBSERVACAO_APROVACAO = null;
            } else {
              _tmpOBSERVACAO_APROVACAO = _cursor.getString(_cursorIndexOfOBSERVACAOAPROVACAO);
            }
            final String _tmpDATA_ENVIO_SICOM;
            if (_cursor.isNull(_cursorIndexOfDATAENVIOSICOM)) {
              _tmpDATA_ENVIO_SICOM = null;
            } else {
              _tmpDATA_ENVIO_SICOM = _cursor.getString(_cursorIndexOfDATAENVIOSICOM);
            }
            // Same row mapping as getAll: eight constructor arguments, then STATUS through the
            // setter.
            _item = new OSComplementarDAO(_tmpID_ATIVIDADE_COMPLEMENTAR, _tmpNUMERO_BA_ORIGEM, _tmpEXECUCAO, _tmpSERVICO_ADICIONAL, _tmpDATA_SOLICITACAO, _tmpDATA_APROVACAO, _tmpOBSERVACAO_APROVACAO, _tmpDATA_ENVIO_SICOM);
            final String _tmpSTATUS;
            if (_cursor.isNull(_cursorIndexOfSTATUS)) {
              _tmpSTATUS = null;
            } else {
              _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
            }
            _item.setSTATUS(_tmpSTATUS);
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty list, because every column maps straight to an int or a String and needs no type
    // converter.
    return Collections.emptyList();
  }
}
