/*
 * Implements MaterialKitItemRoom over a RoomDatabase for the MaterialKitItemDAO table, where id is
 * the key that delete and update match on and id_kit groups the items of one kit. The constructor
 * prepares one adapter for each kind of write. Each write method wraps its adapter call in its own
 * transaction, which commits only if the call returns normally. Both findAll variants map cursor
 * rows to MaterialKitItemDAO objects by column name, the second filtering on id_kit, and total
 * returns the row count as an int.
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

import br.com.torrovex.roomSqlite.dao.MaterialKitItemDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialKitItemRoom_Impl implements MaterialKitItemRoom {
  private final RoomDatabase __db;

  // Binds all eight columns for INSERT OR ABORT. Both insert and insertAll use it, so this DAO has
  // no insert that replaces an existing row.
  private final EntityInsertionAdapter<MaterialKitItemDAO> __insertionAdapterOfMaterialKitItemDAO;

  // Binds only id, so remover matches the stored row by that key and ignores every other field of
  // the object passed in.
  private final EntityDeletionOrUpdateAdapter<MaterialKitItemDAO> __deletionAdapterOfMaterialKitItemDAO;

  // Takes nine parameters: the eight SET values, then id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MaterialKitItemDAO> __updateAdapterOfMaterialKitItemDAO;

  // A single reusable DELETE with no WHERE clause, acquired and released by removeAll.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public MaterialKitItemRoom_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialKitItemDAO = new EntityInsertionAdapter<MaterialKitItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MaterialKitItemDAO` (`id`,`id_kit`,`id_kit_material`,`quantidade`,`unidade`,`descricao_material`,`codigo_interno_material`,`descricao_grupo_material`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialKitItemDAO value) {
        // Positions 1 to 8 follow the column list in the query. quantidade is bound with
        // bindDouble, so a fractional amount such as 2.5 is stored as 2.5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_kit());
        stmt.bindLong(3, value.getId_kit_material());
        stmt.bindDouble(4, value.getQuantidade());
        // Each of the four text columns is bound as SQL NULL when its getter returns null.
        if (value.getUnidade() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnidade());
        }
        if (value.getDescricao_material() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricao_material());
        }
        if (value.getCodigo_interno_material() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigo_interno_material());
        }
        if (value.getDescricao_grupo_material() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescricao_grupo_material());
        }
      }
    };
    this.__deletionAdapterOfMaterialKitItemDAO = new EntityDeletionOrUpdateAdapter<MaterialKitItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MaterialKitItemDAO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialKitItemDAO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMaterialKitItemDAO = new EntityDeletionOrUpdateAdapter<MaterialKitItemDAO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MaterialKitItemDAO` SET `id` = ?,`id_kit` = ?,`id_kit_material` = ?,`quantidade` = ?,`unidade` = ?,`descricao_material` = ?,`codigo_interno_material` = ?,`descricao_grupo_material` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialKitItemDAO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_kit());
        stmt.bindLong(3, value.getId_kit_material());
        stmt.bindDouble(4, value.getQuantidade());
        if (value.getUnidade() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnidade());
        }
        if (value.getDescricao_material() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricao_material());
        }
        if (value.getCodigo_interno_material() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigo_interno_material());
        }
        if (value.getDescricao_grupo_material() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescricao_grupo_material());
        }
        // Position 9 is the WHERE id, the same value as position 1, so editar rewrites the row
        // with that id without moving it to another key. When no row has that id, nothing is
        // updated and no error is raised.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MaterialKitItemDAO";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MaterialKitItemDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row makes the insert throw. The finally block then ends the transaction
      // without the success mark, which rolls it back.
      __insertionAdapterOfMaterialKitItemDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MaterialKitItemDAO> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any item conflicts, the items inserted before it
      // are rolled back too, so the batch lands completely or not at all.
      __insertionAdapterOfMaterialKitItemDAO.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remover(final MaterialKitItemDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not stored deletes nothing and raises no error.
      __deletionAdapterOfMaterialKitItemDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editar(final MaterialKitItemDAO obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMaterialKitItemDAO.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it can be reused by the next removeAll even when the delete throws.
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
  public List<MaterialKitItemDAO> findAll() {
    final String _sql = "SELECT * FROM MaterialKitItemDAO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here
      // instead of mapping the wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kit");
      final int _cursorIndexOfIdKitMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kit_material");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfDescricaoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_material");
      final int _cursorIndexOfCodigoInternoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_interno_material");
      final int _cursorIndexOfDescricaoGrupoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_grupo_material");
      // The list is sized from the row count, and an empty table gives an empty list, never null.
      final List<MaterialKitItemDAO> _result = new ArrayList<MaterialKitItemDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialKitItemDAO _item;
        _item = new MaterialKitItemDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpId_kit;
        _tmpId_kit = _cursor.getInt(_cursorIndexOfIdKit);
        _item.setId_kit(_tmpId_kit);
        final int _tmpId_kit_material;
        _tmpId_kit_material = _cursor.getInt(_cursorIndexOfIdKitMaterial);
        _item.setId_kit_material(_tmpId_kit_material);
        final double _tmpQuantidade;
        // quantidade is read as a double, matching the bindDouble used on write, so fractional
        // amounts survive a round trip.
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpUnidade;
        // Each text column is checked with isNull first, so a stored NULL reaches the object as
        // null.
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final String _tmpDescricao_material;
        if (_cursor.isNull(_cursorIndexOfDescricaoMaterial)) {
          _tmpDescricao_material = null;
        } else {
          _tmpDescricao_material = _cursor.getString(_cursorIndexOfDescricaoMaterial);
        }
        _item.setDescricao_material(_tmpDescricao_material);
        final String _tmpCodigo_interno_material;
        if (_cursor.isNull(_cursorIndexOfCodigoInternoMaterial)) {
          _tmpCodigo_interno_material = null;
        } else {
          _tmpCodigo_interno_material = _cursor.getString(_cursorIndexOfCodigoInternoMaterial);
        }
        _item.setCodigo_interno_material(_tmpCodigo_interno_material);
        final String _tmpDescricao_grupo_material;
        if (_cursor.isNull(_cursorIndexOfDescricaoGrupoMaterial)) {
          _tmpDescricao_grupo_material = null;
        } else {
          _tmpDescricao_grupo_material = _cursor.getString(_cursorIndexOfDescricaoGrupoMaterial);
        }
        _item.setDescricao_grupo_material(_tmpDescricao_grupo_material);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, which still happens when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MaterialKitItemDAO> findAll(final int id) {
    // Only items whose id_kit equals the argument are returned. For id 3, only rows with id_kit 3
    // come back, and a kit with no items gives an empty list, not null.
    final String _sql = "SELECT * FROM MaterialKitItemDAO where id_kit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookup and row mapping as the unfiltered findAll, so a change to one
      // mapping must be made in both.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdKit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kit");
      final int _cursorIndexOfIdKitMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "id_kit_material");
      final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfDescricaoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_material");
      final int _cursorIndexOfCodigoInternoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_interno_material");
      final int _cursorIndexOfDescricaoGrupoMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_grupo_material");
      final List<MaterialKitItemDAO> _result = new ArrayList<MaterialKitItemDAO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialKitItemDAO _item;
        _item = new MaterialKitItemDAO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpId_kit;
        _tmpId_kit = _cursor.getInt(_cursorIndexOfIdKit);
        _item.setId_kit(_tmpId_kit);
        final int _tmpId_kit_material;
        _tmpId_kit_material = _cursor.getInt(_cursorIndexOfIdKitMaterial);
        _item.setId_kit_material(_tmpId_kit_material);
        final double _tmpQuantidade;
        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        _item.setUnidade(_tmpUnidade);
        final String _tmpDescricao_material;
        if (_cursor.isNull(_cursorIndexOfDescricaoMaterial)) {
          _tmpDescricao_material = null;
        } else {
          _tmpDescricao_material = _cursor.getString(_cursorIndexOfDescricaoMaterial);
        }
        _item.setDescricao_material(_tmpDescricao_material);
        final String _tmpCodigo_interno_material;
        if (_cursor.isNull(_cursorIndexOfCodigoInternoMaterial)) {
          _tmpCodigo_interno_material = null;
        } else {
          _tmpCodigo_interno_material = _cursor.getString(_cursorIndexOfCodigoInternoMaterial);
        }
        _item.setCodigo_interno_material(_tmpCodigo_interno_material);
        final String _tmpDescricao_grupo_material;
        if (_cursor.isNull(_cursorIndexOfDescricaoGrupoMaterial)) {
          _tmpDescricao_grupo_material = null;
        } else {
          _tmpDescricao_grupo_material = _cursor.getString(_cursorIndexOfDescricaoGrupoMaterial);
        }
        _item.setDescricao_grupo_material(_tmpDescricao_grupo_material);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int total() {
    // sum(1) adds 1 for each row, so 4 rows give 4. An aggregate query always returns one row, so
    // moveToFirst succeeds even on an empty table; the else branch only covers a cursor that has
    // no rows at all.
    final String _sql = "SELECT sum(1) FROM MaterialKitItemDAO";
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to an int, a double or a String.
    return Collections.emptyList();
  }
}
