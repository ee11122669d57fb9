/*
 * Stores, reads and counts ServicoAplicadoDAO rows in one SQLite table managed by Room,
 * implementing the ServicoAplicadoRoom interface over a single RoomDatabase. The constructor
 * builds two insertion adapters, one delete adapter, one update adapter and one reusable DELETE
 * statement, and these bind entity fields to SQL parameters in the same column order. Write
 * methods run their adapter or statement inside a beginTransaction, setTransactionSuccessful and
 * endTransaction sequence, so a thrown exception leaves the change rolled back. Read methods
 * acquire a RoomSQLiteQuery, run it with DBUtil.query, copy each cursor row field by field into a
 * new ServicoAplicadoDAO, then close the cursor and release the query in a finally block. Each
 * instance method first asserts that no suspending transaction is active on the database.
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

import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicoAplicadoRoom_Impl implements ServicoAplicadoRoom {
  // Database shared by every adapter and statement below; transactions for all writes and for
  // numeradorTrecho are opened and closed on it.
  private final RoomDatabase db;

  // Used by salvar; the OR ABORT conflict clause makes an insert whose id already exists fail with
  // a constraint error instead of overwriting the stored row.
  private final EntityInsertionAdapter<ServicoAplicadoDAO> __insertionAdapterOfServicoAplicadoDAO;

  // Used by insertAll; identical to the adapter above except for OR REPLACE, so a conflicting row
  // is deleted and the new values written in its place.
  private final EntityInsertionAdapter<ServicoAplicadoDAO> __insertionAdapterOfServicoAplicadoDAO_1;

  // Used by remover; matches rows by id only, so the other field values of the passed object do
  // not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<ServicoAplicadoDAO> __deletionAdapterOfServicoAplicadoDAO;

  // Shared by both update methods, which therefore write exactly the same columns.
  private final EntityDeletionOrUpdateAdapter<ServicoAplicadoDAO> __updateAdapterOfServicoAplicadoDAO;

  // Reusable statement for removeAll, handed out with acquire and given back with release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ServicoAplicadoRoom_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfServicoAplicadoDAO = new EntityInsertionAdapter<ServicoAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which on an INTEGER PRIMARY KEY column lets
        // SQLite choose the row id; an id of 7 is stored as 7 unchanged.
        return "INSERT OR ABORT INTO `ServicoAplicadoDAO` (`id`,`idFuncionario`,`idAtividade`,`idLocal`,`idPavimentacao`,`trecho`,`local`,`pavimentacao`,`comprimento`,`largura`,`profundidade`,`profundidadePL`,`profundidadePV`,`profundidadeREDE`,`reaterro`,`observacao`,`data`,`guid`,`sync`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoAplicadoDAO value) {
        // Parameter positions are 1-based and must follow the column list in createQuery exactly:
        // position 1 is id, 2 to 5 are the four integer ids, 9 to 14 the measurements, 19 sync and
        // 20 json.
        stmt.bindLong(1, value.getId());
        // The int fields widen to long for bindLong; they are primitives, so no null check is
        // needed.
        stmt.bindLong(2, value.idFuncionario);
        stmt.bindLong(3, value.idAtividade);
        stmt.bindLong(4, value.idLocal);
        stmt.bindLong(5, value.idPavimentacao);
        // Each nullable String field is checked first, and a Java null binds SQL NULL in that
        // column rather than a text value.
        if (value.trecho == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trecho);
        }
        if (value.local == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.local);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pavimentacao);
        }
        // The six measurement fields are primitive doubles bound directly, so they can never
        // produce SQL NULL through this adapter.
        stmt.bindDouble(9, value.comprimento);
        stmt.bindDouble(10, value.largura);
        stmt.bindDouble(11, value.profundidade);
        stmt.bindDouble(12, value.profundidadePL);
        stmt.bindDouble(13, value.profundidadePV);
        stmt.bindDouble(14, value.profundidadeREDE);
        if (value.reaterro == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reaterro);
        }
        if (value.observacao == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.observacao);
        }
        if (value.data == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.data);
        }
        if (value.guid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.guid);
        }
        // sync is stored as an integer; getServicolAplicadoNotSync and countAllNotSync select rows
        // where it equals 0.
        stmt.bindLong(19, value.sync);
        if (value.json == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.json);
        }
      }
    };
    this.__insertionAdapterOfServicoAplicadoDAO_1 = new EntityInsertionAdapter<ServicoAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // Combined with nullif, an object with id 0 always gets a fresh row, while an object with
        // id 5 replaces any existing row 5 along with all its columns.
        return "INSERT OR REPLACE INTO `ServicoAplicadoDAO` (`id`,`idFuncionario`,`idAtividade`,`idLocal`,`idPavimentacao`,`trecho`,`local`,`pavimentacao`,`comprimento`,`largura`,`profundidade`,`profundidadePL`,`profundidadePV`,`profundidadeREDE`,`reaterro`,`observacao`,`data`,`guid`,`sync`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoAplicadoDAO value) {
        // Same binding sequence as the OR ABORT adapter; a change to the column list has to be
        // made in both adapters, the update adapter and the cursor mapping in the read methods.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.idFuncionario);
        stmt.bindLong(3, value.idAtividade);
        stmt.bindLong(4, value.idLocal);
        stmt.bindLong(5, value.idPavimentacao);
        if (value.trecho == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trecho);
        }
        if (value.local == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.local);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pavimentacao);
        }
        stmt.bindDouble(9, value.comprimento);
        stmt.bindDouble(10, value.largura);
        stmt.bindDouble(11, value.profundidade);
        stmt.bindDouble(12, value.profundidadePL);
        stmt.bindDouble(13, value.profundidadePV);
        stmt.bindDouble(14, value.profundidadeREDE);
        if (value.reaterro == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reaterro);
        }
        if (value.observacao == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.observacao);
        }
        if (value.data == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.data);
        }
        if (value.guid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.guid);
        }
        stmt.bindLong(19, value.sync);
        if (value.json == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.json);
        }
      }
    };
    this.__deletionAdapterOfServicoAplicadoDAO = new EntityDeletionOrUpdateAdapter<ServicoAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // A DELETE whose id matches no row removes nothing and raises no error.
        return "DELETE FROM `ServicoAplicadoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoAplicadoDAO value) {
        // Only the id is bound, filling the single placeholder of the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServicoAplicadoDAO = new EntityDeletionOrUpdateAdapter<ServicoAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET placeholders followed by a twenty-first for WHERE; OR ABORT makes the
        // statement fail if the new values break a constraint.
        return "UPDATE OR ABORT `ServicoAplicadoDAO` SET `id` = ?,`idFuncionario` = ?,`idAtividade` = ?,`idLocal` = ?,`idPavimentacao` = ?,`trecho` = ?,`local` = ?,`pavimentacao` = ?,`comprimento` = ?,`largura` = ?,`profundidade` = ?,`profundidadePL` = ?,`profundidadePV` = ?,`profundidadeREDE` = ?,`reaterro` = ?,`observacao` = ?,`data` = ?,`guid` = ?,`sync` = ?,`json` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicoAplicadoDAO value) {
        // Positions 1 to 20 bind the new column values in the same order as the insert adapters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.idFuncionario);
        stmt.bindLong(3, value.idAtividade);
        stmt.bindLong(4, value.idLocal);
        stmt.bindLong(5, value.idPavimentacao);
        if (value.trecho == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trecho);
        }
        if (value.local == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.local);
        }
        if (value.pavimentacao == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pavimentacao);
        }
        stmt.bindDouble(9, value.comprimento);
        stmt.bindDouble(10, value.largura);
        stmt.bindDouble(11, value.profundidade);
        stmt.bindDouble(12, value.profundidadePL);
        stmt.bindDouble(13, value.profundidadePV);
        stmt.bindDouble(14, value.profundidadeREDE);
        if (value.reaterro == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reaterro);
        }
        if (value.observacao == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.observacao);
        }
        if (value.data == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.data);
        }
        if (value.guid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.guid);
        }
        stmt.bindLong(19, value.sync);
        if (value.json == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.json);
        }
        // The WHERE id takes the same getId value bound at position 1, so the id column is
        // rewritten with its current value: an object with id 12 yields SET id = 12 ... WHERE id =
        // 12.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is deleted.
        final String _query = "DELETE FROM ServicoAplicadoDAO";
        return _query;
      }
    };
  }

  @Override
  public void salvar(final ServicoAplicadoDAO servico) {
    // Room throws here if the caller is inside a suspending (coroutine) transaction, since this
    // blocking call would not join it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfServicoAplicadoDAO.insert(servico);
      db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when the transaction was marked successful beforehand.
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ServicoAplicadoDAO> servico) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so an exception on any element rolls
      // back every row of the batch; an empty list commits with no change.
      __insertionAdapterOfServicoAplicadoDAO_1.insert(servico);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void remover(final ServicoAplicadoDAO servico) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the id-based DELETE; an object whose id is not stored leaves the table
      // unchanged.
      __deletionAdapterOfServicoAplicadoDAO.handle(servico);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateMaterialAplicadoSync(final ServicoAplicadoDAO servico) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Writes every column of the row, not only sync, using the values currently held by the
      // passed object.
      __updateAdapterOfServicoAplicadoDAO.handle(servico);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateServicoAplicado(final ServicoAplicadoDAO servico) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same adapter and same effect as updateMaterialAplicadoSync; any row whose id matches gets
      // all twenty columns overwritten.
      __updateAdapterOfServicoAplicadoDAO.handle(servico);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    db.beginTransaction();
    try {
      // The number of deleted rows returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<ServicoAplicadoDAO> getAll() {
    final String _sql = "SELECT * FROM ServicoAplicadoDAO";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // the result set lacks a column such as json, so a table missing an expected column fails
      // here rather than mid-row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
      final int _cursorIndexOfIdPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "idPavimentacao");
      final int _cursorIndexOfTrecho = CursorUtil.getColumnIndexOrThrow(_cursor, "trecho");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "pavimentacao");
      final int _cursorIndexOfComprimento = CursorUtil.getColumnIndexOrThrow(_cursor, "comprimento");
      final int _cursorIndexOfLargura = CursorUtil.getColumnIndexOrThrow(_cursor, "largura");
      final int _cursorIndexOfProfundidade = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidade");
      final int _cursorIndexOfProfundidadePL = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadePL");
      final int _cursorIndexOfProfundidadePV = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadePV");
      final int _cursorIndexOfProfundidadeREDE = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadeREDE");
      final int _cursorIndexOfReaterro = CursorUtil.getColumnIndexOrThrow(_cursor, "reaterro");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Capacity comes from the row count, and an empty table yields an empty list, never null.
      final List<ServicoAplicadoDAO> _result = new ArrayList<ServicoAplicadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicoAplicadoDAO _item;
        _item = new ServicoAplicadoDAO();
        final int _tmpId;
        // id is read as an int and set through setId, matching the int value that getId supplies
        // when binding.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.idFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.idAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.idLocal = _cursor.getInt(_cursorIndexOfIdLocal);
        _item.idPavimentacao = _cursor.getInt(_cursorIndexOfIdPavimentacao);
        // isNull checks keep SQL NULL text columns as Java null instead of reading them through
        // getString.
        if (_cursor.isNull(_cursorIndexOfTrecho)) {
          _item.trecho = null;
        } else {
          _item.trecho = _cursor.getString(_cursorIndexOfTrecho);
        }
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _item.local = null;
        } else {
          _item.local = _cursor.getString(_cursorIndexOfLocal);
        }
        if (_cursor.isNull(_cursorIndexOfPavimentacao)) {
          _item.pavimentacao = null;
        } else {
          _item.pavimentacao = _cursor.getString(_cursorIndexOfPavimentacao);
        }
        // The measurement columns are read with getDouble and the integer columns with getInt,
        // with no null checks, mirroring how they are bound on write.
        _item.comprimento = _cursor.getDouble(_cursorIndexOfComprimento);
        _item.largura = _cursor.getDouble(_cursorIndexOfLargura);
        _item.profundidade = _cursor.getDouble(_cursorIndexOfProfundidade);
        _item.profundidadePL = _cursor.getDouble(_cursorIndexOfProfundidadePL);
        _item.profundidadePV = _cursor.getDouble(_cursorIndexOfProfundidadePV);
        _item.profundidadeREDE = _cursor.getDouble(_cursorIndexOfProfundidadeREDE);
        if (_cursor.isNull(_cursorIndexOfReaterro)) {
          _item.reaterro = null;
        } else {
          _item.reaterro = _cursor.getString(_cursorIndexOfReaterro);
        }
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _item.observacao = null;
        } else {
          _item.observacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        // sync comes back as an int, so rows written with sync 0 show 0 here and are the rows the
        // unsynced queries select.
        _item.sync = _cursor.getInt(_cursorIndexOfSync);
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServicoAplicadoDAO> getServicolAplicadoNotSync() {
    // Same column mapping as getAll, restricted to rows whose sync value is 0.
    final String _sql = "SELECT  * FROM ServicoAplicadoDAO where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
      final int _cursorIndexOfIdPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "idPavimentacao");
      final int _cursorIndexOfTrecho = CursorUtil.getColumnIndexOrThrow(_cursor, "trecho");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "pavimentacao");
      final int _cursorIndexOfComprimento = CursorUtil.getColumnIndexOrThrow(_cursor, "comprimento");
      final int _cursorIndexOfLargura = CursorUtil.getColumnIndexOrThrow(_cursor, "largura");
      final int _cursorIndexOfProfundidade = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidade");
      final int _cursorIndexOfProfundidadePL = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadePL");
      final int _cursorIndexOfProfundidadePV = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadePV");
      final int _cursorIndexOfProfundidadeREDE = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadeREDE");
      final int _cursorIndexOfReaterro = CursorUtil.getColumnIndexOrThrow(_cursor, "reaterro");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<ServicoAplicadoDAO> _result = new ArrayList<ServicoAplicadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicoAplicadoDAO _item;
        _item = new ServicoAplicadoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.idFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.idAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.idLocal = _cursor.getInt(_cursorIndexOfIdLocal);
        _item.idPavimentacao = _cursor.getInt(_cursorIndexOfIdPavimentacao);
        if (_cursor.isNull(_cursorIndexOfTrecho)) {
          _item.trecho = null;
        } else {
          _item.trecho = _cursor.getString(_cursorIndexOfTrecho);
        }
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _item.local = null;
        } else {
          _item.local = _cursor.getString(_cursorIndexOfLocal);
        }
        if (_cursor.isNull(_cursorIndexOfPavimentacao)) {
          _item.pavimentacao = null;
        } else {
          _item.pavimentacao = _cursor.getString(_cursorIndexOfPavimentacao);
        }
        _item.comprimento = _cursor.getDouble(_cursorIndexOfComprimento);
        _item.largura = _cursor.getDouble(_cursorIndexOfLargura);
        _item.profundidade = _cursor.getDouble(_cursorIndexOfProfundidade);
        _item.profundidadePL = _cursor.getDouble(_cursorIndexOfProfundidadePL);
        _item.profundidadePV = _cursor.getDouble(_cursorIndexOfProfundidadePV);
        _item.profundidadeREDE = _cursor.getDouble(_cursorIndexOfProfundidadeREDE);
        if (_cursor.isNull(_cursorIndexOfReaterro)) {
          _item.reaterro = null;
        } else {
          _item.reaterro = _cursor.getString(_cursorIndexOfReaterro);
        }
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _item.observacao = null;
        } else {
          _item.observacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.sync = _cursor.getInt(_cursorIndexOfSync);
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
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
  public List<ServicoAplicadoDAO> getAplicados(final int idAtividade) {
    // Rows are filtered by idAtividade and ordered by data descending; data is bound as text, so
    // values compare by SQLite's text ordering, and rows with NULL data come last.
    final String _sql = "select * from ServicoAplicadoDAO tp where  tp.idAtividade =? order by data desc";
    // One bind argument for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter widens to long for the placeholder at position 1.
    _statement.bindLong(_argIndex, idAtividade);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
      final int _cursorIndexOfIdPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "idPavimentacao");
      final int _cursorIndexOfTrecho = CursorUtil.getColumnIndexOrThrow(_cursor, "trecho");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final int _cursorIndexOfPavimentacao = CursorUtil.getColumnIndexOrThrow(_cursor, "pavimentacao");
      final int _cursorIndexOfComprimento = CursorUtil.getColumnIndexOrThrow(_cursor, "comprimento");
      final int _cursorIndexOfLargura = CursorUtil.getColumnIndexOrThrow(_cursor, "largura");
      final int _cursorIndexOfProfundidade = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidade");
      final int _cursorIndexOfProfundidadePL = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadePL");
      final int _cursorIndexOfProfundidadePV = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadePV");
      final int _cursorIndexOfProfundidadeREDE = CursorUtil.getColumnIndexOrThrow(_cursor, "profundidadeREDE");
      final int _cursorIndexOfReaterro = CursorUtil.getColumnIndexOrThrow(_cursor, "reaterro");
      final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<ServicoAplicadoDAO> _result = new ArrayList<ServicoAplicadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicoAplicadoDAO _item;
        _item = new ServicoAplicadoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.idFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.idAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.idLocal = _cursor.getInt(_cursorIndexOfIdLocal);
        _item.idPavimentacao = _cursor.getInt(_cursorIndexOfIdPavimentacao);
        if (_cursor.isNull(_cursorIndexOfTrecho)) {
          _item.trecho = null;
        } else {
          _item.trecho = _cursor.getString(_cursorIndexOfTrecho);
        }
        if (_cursor.isNull(_cursorIndexOfLocal)) {
          _item.local = null;
        } else {
          _item.local = _cursor.getString(_cursorIndexOfLocal);
        }
        if (_cursor.isNull(_cursorIndexOfPavimentacao)) {
          _item.pavimentacao = null;
        } else {
          _item.pavimentacao = _cursor.getString(_cursorIndexOfPavimentacao);
        }
        _item.comprimento = _cursor.getDouble(_cursorIndexOfComprimento);
        _item.largura = _cursor.getDouble(_cursorIndexOfLargura);
        _item.profundidade = _cursor.getDouble(_cursorIndexOfProfundidade);
        _item.profundidadePL = _cursor.getDouble(_cursorIndexOfProfundidadePL);
        _item.profundidadePV = _cursor.getDouble(_cursorIndexOfProfundidadePV);
        _item.profundidadeREDE = _cursor.getDouble(_cursorIndexOfProfundidadeREDE);
        if (_cursor.isNull(_cursorIndexOfReaterro)) {
          _item.reaterro = null;
        } else {
          _item.reaterro = _cursor.getString(_cursorIndexOfReaterro);
        }
        if (_cursor.isNull(_cursorIndexOfObservacao)) {
          _item.observacao = null;
        } else {
          _item.observacao = _cursor.getString(_cursorIndexOfObservacao);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.sync = _cursor.getInt(_cursorIndexOfSync);
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _item.json = null;
        } else {
          _item.json = _cursor.getString(_cursorIndexOfJson);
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
  public int countAllNotSync(final int idFuncionario) {
    // Counts only unsynced rows belonging to the given idFuncionario.
    final String _sql = "SELECT  count(*) FROM ServicoAplicadoDAO where sync = 0 and idFuncionario = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFuncionario);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns exactly one row, so the 0 branch only covers an empty cursor; with three
      // unsynced rows for idFuncionario 4, the result is 3.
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

  // Next sequence number for a trecho of the given activity (existing count + 1).
  @Override
  public int numeradorTrecho(final int idAtividade) {
    // count(*) is never NULL, so IFNULL leaves it unchanged and the result is count plus 1: no
    // rows for the activity gives 1, four rows give 5.
    final String _sql = "SELECT IFNULL(count(*),0)+1 from ServicoAplicadoDAO where idAtividade = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAtividade);
    db.assertNotSuspendingTransaction();
    // Unlike the other reads, this query runs inside an explicit transaction that is committed
    // after the value is read.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          // Returned only if the cursor has no row, which differs from the minimum of 1 that the
          // query itself yields.
          _result = 0;
        }
        // Marked successful before returning so that the outer finally commits rather than rolls
        // back.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally has closed the cursor and released the query.
      db.endTransaction();
    }
  }

  // Returns an empty list because every field is bound and read as a primitive or String, so no
  // type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
