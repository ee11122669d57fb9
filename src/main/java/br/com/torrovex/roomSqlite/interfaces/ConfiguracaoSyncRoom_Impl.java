/*
 * Implements the ConfiguracaoSyncRoom access methods on a RoomDatabase, mostly against the
 * ConfiguracaoSyncDAO table, with editar updating a TipoServicoComplementarDAO row instead. The
 * constructor builds one insertion, deletion or update adapter per entity write and one
 * SharedSQLiteStatement per fixed SQL write; the public methods then run those objects inside
 * their own transaction. Reads map cursor columns by name back into ConfiguracaoSyncDAO objects,
 * turning the stored ultimaExecucao long into a Date through DateTypeConverter. Each method calls
 * assertNotSuspendingTransaction before it touches the database.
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
import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfiguracaoSyncRoom_Impl implements ConfiguracaoSyncRoom {
  // Database that every adapter and shared statement below is bound to; it also supplies the
  // begin, success and end transaction calls each method wraps around its work.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfiguracaoSyncDAO> __insertionAdapterOfConfiguracaoSyncDAO;

  private final EntityDeletionOrUpdateAdapter<ConfiguracaoSyncDAO> __deletionAdapterOfConfiguracaoSyncDAO;

  private final EntityDeletionOrUpdateAdapter<TipoServicoComplementarDAO> __updateAdapterOfTipoServicoComplementarDAO;

  private final EntityDeletionOrUpdateAdapter<ConfiguracaoSyncDAO> __updateAdapterOfConfiguracaoSyncDAO;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTempo;

  public ConfiguracaoSyncRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguracaoSyncDAO = new EntityInsertionAdapter<ConfiguracaoSyncDAO>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint aborts this statement and the error
        // reaches the caller, rolling back the surrounding transaction.
        return "INSERT OR ABORT INTO `ConfiguracaoSyncDAO` (`idPdaConfiguracao`,`nomeServico`,`tempo`,`ultimaExecucao`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracaoSyncDAO value) {
        // Parameters 1 to 4 follow the column list of the query above, so changing the order on
        // one side only would write values into the wrong columns.
        stmt.bindLong(1, value.getIdPdaConfiguracao());
        // A null name is bound as SQL NULL explicitly because bindString does not accept null.
        if (value.getNomeServico() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeServico());
        }
        stmt.bindLong(3, value.getTempo());
        final Long _tmp;
        // DateTypeConverter yields a nullable Long, and a null result is stored as SQL NULL rather
        // than as a number.
        _tmp = DateTypeConverter.toLong(value.getUltimaExecucao());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfConfiguracaoSyncDAO = new EntityDeletionOrUpdateAdapter<ConfiguracaoSyncDAO>(__db) {
      @Override
      public String createQuery() {
        // Only idPdaConfiguracao is used to find the row, so the other fields of the passed object
        // play no part in the delete.
        return "DELETE FROM `ConfiguracaoSyncDAO` WHERE `idPdaConfiguracao` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracaoSyncDAO value) {
        stmt.bindLong(1, value.getIdPdaConfiguracao());
      }
    };
    this.__updateAdapterOfTipoServicoComplementarDAO = new EntityDeletionOrUpdateAdapter<TipoServicoComplementarDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TipoServicoComplementarDAO` SET `id` = ?,`sigla` = ?,`descricao` = ?,`subTipo` = ?,`pavimentacao` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TipoServicoComplementarDAO value) {
        stmt.bindLong(1, value.getId());
        if (value.sigla == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sigla);
        }
        if (value.descricao == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descricao);
        }
        if (value.subTipo == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subTipo);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pavimentacao);
        }
        // Parameter 6 is the WHERE key; because parameter 1 gets the same id, the row keeps its id
        // and only the other four columns change.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__updateAdapterOfConfiguracaoSyncDAO = new EntityDeletionOrUpdateAdapter<ConfiguracaoSyncDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ConfiguracaoSyncDAO` SET `idPdaConfiguracao` = ?,`nomeServico` = ?,`tempo` = ?,`ultimaExecucao` = ? WHERE `idPdaConfiguracao` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracaoSyncDAO value) {
        stmt.bindLong(1, value.getIdPdaConfiguracao());
        if (value.getNomeServico() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeServico());
        }
        stmt.bindLong(3, value.getTempo());
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getUltimaExecucao());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Parameter 5 is the WHERE key and repeats parameter 1, so the update finds the row by
        // idPdaConfiguracao and leaves that value as it was.
        stmt.bindLong(5, value.getIdPdaConfiguracao());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConfiguracaoSyncDAO";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so ultimaExecucao becomes NULL on every row of the table.
        final String _query = "update ConfiguracaoSyncDAO set ultimaExecucao = null";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update ConfiguracaoSyncDAO set ultimaExecucao = null where nomeServico = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTempo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new tempo and parameter 2 the service name, matching the bind order
        // in updateTempo.
        final String _query = "update ConfiguracaoSyncDAO set tempo = ? where nomeServico = ?";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final ConfiguracaoSyncDAO conf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfConfiguracaoSyncDAO.insert(conf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ConfiguracaoSyncDAO> conf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in under one transaction, so if a list of three fails on the second
      // element, the first is rolled back as well and nothing from the call remains.
      __insertionAdapterOfConfiguracaoSyncDAO.insert(conf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final ConfiguracaoSyncDAO conf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conf whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfConfiguracaoSyncDAO.handle(conf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final TipoServicoComplementarDAO conf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by the id of the TipoServicoComplementarDAO passed in and overwrites
      // sigla, descricao, subTipo and pavimentacao with its values, nulls included.
      __updateAdapterOfTipoServicoComplementarDAO.handle(conf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ConfiguracaoSyncDAO conf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConfiguracaoSyncDAO.handle(conf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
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
  public void updateAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  @Override
  public void updateID(final String servico) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateID.acquire();
    int _argIndex = 1;
    // A null servico is bound as NULL, and since nomeServico = NULL is never true in SQL, that
    // call changes no rows.
    if (servico == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, servico);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateID.release(_stmt);
    }
  }

  @Override
  public void updateTempo(final String servico, final int tempo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTempo.acquire();
    int _argIndex = 1;
    // The int tempo is bound as a long in the first parameter; parameter 2 then carries the
    // service name.
    _stmt.bindLong(_argIndex, tempo);
    _argIndex = 2;
    if (servico == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, servico);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTempo.release(_stmt);
    }
  }

  @Override
  public List<ConfiguracaoSyncDAO> getAll() {
    // Unlike findByServico, this read runs without an explicit transaction.
    final String _sql = "SELECT * FROM ConfiguracaoSyncDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop; getColumnIndexOrThrow
      // throws if the result set lacks one of the four columns.
      final int _cursorIndexOfIdPdaConfiguracao = CursorUtil.getColumnIndexOrThrow(_cursor, "idPdaConfiguracao");
      final int _cursorIndexOfNomeServico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeServico");
      final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
      final int _cursorIndexOfUltimaExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaExecucao");
      // The cursor's row count only sizes the list up front; an empty table gives an empty list,
      // not null.
      final List<ConfiguracaoSyncDAO> _result = new ArrayList<ConfiguracaoSyncDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfiguracaoSyncDAO _item;
        _item = new ConfiguracaoSyncDAO();
        final int _tmpIdPdaConfiguracao;
        _tmpIdPdaConfiguracao = _cursor.getInt(_cursorIndexOfIdPdaConfiguracao);
        _item.setIdPdaConfiguracao(_tmpIdPdaConfiguracao);
        final String _tmpNomeServico;
        if (_cursor.isNull(_cursorIndexOfNomeServico)) {
          _tmpNomeServico = null;
        } else {
          _tmpNomeServico = _cursor.getString(_cursorIndexOfNomeServico);
        }
        _item.setNomeServico(_tmpNomeServico);
        final int _tmpTempo;
        _tmpTempo = _cursor.getInt(_cursorIndexOfTempo);
        _item.setTempo(_tmpTempo);
        final Date _tmpUltimaExecucao;
        final Long _tmp;
        // The column is checked with isNull first, so a stored NULL reaches toDate as a null Long
        // rather than as a number.
        if (_cursor.isNull(_cursorIndexOfUltimaExecucao)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUltimaExecucao);
        }
        _tmpUltimaExecucao = DateTypeConverter.toDate(_tmp);
        _item.setUltimaExecucao(_tmpUltimaExecucao);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released in finally, so they are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConfiguracaoSyncDAO findByServico(final String nomeServico) {
    // LIMIT 1 returns at most one row; if several rows share a nomeServico, which one comes back
    // depends on SQLite's scan order.
    final String _sql = "SELECT  * FROM ConfiguracaoSyncDAO where nomeServico = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, matches no row, and the method then returns null.
    if (nomeServico == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nomeServico);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, which the outer finally block ends after the inner one
    // has closed the cursor and released the query.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIdPdaConfiguracao = CursorUtil.getColumnIndexOrThrow(_cursor, "idPdaConfiguracao");
        final int _cursorIndexOfNomeServico = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeServico");
        final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
        final int _cursorIndexOfUltimaExecucao = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimaExecucao");
        final ConfiguracaoSyncDAO _result;
        // Only the first row is read; an empty result leaves _result null, and that null is
        // returned.
        if(_cursor.moveToFirst()) {
          _result = new ConfiguracaoSyncDAO();
          final int _tmpIdPdaConfiguracao;
          _tmpIdPdaConfiguracao = _cursor.getInt(_cursorIndexOfIdPdaConfiguracao);
          _result.setIdPdaConfiguracao(_tmpIdPdaConfiguracao);
          final String _tmpNomeServico;
          if (_cursor.isNull(_cursorIndexOfNomeServico)) {
            _tmpNomeServico = null;
          } else {
            _tmpNomeServico = _cursor.getString(_cursorIndexOfNomeServico);
          }
          _result.setNomeServico(_tmpNomeServico);
          final int _tmpTempo;
          _tmpTempo = _cursor.getInt(_cursorIndexOfTempo);
          _result.setTempo(_tmpTempo);
          final Date _tmpUltimaExecucao;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUltimaExecucao)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUltimaExecucao);
          }
          _tmpUltimaExecucao = DateTypeConverter.toDate(_tmp);
          _result.setUltimaExecucao(_tmpUltimaExecucao);
        } else {
          _result = null;
        }
        // Marked successful before returning so endTransaction commits rather than rolls back; an
        // exception while mapping skips this line.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an immutable empty list, so no converter class is reported as required for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
