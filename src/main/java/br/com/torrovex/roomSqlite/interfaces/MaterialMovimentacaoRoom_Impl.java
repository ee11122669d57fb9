/*
 * Stores and reads material movement records in one SQLite table through Room, mapping each
 * MaterialMovimentacaoDAO object to eighteen columns. The constructor builds four reusable
 * statement holders on the shared RoomDatabase: an insert-or-replace, a delete by id, a full-row
 * update by id and a delete of every row. Each write method wraps its statement in its own
 * transaction, so a failure partway through a list rolls back the whole call. Each read method
 * binds its arguments to a pooled query, walks the cursor to build a new object per row, and
 * always closes the cursor and returns the query to the pool before leaving.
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

import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MaterialMovimentacaoRoom over a single RoomDatabase. Apart from the statement holders
 * below it keeps no state between calls, and every method blocks the calling thread until SQLite
 * has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialMovimentacaoRoom_Impl implements MaterialMovimentacaoRoom {
  // The database that every statement and query runs against. It also owns the transactions that
  // the write methods begin and end.
  private final RoomDatabase __db;

  // Writes a whole object with INSERT OR REPLACE. salvar, insertAll and atualiza all use it, so
  // all three share one statement and the same replace-on-conflict rule.
  private final EntityInsertionAdapter<MaterialMovimentacaoDAO> __insertionAdapterOfMaterialMovimentacaoDAO;

  // Deletes the single row whose id equals the object's id. No other field of the object is
  // consulted.
  private final EntityDeletionOrUpdateAdapter<MaterialMovimentacaoDAO> __deletionAdapterOfMaterialMovimentacaoDAO;

  // Rewrites all eighteen columns of the row that matches the object's id. Both editar and
  // updateMaterialAplicadoSync use it.
  private final EntityDeletionOrUpdateAdapter<MaterialMovimentacaoDAO> __updateAdapterOfMaterialMovimentacaoDAO;

  // Holds the argument-free statement that empties the table. It is acquired and released around
  // each removeAll call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Builds all four statement holders at once from the same database, each with its own SQL text
  // supplied through createQuery. Nothing is read or written until one of the methods below runs.
  public MaterialMovimentacaoRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialMovimentacaoDAO = new EntityInsertionAdapter<MaterialMovimentacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order that bind must follow, placeholder by placeholder.
        // nullif(?, 0) turns a bound id of 0 into NULL, so 0 itself is never written as an id. Any
        // other id, such as 7, is written as given, and OR REPLACE first removes an existing row
        // that clashes with it on a unique constraint, then inserts the new one.
        return "INSERT OR REPLACE INTO `MaterialMovimentacaoDAO` (`id`,`idMaterialGrupo`,`idMaterial`,`idMaterialEstoqueOrigem`,`guidMaterial`,`materialNome`,`movimentacaoTipo`,`loteSerial`,`guidUnidadeEstoqueOrigem`,`guidUnidadeEstoqueDestino`,`quantidade`,`numeroBA`,`descBA`,`sync`,`guid`,`motivo`,`obs`,`codEncerramento`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMovimentacaoDAO value) {
        // Placeholder 1 is id, 2 to 4 are the integer references, 5 to 10 are text fields, 11 is
        // quantidade, 12 and 13 are numeroBA and descBA, 14 is sync, and 15 to 18 are guid,
        // motivo, obs and codEncerramento. If the column list changes without these indexes
        // shifting to match, values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdMaterialGrupo());
        stmt.bindLong(3, value.getIdMaterial());
        stmt.bindLong(4, value.getIdMaterialEstoqueOrigem());
        // Each text field is checked first so that a missing value is stored as SQL NULL instead
        // of being passed on as a Java null. The same check repeats for every text column below.
        if (value.getGuidMaterial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuidMaterial());
        }
        if (value.getMaterialNome() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaterialNome());
        }
        if (value.getMovimentacaoTipo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMovimentacaoTipo());
        }
        if (value.getLoteSerial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLoteSerial());
        }
        if (value.getGuidUnidadeEstoqueOrigem() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuidUnidadeEstoqueOrigem());
        }
        if (value.getGuidUnidadeEstoqueDestino() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuidUnidadeEstoqueDestino());
        }
        // quantidade is a primitive double, so it has no null case and is bound directly. A value
        // such as 2.5 is stored as a real number.
        stmt.bindDouble(11, value.getQuantidade());
        if (value.getNumeroBA() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNumeroBA());
        }
        if (value.getDescBA() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescBA());
        }
        // sync is stored as the integer 1 for true and 0 for false. The read methods turn any
        // non-zero value back into true, and the sync filters in the queries compare against
        // exactly these two values.
        final int _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMotivo());
        }
        if (value.getObs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getObs());
        }
        if (value.getCodEncerramento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCodEncerramento());
        }
      }
    };
    // Holder for the delete by primary key. Its bind step supplies only the id.
    this.__deletionAdapterOfMaterialMovimentacaoDAO = new EntityDeletionOrUpdateAdapter<MaterialMovimentacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // Only id takes part in the match. If no row has that id, the statement changes nothing
        // and raises no error.
        return "DELETE FROM `MaterialMovimentacaoDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMovimentacaoDAO value) {
        // The single placeholder gets the object's id as it stands. An object whose id was never
        // assigned (0) therefore matches only a row stored with id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Holder for the full-row update. It uses the same eighteen placeholders as the insert, plus
    // one for the WHERE clause.
    this.__updateAdapterOfMaterialMovimentacaoDAO = new EntityDeletionOrUpdateAdapter<MaterialMovimentacaoDAO>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its own change if a constraint is
        // violated. The resulting exception skips setTransactionSuccessful in the caller, so the
        // caller's transaction is rolled back. The SET list includes id itself, written from the
        // same value the WHERE clause uses.
        return "UPDATE OR ABORT `MaterialMovimentacaoDAO` SET `id` = ?,`idMaterialGrupo` = ?,`idMaterial` = ?,`idMaterialEstoqueOrigem` = ?,`guidMaterial` = ?,`materialNome` = ?,`movimentacaoTipo` = ?,`loteSerial` = ?,`guidUnidadeEstoqueOrigem` = ?,`guidUnidadeEstoqueDestino` = ?,`quantidade` = ?,`numeroBA` = ?,`descBA` = ?,`sync` = ?,`guid` = ?,`motivo` = ?,`obs` = ?,`codEncerramento` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialMovimentacaoDAO value) {
        // Placeholders 1 to 18 mirror the insert binding exactly. Any change to one binder has to
        // be made in the other as well.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdMaterialGrupo());
        stmt.bindLong(3, value.getIdMaterial());
        stmt.bindLong(4, value.getIdMaterialEstoqueOrigem());
        if (value.getGuidMaterial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuidMaterial());
        }
        if (value.getMaterialNome() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaterialNome());
        }
        if (value.getMovimentacaoTipo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMovimentacaoTipo());
        }
        if (value.getLoteSerial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLoteSerial());
        }
        if (value.getGuidUnidadeEstoqueOrigem() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuidUnidadeEstoqueOrigem());
        }
        if (value.getGuidUnidadeEstoqueDestino() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuidUnidadeEstoqueDestino());
        }
        stmt.bindDouble(11, value.getQuantidade());
        if (value.getNumeroBA() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNumeroBA());
        }
        if (value.getDescBA() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescBA());
        }
        final int _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getGuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuid());
        }
        if (value.getMotivo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMotivo());
        }
        if (value.getObs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getObs());
        }
        if (value.getCodEncerramento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCodEncerramento());
        }
        // Placeholder 19 is the WHERE id and reads the same getter as placeholder 1. For example,
        // an object with id 12 sets id = 12 on the row where id = 12, so the key never moves.
        stmt.bindLong(19, value.getId());
      }
    };
    // Reuses one compiled DELETE with no arguments, so nothing is bound before it runs.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MaterialMovimentacaoDAO";
        return _query;
      }
    };
  }

  // Inserts or replaces one object inside its own transaction. assertNotSuspendingTransaction
  // fails fast if this thread is inside a suspending Room transaction, where this blocking path
  // must not be mixed in.
  @Override
  public void salvar(final MaterialMovimentacaoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is never reached, so the write is not
      // committed.
      __insertionAdapterOfMaterialMovimentacaoDAO.insert(material);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path. It commits only when the transaction was marked
      // successful; otherwise it rolls back.
      __db.endTransaction();
    }
  }

  // Writes every element with the same INSERT OR REPLACE inside one transaction, so either all
  // elements are stored or, on any failure, none are. An empty list opens and commits a
  // transaction without running any statement.
  @Override
  public void insertAll(final List<MaterialMovimentacaoDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cast selects the Iterable overload of insert, which runs the one shared statement once
      // per element.
      __insertionAdapterOfMaterialMovimentacaoDAO.insert((Iterable<? extends MaterialMovimentacaoDAO>)material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same INSERT OR REPLACE as insertAll for each element, not the update statement. An
  // element with no matching row is therefore added, and an element whose row exists replaces it
  // in full.
  @Override
  public void atualiza(final List<MaterialMovimentacaoDAO> material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same holder as salvar and insertAll, so all rules for the id value and conflict
      // replacement apply here unchanged.
      __insertionAdapterOfMaterialMovimentacaoDAO.insert((Iterable<? extends MaterialMovimentacaoDAO>)material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row carrying the object's id, in its own transaction. The count that handle
  // returns is discarded, so the caller cannot tell whether a row was actually removed.
  @Override
  public void remover(final MaterialMovimentacaoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the delete holder and runs the statement once for this object.
      __deletionAdapterOfMaterialMovimentacaoDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose id matches the object's. If no such row exists,
  // nothing is inserted and the table is left as it was.
  @Override
  public void editar(final MaterialMovimentacaoDAO material) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any constraint failure raised by UPDATE OR ABORT leaves this method through the finally
      // block, which rolls the transaction back.
      __updateAdapterOfMaterialMovimentacaoDAO.handle(material);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same full-row update as editar. It writes every field, not only sync, so the object
  // passed in must already hold the values to keep for all other columns.
  @Override
  public void updateMaterialAplicadoSync(final MaterialMovimentacaoDAO mat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMaterialMovimentacaoDAO.handle(mat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. A failure leaves every row in place.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the holder before the transaction starts and handed back only
    // after it ends, so later calls can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not passed on to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs even when the delete throws. This keeps the holder's statement available for
      // the next removeAll.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Reads every row in the table, in no declared order, as a fresh list of new objects.
  @Override
  public List<MaterialMovimentacaoDAO> getAllMaterial() {
    final String _sql = "SELECT * FROM MaterialMovimentacaoDAO";
    // Takes a query object with zero argument slots from Room's shared pool. The release call in
    // the finally block returns it to the pool, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction because it is a single SELECT. No cancellation signal
    // is passed, so it runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each per-row read uses a
      // plain integer index. Each lookup throws if the result has no column of that name, which
      // surfaces a mismatch between these names and the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdMaterialEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoqueOrigem");
      final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
      final int _cursorIndexOfMaterialNome = CursorUtil.getColumnIndexOrThrow(_cursor, "materialNome");
      final int _cursorIndexOfMovimentacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "movimentacaoTipo");
      final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
      final int _cursorIndexOfGuidUnidadeEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueOrigem");
      final int _cursorIndexOfGuidUnidadeEstoqueDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueDestino");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfDescBA = CursorUtil.getColumnIndexOrThrow(_cursor, "descBA");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfCodEncerramento = CursorUtil.getColumnIndexOrThrow(_cursor, "codEncerramento");
      // The list is sized to the row count up front. With no rows the loop never runs and an empty
      // list is returned, never null.
      final List<MaterialMovimentacaoDAO> _result = new ArrayList<MaterialMovimentacaoDAO>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final MaterialMovimentacaoDAO _item;
        _item = new MaterialMovimentacaoDAO();
        final int _tmpId;
        // Integer columns are read with getInt and copied straight into the object. They have no
        // null check because the matching fields are primitives.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdMaterialEstoqueOrigem;
        _tmpIdMaterialEstoqueOrigem = _cursor.getInt(_cursorIndexOfIdMaterialEstoqueOrigem);
        _item.setIdMaterialEstoqueOrigem(_tmpIdMaterialEstoqueOrigem);
        final String _tmpGuidMaterial;
        // Text columns are checked with isNull first so that SQL NULL comes back as a Java null
        // and not as a string. The same pattern repeats for every text column of the row.
        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
          _tmpGuidMaterial = null;
        } else {
          _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
        }
        _item.setGuidMaterial(_tmpGuidMaterial);
        final String _tmpMaterialNome;
        if (_cursor.isNull(_cursorIndexOfMaterialNome)) {
          _tmpMaterialNome = null;
        } else {
          _tmpMaterialNome = _cursor.getString(_cursorIndexOfMaterialNome);
        }
        _item.setMaterialNome(_tmpMaterialNome);
        final String _tmpMovimentacaoTipo;
        if (_cursor.isNull(_cursorIndexOfMovimentacaoTipo)) {
          _tmpMovimentacaoTipo = null;
        } else {
          _tmpMovimentacaoTipo = _cursor.getString(_cursorIndexOfMovimentacaoTipo);
        }
        _item.setMovimentacaoTipo(_tmpMovimentacaoTipo);
        final String _tmpLoteSerial;
        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
          _tmpLoteSerial = null;
        } else {
          _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
        }
        _item.setLoteSerial(_tmpLoteSerial);
        final String _tmpGuidUnidadeEstoqueOrigem;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueOrigem)) {
          _tmpGuidUnidadeEstoqueOrigem = null;
        } else {
          _tmpGuidUnidadeEstoqueOrigem = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueOrigem);
        }
        _item.setGuidUnidadeEstoqueOrigem(_tmpGuidUnidadeEstoqueOrigem);
        final String _tmpGuidUnidadeEstoqueDestino;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueDestino)) {
          _tmpGuidUnidadeEstoqueDestino = null;
        } else {
          _tmpGuidUnidadeEstoqueDestino = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueDestino);
        }
        _item.setGuidUnidadeEstoqueDestino(_tmpGuidUnidadeEstoqueDestino);
        final double _tmpQuantidade;
        // quantidade is read as a double, so a stored 2.5 comes back as 2.5 with no rounding to an
        // integer.
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpNumeroBA;
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _tmpNumeroBA = null;
        } else {
          _tmpNumeroBA = _cursor.getString(_cursorIndexOfNumeroBA);
        }
        _item.setNumeroBA(_tmpNumeroBA);
        final String _tmpDescBA;
        if (_cursor.isNull(_cursorIndexOfDescBA)) {
          _tmpDescBA = null;
        } else {
          _tmpDescBA = _cursor.getString(_cursorIndexOfDescBA);
        }
        _item.setDescBA(_tmpDescBA);
        final boolean _tmpSync;
        final int _tmp;
        // Any non-zero integer becomes true. 1 gives true and 0 gives false; a value such as 2
        // written outside this class would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpMotivo;
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(_cursorIndexOfMotivo);
        }
        _item.setMotivo(_tmpMotivo);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpCodEncerramento;
        if (_cursor.isNull(_cursorIndexOfCodEncerramento)) {
          _tmpCodEncerramento = null;
        } else {
          _tmpCodEncerramento = _cursor.getString(_cursorIndexOfCodEncerramento);
        }
        _item.setCodEncerramento(_tmpCodEncerramento);
        // Each row gets its own new object, so the returned items share no state with each other
        // or with the closed cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned whether the loop completes or a read
      // throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows matching both the given idMaterial and the given numeroBA. A result above zero
  // means at least one such movement is stored.
  @Override
  public int existsMaterialAplicado(final int idMaterial, final String ba) {
    final String _sql = "select count(*) from MaterialMovimentacaoDAO tp where tp.idMaterial = ? and tp.numeroBA =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument slots are numbered from 1 in placeholder order: slot 1 takes idMaterial and slot 2
    // takes numeroBA.
    _statement.bindLong(_argIndex, idMaterial);
    _argIndex = 2;
    // A null ba is bound as SQL NULL. Because numeroBA = NULL is never true in SQL, the count is
    // then 0, even for rows whose numeroBA is NULL.
    if (ba == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ba);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields a single row, and the fallback to 0 only covers a cursor with no
      // row. For example, three stored rows with idMaterial 5 and numeroBA 'X' make a call with
      // (5, 'X') return 3.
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

  // Returns every row whose sync column equals exactly 1, which is what the binders write for
  // objects with isSync() true. The order is unspecified.
  @Override
  public List<MaterialMovimentacaoDAO> getMaterialAplicadoNotS() {
    final String _sql = "SELECT  * FROM MaterialMovimentacaoDAO where sync = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column lookup and row mapping as getAllMaterial; only the WHERE
      // clause differs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdMaterialEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoqueOrigem");
      final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
      final int _cursorIndexOfMaterialNome = CursorUtil.getColumnIndexOrThrow(_cursor, "materialNome");
      final int _cursorIndexOfMovimentacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "movimentacaoTipo");
      final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
      final int _cursorIndexOfGuidUnidadeEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueOrigem");
      final int _cursorIndexOfGuidUnidadeEstoqueDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueDestino");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfDescBA = CursorUtil.getColumnIndexOrThrow(_cursor, "descBA");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfCodEncerramento = CursorUtil.getColumnIndexOrThrow(_cursor, "codEncerramento");
      final List<MaterialMovimentacaoDAO> _result = new ArrayList<MaterialMovimentacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialMovimentacaoDAO _item;
        _item = new MaterialMovimentacaoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdMaterialEstoqueOrigem;
        _tmpIdMaterialEstoqueOrigem = _cursor.getInt(_cursorIndexOfIdMaterialEstoqueOrigem);
        _item.setIdMaterialEstoqueOrigem(_tmpIdMaterialEstoqueOrigem);
        final String _tmpGuidMaterial;
        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
          _tmpGuidMaterial = null;
        } else {
          _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
        }
        _item.setGuidMaterial(_tmpGuidMaterial);
        final String _tmpMaterialNome;
        if (_cursor.isNull(_cursorIndexOfMaterialNome)) {
          _tmpMaterialNome = null;
        } else {
          _tmpMaterialNome = _cursor.getString(_cursorIndexOfMaterialNome);
        }
        _item.setMaterialNome(_tmpMaterialNome);
        final String _tmpMovimentacaoTipo;
        if (_cursor.isNull(_cursorIndexOfMovimentacaoTipo)) {
          _tmpMovimentacaoTipo = null;
        } else {
          _tmpMovimentacaoTipo = _cursor.getString(_cursorIndexOfMovimentacaoTipo);
        }
        _item.setMovimentacaoTipo(_tmpMovimentacaoTipo);
        final String _tmpLoteSerial;
        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
          _tmpLoteSerial = null;
        } else {
          _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
        }
        _item.setLoteSerial(_tmpLoteSerial);
        final String _tmpGuidUnidadeEstoqueOrigem;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueOrigem)) {
          _tmpGuidUnidadeEstoqueOrigem = null;
        } else {
          _tmpGuidUnidadeEstoqueOrigem = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueOrigem);
        }
        _item.setGuidUnidadeEstoqueOrigem(_tmpGuidUnidadeEstoqueOrigem);
        final String _tmpGuidUnidadeEstoqueDestino;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueDestino)) {
          _tmpGuidUnidadeEstoqueDestino = null;
        } else {
          _tmpGuidUnidadeEstoqueDestino = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueDestino);
        }
        _item.setGuidUnidadeEstoqueDestino(_tmpGuidUnidadeEstoqueDestino);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpNumeroBA;
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _tmpNumeroBA = null;
        } else {
          _tmpNumeroBA = _cursor.getString(_cursorIndexOfNumeroBA);
        }
        _item.setNumeroBA(_tmpNumeroBA);
        final String _tmpDescBA;
        if (_cursor.isNull(_cursorIndexOfDescBA)) {
          _tmpDescBA = null;
        } else {
          _tmpDescBA = _cursor.getString(_cursorIndexOfDescBA);
        }
        _item.setDescBA(_tmpDescBA);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // As in every read here, a stored 1 comes back as true. Given this query's filter, every
        // returned object has isSync() true.
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpMotivo;
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(_cursorIndexOfMotivo);
        }
        _item.setMotivo(_tmpMotivo);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpCodEncerramento;
        if (_cursor.isNull(_cursorIndexOfCodEncerramento)) {
          _tmpCodEncerramento = null;
        } else {
          _tmpCodEncerramento = _cursor.getString(_cursorIndexOfCodEncerramento);
        }
        _item.setCodEncerramento(_tmpCodEncerramento);
        _result.add(_item);
      }
      // An empty list, not null, comes back when no row has sync = 1.
      return _result;
    } finally {
      // The cursor and pooled query are released on every exit, exactly as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for one numeroBA, sorted by materialNome in descending binary order, so
  // 'Cabo' comes before 'Arruela'. SQLite ranks NULL below any text, so rows with no name come
  // last.
  @Override
  public List<MaterialMovimentacaoDAO> getMovimentacaoAplicados(final String ba) {
    final String _sql = "select * from MaterialMovimentacaoDAO tp where  tp.numeroBA =? order by materialNome desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ba is bound as SQL NULL. Since the equality test never matches NULL, the list is then
    // empty.
    if (ba == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ba);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping is the same as in the other full-row reads. The list keeps the cursor's order,
      // so the ORDER BY above decides the final order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdMaterialEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoqueOrigem");
      final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
      final int _cursorIndexOfMaterialNome = CursorUtil.getColumnIndexOrThrow(_cursor, "materialNome");
      final int _cursorIndexOfMovimentacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "movimentacaoTipo");
      final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
      final int _cursorIndexOfGuidUnidadeEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueOrigem");
      final int _cursorIndexOfGuidUnidadeEstoqueDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueDestino");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfDescBA = CursorUtil.getColumnIndexOrThrow(_cursor, "descBA");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfCodEncerramento = CursorUtil.getColumnIndexOrThrow(_cursor, "codEncerramento");
      final List<MaterialMovimentacaoDAO> _result = new ArrayList<MaterialMovimentacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialMovimentacaoDAO _item;
        _item = new MaterialMovimentacaoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdMaterialEstoqueOrigem;
        _tmpIdMaterialEstoqueOrigem = _cursor.getInt(_cursorIndexOfIdMaterialEstoqueOrigem);
        _item.setIdMaterialEstoqueOrigem(_tmpIdMaterialEstoqueOrigem);
        final String _tmpGuidMaterial;
        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
          _tmpGuidMaterial = null;
        } else {
          _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
        }
        _item.setGuidMaterial(_tmpGuidMaterial);
        final String _tmpMaterialNome;
        if (_cursor.isNull(_cursorIndexOfMaterialNome)) {
          _tmpMaterialNome = null;
        } else {
          _tmpMaterialNome = _cursor.getString(_cursorIndexOfMaterialNome);
        }
        _item.setMaterialNome(_tmpMaterialNome);
        final String _tmpMovimentacaoTipo;
        if (_cursor.isNull(_cursorIndexOfMovimentacaoTipo)) {
          _tmpMovimentacaoTipo = null;
        } else {
          _tmpMovimentacaoTipo = _cursor.getString(_cursorIndexOfMovimentacaoTipo);
        }
        _item.setMovimentacaoTipo(_tmpMovimentacaoTipo);
        final String _tmpLoteSerial;
        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
          _tmpLoteSerial = null;
        } else {
          _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
        }
        _item.setLoteSerial(_tmpLoteSerial);
        final String _tmpGuidUnidadeEstoqueOrigem;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueOrigem)) {
          _tmpGuidUnidadeEstoqueOrigem = null;
        } else {
          _tmpGuidUnidadeEstoqueOrigem = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueOrigem);
        }
        _item.setGuidUnidadeEstoqueOrigem(_tmpGuidUnidadeEstoqueOrigem);
        final String _tmpGuidUnidadeEstoqueDestino;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueDestino)) {
          _tmpGuidUnidadeEstoqueDestino = null;
        } else {
          _tmpGuidUnidadeEstoqueDestino = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueDestino);
        }
        _item.setGuidUnidadeEstoqueDestino(_tmpGuidUnidadeEstoqueDestino);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpNumeroBA;
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _tmpNumeroBA = null;
        } else {
          _tmpNumeroBA = _cursor.getString(_cursorIndexOfNumeroBA);
        }
        _item.setNumeroBA(_tmpNumeroBA);
        final String _tmpDescBA;
        if (_cursor.isNull(_cursorIndexOfDescBA)) {
          _tmpDescBA = null;
        } else {
          _tmpDescBA = _cursor.getString(_cursorIndexOfDescBA);
        }
        _item.setDescBA(_tmpDescBA);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpMotivo;
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(_cursorIndexOfMotivo);
        }
        _item.setMotivo(_tmpMotivo);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpCodEncerramento;
        if (_cursor.isNull(_cursorIndexOfCodEncerramento)) {
          _tmpCodEncerramento = null;
        } else {
          _tmpCodEncerramento = _cursor.getString(_cursorIndexOfCodEncerramento);
        }
        _item.setCodEncerramento(_tmpCodEncerramento);
        // Items are appended in cursor order, so the list preserves the descending name order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows for one numeroBA whose sync is 0, meaning rows last written with isSync()
  // false. For example, rows for 'X' with sync values 0, 1 and 0 give 2.
  @Override
  public int existsMaterialAplicadoNotSyncOFF(final String ba) {
    final String _sql = "select count(*) from MaterialMovimentacaoDAO tp where tp.numeroBA = ?  and tp.sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null ba the equality never holds, so the count is 0.
    if (ba == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ba);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Falls back to 0 only when the cursor has no row, which count(*) does not normally produce.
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

  // Returns the same rows that existsMaterialAplicadoNotSyncOFF counts for the same ba, in no
  // declared order. Without a write in between, the list size equals that count.
  @Override
  public List<MaterialMovimentacaoDAO> getMaterialAplicadoNotSyncOFF(final String ba) {
    final String _sql = "select * from MaterialMovimentacaoDAO tp where tp.numeroBA = ?  and tp.sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ba binds SQL NULL, and no row matches, so the result is an empty list.
    if (ba == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ba);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same column lookup as the other full-row reads, so a renamed column fails here
      // with the same exception.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdMaterialEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoqueOrigem");
      final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
      final int _cursorIndexOfMaterialNome = CursorUtil.getColumnIndexOrThrow(_cursor, "materialNome");
      final int _cursorIndexOfMovimentacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "movimentacaoTipo");
      final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
      final int _cursorIndexOfGuidUnidadeEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueOrigem");
      final int _cursorIndexOfGuidUnidadeEstoqueDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueDestino");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfDescBA = CursorUtil.getColumnIndexOrThrow(_cursor, "descBA");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfCodEncerramento = CursorUtil.getColumnIndexOrThrow(_cursor, "codEncerramento");
      final List<MaterialMovimentacaoDAO> _result = new ArrayList<MaterialMovimentacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialMovimentacaoDAO _item;
        _item = new MaterialMovimentacaoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdMaterialEstoqueOrigem;
        _tmpIdMaterialEstoqueOrigem = _cursor.getInt(_cursorIndexOfIdMaterialEstoqueOrigem);
        _item.setIdMaterialEstoqueOrigem(_tmpIdMaterialEstoqueOrigem);
        final String _tmpGuidMaterial;
        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
          _tmpGuidMaterial = null;
        } else {
          _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
        }
        _item.setGuidMaterial(_tmpGuidMaterial);
        final String _tmpMaterialNome;
        if (_cursor.isNull(_cursorIndexOfMaterialNome)) {
          _tmpMaterialNome = null;
        } else {
          _tmpMaterialNome = _cursor.getString(_cursorIndexOfMaterialNome);
        }
        _item.setMaterialNome(_tmpMaterialNome);
        final String _tmpMovimentacaoTipo;
        if (_cursor.isNull(_cursorIndexOfMovimentacaoTipo)) {
          _tmpMovimentacaoTipo = null;
        } else {
          _tmpMovimentacaoTipo = _cursor.getString(_cursorIndexOfMovimentacaoTipo);
        }
        _item.setMovimentacaoTipo(_tmpMovimentacaoTipo);
        final String _tmpLoteSerial;
        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
          _tmpLoteSerial = null;
        } else {
          _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
        }
        _item.setLoteSerial(_tmpLoteSerial);
        final String _tmpGuidUnidadeEstoqueOrigem;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueOrigem)) {
          _tmpGuidUnidadeEstoqueOrigem = null;
        } else {
          _tmpGuidUnidadeEstoqueOrigem = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueOrigem);
        }
        _item.setGuidUnidadeEstoqueOrigem(_tmpGuidUnidadeEstoqueOrigem);
        final String _tmpGuidUnidadeEstoqueDestino;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueDestino)) {
          _tmpGuidUnidadeEstoqueDestino = null;
        } else {
          _tmpGuidUnidadeEstoqueDestino = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueDestino);
        }
        _item.setGuidUnidadeEstoqueDestino(_tmpGuidUnidadeEstoqueDestino);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpNumeroBA;
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _tmpNumeroBA = null;
        } else {
          _tmpNumeroBA = _cursor.getString(_cursorIndexOfNumeroBA);
        }
        _item.setNumeroBA(_tmpNumeroBA);
        final String _tmpDescBA;
        if (_cursor.isNull(_cursorIndexOfDescBA)) {
          _tmpDescBA = null;
        } else {
          _tmpDescBA = _cursor.getString(_cursorIndexOfDescBA);
        }
        _item.setDescBA(_tmpDescBA);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpMotivo;
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(_cursorIndexOfMotivo);
        }
        _item.setMotivo(_tmpMotivo);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpCodEncerramento;
        if (_cursor.isNull(_cursorIndexOfCodEncerramento)) {
          _tmpCodEncerramento = null;
        } else {
          _tmpCodEncerramento = _cursor.getString(_cursorIndexOfCodEncerramento);
        }
        _item.setCodEncerramento(_tmpCodEncerramento);
        // Every collected object has isSync() false, because the filter admits only sync = 0.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with sync = 0 across all numeroBA values. Without ORDER BY the order is
  // whatever SQLite produces.
  @Override
  public List<MaterialMovimentacaoDAO> getMaterialAplicadoNotSync() {
    final String _sql = "select * from MaterialMovimentacaoDAO tp where tp.sync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same per-row mapping as getAllMaterial, repeated in full.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
      final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
      final int _cursorIndexOfIdMaterialEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoqueOrigem");
      final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
      final int _cursorIndexOfMaterialNome = CursorUtil.getColumnIndexOrThrow(_cursor, "materialNome");
      final int _cursorIndexOfMovimentacaoTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "movimentacaoTipo");
      final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
      final int _cursorIndexOfGuidUnidadeEstoqueOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueOrigem");
      final int _cursorIndexOfGuidUnidadeEstoqueDestino = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoqueDestino");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfNumeroBA = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroBA");
      final int _cursorIndexOfDescBA = CursorUtil.getColumnIndexOrThrow(_cursor, "descBA");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "motivo");
      final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
      final int _cursorIndexOfCodEncerramento = CursorUtil.getColumnIndexOrThrow(_cursor, "codEncerramento");
      final List<MaterialMovimentacaoDAO> _result = new ArrayList<MaterialMovimentacaoDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialMovimentacaoDAO _item;
        _item = new MaterialMovimentacaoDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIdMaterialGrupo;
        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
        final int _tmpIdMaterial;
        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
        _item.setIdMaterial(_tmpIdMaterial);
        final int _tmpIdMaterialEstoqueOrigem;
        _tmpIdMaterialEstoqueOrigem = _cursor.getInt(_cursorIndexOfIdMaterialEstoqueOrigem);
        _item.setIdMaterialEstoqueOrigem(_tmpIdMaterialEstoqueOrigem);
        final String _tmpGuidMaterial;
        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
          _tmpGuidMaterial = null;
        } else {
          _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
        }
        _item.setGuidMaterial(_tmpGuidMaterial);
        final String _tmpMaterialNome;
        if (_cursor.isNull(_cursorIndexOfMaterialNome)) {
          _tmpMaterialNome = null;
        } else {
          _tmpMaterialNome = _cursor.getString(_cursorIndexOfMaterialNome);
        }
        _item.setMaterialNome(_tmpMaterialNome);
        final String _tmpMovimentacaoTipo;
        if (_cursor.isNull(_cursorIndexOfMovimentacaoTipo)) {
          _tmpMovimentacaoTipo = null;
        } else {
          _tmpMovimentacaoTipo = _cursor.getString(_cursorIndexOfMovimentacaoTipo);
        }
        _item.setMovimentacaoTipo(_tmpMovimentacaoTipo);
        final String _tmpLoteSerial;
        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
          _tmpLoteSerial = null;
        } else {
          _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
        }
        _item.setLoteSerial(_tmpLoteSerial);
        final String _tmpGuidUnidadeEstoqueOrigem;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueOrigem)) {
          _tmpGuidUnidadeEstoqueOrigem = null;
        } else {
          _tmpGuidUnidadeEstoqueOrigem = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueOrigem);
        }
        _item.setGuidUnidadeEstoqueOrigem(_tmpGuidUnidadeEstoqueOrigem);
        final String _tmpGuidUnidadeEstoqueDestino;
        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoqueDestino)) {
          _tmpGuidUnidadeEstoqueDestino = null;
        } else {
          _tmpGuidUnidadeEstoqueDestino = _cursor.getString(_cursorIndexOfGuidUnidadeEstoqueDestino);
        }
        _item.setGuidUnidadeEstoqueDestino(_tmpGuidUnidadeEstoqueDestino);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpNumeroBA;
        if (_cursor.isNull(_cursorIndexOfNumeroBA)) {
          _tmpNumeroBA = null;
        } else {
          _tmpNumeroBA = _cursor.getString(_cursorIndexOfNumeroBA);
        }
        _item.setNumeroBA(_tmpNumeroBA);
        final String _tmpDescBA;
        if (_cursor.isNull(_cursorIndexOfDescBA)) {
          _tmpDescBA = null;
        } else {
          _tmpDescBA = _cursor.getString(_cursorIndexOfDescBA);
        }
        _item.setDescBA(_tmpDescBA);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _item.setGuid(_tmpGuid);
        final String _tmpMotivo;
        if (_cursor.isNull(_cursorIndexOfMotivo)) {
          _tmpMotivo = null;
        } else {
          _tmpMotivo = _cursor.getString(_cursorIndexOfMotivo);
        }
        _item.setMotivo(_tmpMotivo);
        final String _tmpObs;
        if (_cursor.isNull(_cursorIndexOfObs)) {
          _tmpObs = null;
        } else {
          _tmpObs = _cursor.getString(_cursorIndexOfObs);
        }
        _item.setObs(_tmpObs);
        final String _tmpCodEncerramento;
        if (_cursor.isNull(_cursorIndexOfCodEncerramento)) {
          _tmpCodEncerramento = null;
        } else {
          _tmpCodEncerramento = _cursor.getString(_cursorIndexOfCodEncerramento);
        }
        _item.setCodEncerramento(_tmpCodEncerramento);
        // Each appended object is independent of the cursor, so the list stays valid after the
        // cursor is closed below.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows with sync = 0 over the whole table. Without a write in between, it equals the
  // size of the list returned by getMaterialAplicadoNotSync.
  @Override
  public int countAllNotSync() {
    final String _sql = "SELECT  count(*) FROM MaterialMovimentacaoDAO where sync = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even for an empty table, so this normally reads 0 from the cursor
      // rather than from the fallback.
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

  // Returns an empty list because every mapped field is an int, double, boolean or String, all of
  // which the binders and readers above handle directly without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
