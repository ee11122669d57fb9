/*
 * Stores and reads MatMaterialAplicadoDAO rows in a Room database by implementing
 * MaterialAplicadoRoom over the table of the same name. The constructor prepares every write
 * statement against the given RoomDatabase. Each write method then runs one of these statements
 * inside its own transaction. Each read method binds its arguments to a pooled RoomSQLiteQuery,
 * walks the cursor and copies the columns into new objects. Deletes and updates find rows by the
 * pair idMaterial and idAtividade, not by id. The filtered queries and the filtered delete test
 * the integer columns sync and syncOff against 0.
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

import br.com.torrovex.roomSqlite.dao.MatMaterialAplicadoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and six reusable statements built once in the constructor. Every public
 * method starts with assertNotSuspendingTransaction on that database before it touches a statement
 * or cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialAplicadoRoom_Impl implements MaterialAplicadoRoom {
  // The database every adapter and statement is tied to. It also supplies the transaction calls
  // that wrap each write.
  private final RoomDatabase __db;

  // Plain insert that fails on a conflict. Only salvar uses it.
  private final EntityInsertionAdapter<MatMaterialAplicadoDAO> __insertionAdapterOfMatMaterialAplicadoDAO;

  // Insert that overwrites a conflicting row. Only insertAll uses it.
  private final EntityInsertionAdapter<MatMaterialAplicadoDAO> __insertionAdapterOfMatMaterialAplicadoDAO_1;

  // Delete keyed on idMaterial plus idAtividade. Only remover uses it.
  private final EntityDeletionOrUpdateAdapter<MatMaterialAplicadoDAO> __deletionAdapterOfMatMaterialAplicadoDAO;

  // Full-row update keyed on idMaterial plus idAtividade. Both update methods share it.
  private final EntityDeletionOrUpdateAdapter<MatMaterialAplicadoDAO> __updateAdapterOfMatMaterialAplicadoDAO;

  // Unfiltered table wipe, acquired and released around each removeAll call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Per-activity delete of rows whose sync and syncOff are both 0. It takes one bound argument,
  // idAtividade.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMaterialAplicadoALL;

  // Only builds the adapters and statements; no SQL runs here. Each object compiles its query text
  // when it is first used, so a typo in a query string surfaces on the first call, not at
  // construction.
  public MaterialAplicadoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatMaterialAplicadoDAO = new EntityInsertionAdapter<MatMaterialAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict, such as an existing primary key, throw and undo this
        // statement. The order of the 14 listed columns must match bind indices 1 to 14 below.
        return "INSERT OR ABORT INTO `MatMaterialAplicadoDAO` (`id`,`idFuncionario`,`idAtividade`,`idMaterial`,`descricaoMaterial`,`descricaoGrupo`,`quantidade`,`serialMaterial`,`dataSolicitacao`,`guid`,`sync`,`syncOff`,`obs`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialAplicadoDAO value) {
        // id is always bound from the object, never left for the database to assign. The stored id
        // is therefore exactly what the caller set, and a repeat of it collides.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        stmt.bindLong(3, value.getIdAtividade());
        stmt.bindLong(4, value.getIdMaterial());
        // Each nullable String becomes SQL NULL explicitly. Android's bindString rejects a null
        // value, so skipping this check would throw instead of storing NULL.
        if (value.getDescricaoMaterial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricaoMaterial());
        }
        if (value.getDescricaoGrupo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricaoGrupo());
        }
        // quantidade is bound as a double, so fractional amounts such as 2.5 are kept.
        stmt.bindDouble(7, value.getQuantidade());
        if (value.getSerialMaterial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialMaterial());
        }
        if (value.getDataSolicitacao() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataSolicitacao());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
        // sync and syncOff are bound as longs. The filtered delete and the count queries compare
        // these stored values with 0.
        stmt.bindLong(11, value.getSync());
        stmt.bindLong(12, value.getSyncOff());
        if (value.getObs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObs());
        }
        if (value.getJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJson());
        }
      }
    };
    this.__insertionAdapterOfMatMaterialAplicadoDAO_1 = new EntityInsertionAdapter<MatMaterialAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any existing row that conflicts and then inserts the new one. A batch
        // that repeats a stored key therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `MatMaterialAplicadoDAO` (`id`,`idFuncionario`,`idAtividade`,`idMaterial`,`descricaoMaterial`,`descricaoGrupo`,`quantidade`,`serialMaterial`,`dataSolicitacao`,`guid`,`sync`,`syncOff`,`obs`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialAplicadoDAO value) {
        // The binding is identical to the ABORT adapter's. Both must change together with the
        // column list in the query.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        stmt.bindLong(3, value.getIdAtividade());
        stmt.bindLong(4, value.getIdMaterial());
        if (value.getDescricaoMaterial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricaoMaterial());
        }
        if (value.getDescricaoGrupo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricaoGrupo());
        }
        stmt.bindDouble(7, value.getQuantidade());
        if (value.getSerialMaterial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialMaterial());
        }
        if (value.getDataSolicitacao() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataSolicitacao());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
        stmt.bindLong(11, value.getSync());
        stmt.bindLong(12, value.getSyncOff());
        if (value.getObs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObs());
        }
        if (value.getJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJson());
        }
      }
    };
    this.__deletionAdapterOfMatMaterialAplicadoDAO = new EntityDeletionOrUpdateAdapter<MatMaterialAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // Matches on the pair, not on id, so every row with that idMaterial and idAtividade is
        // removed. For example, two rows with idMaterial 7 and idAtividade 3 both go, even if
        // their ids differ.
        return "DELETE FROM `MatMaterialAplicadoDAO` WHERE `idMaterial` = ? AND `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialAplicadoDAO value) {
        // Only the two key fields are read from the object; all its other fields are ignored.
        stmt.bindLong(1, value.getIdMaterial());
        stmt.bindLong(2, value.getIdAtividade());
      }
    };
    this.__updateAdapterOfMatMaterialAplicadoDAO = new EntityDeletionOrUpdateAdapter<MatMaterialAplicadoDAO>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 14 columns, id included, in every row matching the pair. ABORT makes a
        // constraint conflict, for instance on id, throw and undo the statement.
        return "UPDATE OR ABORT `MatMaterialAplicadoDAO` SET `id` = ?,`idFuncionario` = ?,`idAtividade` = ?,`idMaterial` = ?,`descricaoMaterial` = ?,`descricaoGrupo` = ?,`quantidade` = ?,`serialMaterial` = ?,`dataSolicitacao` = ?,`guid` = ?,`sync` = ?,`syncOff` = ?,`obs` = ?,`json` = ? WHERE `idMaterial` = ? AND `idAtividade` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatMaterialAplicadoDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdFuncionario());
        // The new idAtividade and idMaterial values (positions 3 and 4) come from the same getters
        // as the WHERE values (15 and 16). This update can therefore never move a row to a
        // different pair.
        stmt.bindLong(3, value.getIdAtividade());
        stmt.bindLong(4, value.getIdMaterial());
        if (value.getDescricaoMaterial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricaoMaterial());
        }
        if (value.getDescricaoGrupo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricaoGrupo());
        }
        stmt.bindDouble(7, value.getQuantidade());
        if (value.getSerialMaterial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerialMaterial());
        }
        if (value.getDataSolicitacao() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataSolicitacao());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
        stmt.bindLong(11, value.getSync());
        stmt.bindLong(12, value.getSyncOff());
        if (value.getObs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObs());
        }
        if (value.getJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJson());
        }
        // The WHERE arguments follow the 14 SET values. With 16 placeholders in total, a column
        // added to SET must shift these two indices.
        stmt.bindLong(15, value.getIdMaterial());
        stmt.bindLong(16, value.getIdAtividade());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, synced or not.
        final String _query = "DELETE FROM MatMaterialAplicadoDAO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMaterialAplicadoALL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same filter as existsMaterialAplicadoNotSyncOFF. That count equals the number
        // of rows this delete removes for the same idAtividade.
        final String _query = "DELETE FROM MatMaterialAplicadoDAO WHERE idAtividade = ? and sync = 0 and syncOff = 0 ";
        return _query;
      }
    };
  }

  // Inserts one row with ABORT. If the insert throws, setTransactionSuccessful is skipped,
  // endTransaction rolls back and the exception reaches the caller.
  @Override
  public void salvar(final MatMaterialAplicadoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rowid the insert returns is discarded, so the caller never learns an assigned id.
      __insertionAdapterOfMatMaterialAplicadoDAO.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure on any element leaves none of them
  // written. Within the list, a later element with the same key replaces an earlier one. An empty
  // list commits nothing.
  @Override
  public void insertAll(final List<MatMaterialAplicadoDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatMaterialAplicadoDAO_1.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the object's idMaterial and idAtividade, not its id. The count of deleted rows that
  // handle returns is dropped, so a missing pair passes silently.
  @Override
  public void remover(final MatMaterialAplicadoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMatMaterialAplicadoDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same full-row update as updateMaterialAplicado. All 14 columns are written from the
  // object, not only the sync fields, so the object must hold current values for every field.
  @Override
  public void updateMaterialAplicadoSync(final MatMaterialAplicadoDAO mat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the pair, nothing changes and no error is raised.
      __updateAdapterOfMatMaterialAplicadoDAO.handle(mat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the rows matching the object's idMaterial and idAtividade. The
  // affected-row count is not returned.
  @Override
  public void updateMaterialAplicado(final MatMaterialAplicadoDAO mat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMatMaterialAplicadoDAO.handle(mat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released only after
    // endTransaction, in the finally block, so it returns to the pool even when the delete throws.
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

  // Removes only rows of this activity with sync = 0 and syncOff = 0. Rows where either flag is
  // nonzero stay.
  @Override
  public void deleteMaterialAplicadoALL(final int idAtividade) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMaterialAplicadoALL.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. An acquired statement is reused across
    // calls, so every placeholder must be bound again each time.
    _stmt.bindLong(_argIndex, idAtividade);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteMaterialAplicadoALL.release(_stmt);
    }
  }

  // Reads every row with no filter or ORDER BY, so row order is whatever SQLite returns.
  @Override
  public List<MatMaterialAplicadoDAO> getAll() {
    final String _sql = "SELECT * FROM MatMaterialAplicadoDAO";
    // Zero bind arguments, matching the placeholder-free query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a schema rename fails here instead of producing wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfDescricaoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoMaterial");
      final int _cursorIndexOfDescricaoGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoGrupo");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfSerialMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "serialMaterial");
      final int _cursorIndexOfDataSolicitacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSolicitacao");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfSyncOff = CursorUtil.getColumnIndexOrThrow(_cursor, "syncOff");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<MatMaterialAplicadoDAO> _result = new ArrayList<MatMaterialAplicadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatMaterialAplicadoDAO _item;
        _item = new MatMaterialAplicadoDAO();
        final int _tmpId;
        // Integer and double columns are read without a null check. Android's SQLite cursor
        // returns 0 for a NULL value, so a NULL here arrives as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final String _tmpDescricaoMaterial;
        // String columns are checked with isNull first, so SQL NULL becomes Java null and an empty
        // string stays an empty string.
        if (_cursor.isNull(_cursorIndexOfDescricaoMaterial)) {
          _tmpDescricaoMaterial = null;
        } else {
          _tmpDescricaoMaterial = _cursor.getString(_cursorIndexOfDescricaoMaterial);
        }
        _item.setDescricaoMaterial(_tmpDescricaoMaterial);
        final String _tmpDescricaoGrupo;
        if (_cursor.isNull(_cursorIndexOfDescricaoGrupo)) {
          _tmpDescricaoGrupo = null;
        } else {
          _tmpDescricaoGrupo = _cursor.getString(_cursorIndexOfDescricaoGrupo);
        }
        _item.setDescricaoGrupo(_tmpDescricaoGrupo);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpSerialMaterial;
        if (_cursor.isNull(_cursorIndexOfSerialMaterial)) {
          _tmpSerialMaterial = null;
        } else {
          _tmpSerialMaterial = _cursor.getString(_cursorIndexOfSerialMaterial);
        }
        _item.setSerialMaterial(_tmpSerialMaterial);
        final String _tmpDataSolicitacao;
        if (_cursor.isNull(_cursorIndexOfDataSolicitacao)) {
          _tmpDataSolicitacao = null;
        } else {
          _tmpDataSolicitacao = _cursor.getString(_cursorIndexOfDataSolicitacao);
        }
        _item.setDataSolicitacao(_tmpDataSolicitacao);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmpSyncOff;
        _tmpSyncOff = _cursor.getInt(_cursorIndexOfSyncOff);
        _item.setSyncOff(_tmpSyncOff);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping
      // throws. The released query may then be reused by a later call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatMaterialAplicadoDAO> getMaterialAplicadoNotSync() {
    // Only rows with sync equal to 0, whatever their syncOff value. Rows are mapped exactly as in
    // getAll.
    final String _sql = "SELECT  * FROM MatMaterialAplicadoDAO where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfDescricaoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoMaterial");
      final int _cursorIndexOfDescricaoGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoGrupo");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfSerialMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "serialMaterial");
      final int _cursorIndexOfDataSolicitacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSolicitacao");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfSyncOff = CursorUtil.getColumnIndexOrThrow(_cursor, "syncOff");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<MatMaterialAplicadoDAO> _result = new ArrayList<MatMaterialAplicadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatMaterialAplicadoDAO _item;
        _item = new MatMaterialAplicadoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final String _tmpDescricaoMaterial;
        if (_cursor.isNull(_cursorIndexOfDescricaoMaterial)) {
          _tmpDescricaoMaterial = null;
        } else {
          _tmpDescricaoMaterial = _cursor.getString(_cursorIndexOfDescricaoMaterial);
        }
        _item.setDescricaoMaterial(_tmpDescricaoMaterial);
        final String _tmpDescricaoGrupo;
        if (_cursor.isNull(_cursorIndexOfDescricaoGrupo)) {
          _tmpDescricaoGrupo = null;
        } else {
          _tmpDescricaoGrupo = _cursor.getString(_cursorIndexOfDescricaoGrupo);
        }
        _item.setDescricaoGrupo(_tmpDescricaoGrupo);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpSerialMaterial;
        if (_cursor.isNull(_cursorIndexOfSerialMaterial)) {
          _tmpSerialMaterial = null;
        } else {
          _tmpSerialMaterial = _cursor.getString(_cursorIndexOfSerialMaterial);
        }
        _item.setSerialMaterial(_tmpSerialMaterial);
        final String _tmpDataSolicitacao;
        if (_cursor.isNull(_cursorIndexOfDataSolicitacao)) {
          _tmpDataSolicitacao = null;
        } else {
          _tmpDataSolicitacao = _cursor.getString(_cursorIndexOfDataSolicitacao);
        }
        _item.setDataSolicitacao(_tmpDataSolicitacao);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmpSyncOff;
        _tmpSyncOff = _cursor.getInt(_cursorIndexOfSyncOff);
        _item.setSyncOff(_tmpSyncOff);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int existsMaterialAplicado(final int idMaterial, final int idAtividade) {
    // Returns a count, not a boolean. For example, 0 means the pair is absent and 2 means it is
    // stored twice.
    final String _sql = "select count(*) from MatMaterialAplicadoDAO tp where tp.idMaterial = ? and tp.idAtividade =? ";
    // The 2 must match the number of placeholders. The arguments are bound in order: idMaterial
    // first, then idAtividade.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMaterial);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idAtividade);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields exactly one row. The else branch only covers an empty cursor and reports
      // 0.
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
  public List<MatMaterialAplicadoDAO> getAplicados(final int idAtividade) {
    // dataSolicitacao is a text column, so the DESC order is lexicographic, not chronological,
    // unless the stored strings sort that way. SQLite puts NULL values last under DESC.
    final String _sql = "select * from MatMaterialAplicadoDAO tp where  tp.idAtividade =? order by dataSolicitacao desc";
    // One placeholder, bound below with idAtividade.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAtividade);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
      final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfDescricaoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoMaterial");
      final int _cursorIndexOfDescricaoGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "descricaoGrupo");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfSerialMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "serialMaterial");
      final int _cursorIndexOfDataSolicitacao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSolicitacao");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfSyncOff = CursorUtil.getColumnIndexOrThrow(_cursor, "syncOff");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // An activity with no rows gives an empty list.
      final List<MatMaterialAplicadoDAO> _result = new ArrayList<MatMaterialAplicadoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatMaterialAplicadoDAO _item;
        _item = new MatMaterialAplicadoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdFuncionario;
        _tmpIdFuncionario = _cursor.getInt(_cursorIndexOfIdFuncionario);
        _item.setIdFuncionario(_tmpIdFuncionario);
        final int _tmpIdAtividade;
        _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
        _item.setIdAtividade(_tmpIdAtividade);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final String _tmpDescricaoMaterial;
        if (_cursor.isNull(_cursorIndexOfDescricaoMaterial)) {
          _tmpDescricaoMaterial = null;
        } else {
          _tmpDescricaoMaterial = _cursor.getString(_cursorIndexOfDescricaoMaterial);
        }
        _item.setDescricaoMaterial(_tmpDescricaoMaterial);
        final String _tmpDescricaoGrupo;
        if (_cursor.isNull(_cursorIndexOfDescricaoGrupo)) {
          _tmpDescricaoGrupo = null;
        } else {
          _tmpDescricaoGrupo = _cursor.getString(_cursorIndexOfDescricaoGrupo);
        }
        _item.setDescricaoGrupo(_tmpDescricaoGrupo);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpSerialMaterial;
        if (_cursor.isNull(_cursorIndexOfSerialMaterial)) {
          _tmpSerialMaterial = null;
        } else {
          _tmpSerialMaterial = _cursor.getString(_cursorIndexOfSerialMaterial);
        }
        _item.setSerialMaterial(_tmpSerialMaterial);
        final String _tmpDataSolicitacao;
        if (_cursor.isNull(_cursorIndexOfDataSolicitacao)) {
          _tmpDataSolicitacao = null;
        } else {
          _tmpDataSolicitacao = _cursor.getString(_cursorIndexOfDataSolicitacao);
        }
        _item.setDataSolicitacao(_tmpDataSolicitacao);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final int _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync);
        _item.setSync(_tmpSync);
        final int _tmpSyncOff;
        _tmpSyncOff = _cursor.getInt(_cursorIndexOfSyncOff);
        _item.setSyncOff(_tmpSyncOff);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int existsMaterialAplicadoNotSyncOFF(final int idAtividade) {
    // Counts rows of one activity where both sync and syncOff are 0. A caller can use it to see
    // how many rows deleteMaterialAplicadoALL would remove.
    final String _sql = "select count(*) from MatMaterialAplicadoDAO tp where tp.sync = 0 and tp.idAtividade = ?  and tp.syncOff = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAtividade);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As with the other count query, the single result row is read at index 0. The fallback of 0
      // applies only to an empty cursor.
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

  // Returns an empty list: no type converters are needed, because every column maps to an int, a
  // double or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
