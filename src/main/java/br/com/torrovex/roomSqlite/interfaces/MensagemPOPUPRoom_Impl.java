/*
 * Implements the MensagemPOPUPDAO operations over a RoomDatabase. The constructor builds one
 * statement adapter per write operation, and every call reuses it. Each write checks that it is
 * not inside a suspending transaction and runs its statement between beginTransaction and
 * endTransaction, so a failure rolls back. Shared statements are released in finally. getAll binds
 * a RoomSQLiteQuery and maps each cursor row into a new MensagemPOPUPDAO by looking up its columns
 * by name. flagAtivo is stored as 1 or 0.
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

import br.com.torrovex.roomSqlite.dao.MensagemPOPUPDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MensagemPOPUPRoom_Impl implements MensagemPOPUPRoom {
    // The single database handle that every adapter, statement and query below runs against.
    private final RoomDatabase __db;

    // REPLACE adapter used by salvar, so saving an existing idMensagem overwrites that row.
    private final EntityInsertionAdapter<MensagemPOPUPDAO> __insertionAdapterOfMensagemPOPUPDAO;

    // ABORT adapter used by insertAll. A duplicate idMensagem makes the insert throw, and the
    // batch transaction is then rolled back.
    private final EntityInsertionAdapter<MensagemPOPUPDAO> __insertionAdapterOfMensagemPOPUPDAO_1;

    // Deletes by primary key only.
    private final EntityDeletionOrUpdateAdapter<MensagemPOPUPDAO> __deletionAdapterOfMensagemPOPUPDAO;

    // Update adapter used by updateParalisacao. It rewrites every column of the row that matches
    // the key.
    private final EntityDeletionOrUpdateAdapter<MensagemPOPUPDAO> __updateAdapterOfMensagemPOPUPDAO;

    // Shared statements like this one are acquired and released around each call so they can be
    // reused.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteParalisacaoSync;

    public MensagemPOPUPRoom_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMensagemPOPUPDAO = new EntityInsertionAdapter<MensagemPOPUPDAO>(__db) {
            @Override
            public String createQuery() {
                // The order of the columns here sets the bind indexes 1 to 5 used below.
                return "INSERT OR REPLACE INTO `MensagemPOPUPDAO` (`idMensagem`,`mensagem`,`dataInicio`,`dataFim`,`flagAtivo`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MensagemPOPUPDAO value) {
                stmt.bindLong(1, value.getIdMensagem());
                // Nullable text fields are bound as SQL NULL when they are absent.
                if (value.getMensagem() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMensagem());
                }
                if (value.getDataInicio() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDataInicio());
                }
                if (value.getDataFim() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDataFim());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0 because SQLite has no boolean column type.
                _tmp = value.isFlagAtivo() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__insertionAdapterOfMensagemPOPUPDAO_1 = new EntityInsertionAdapter<MensagemPOPUPDAO>(__db) {
            @Override
            public String createQuery() {
                // This adapter binds exactly like the REPLACE adapter; only the conflict rule
                // differs.
                return "INSERT OR ABORT INTO `MensagemPOPUPDAO` (`idMensagem`,`mensagem`,`dataInicio`,`dataFim`,`flagAtivo`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MensagemPOPUPDAO value) {
                stmt.bindLong(1, value.getIdMensagem());
                if (value.getMensagem() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMensagem());
                }
                if (value.getDataInicio() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDataInicio());
                }
                if (value.getDataFim() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDataFim());
                }
                final int _tmp;
                _tmp = value.isFlagAtivo() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__deletionAdapterOfMensagemPOPUPDAO = new EntityDeletionOrUpdateAdapter<MensagemPOPUPDAO>(__db) {
            @Override
            public String createQuery() {
                // Only the key is needed to delete, so the other fields of the passed object play
                // no part.
                return "DELETE FROM `MensagemPOPUPDAO` WHERE `idMensagem` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MensagemPOPUPDAO value) {
                stmt.bindLong(1, value.getIdMensagem());
            }
        };
        this.__updateAdapterOfMensagemPOPUPDAO = new EntityDeletionOrUpdateAdapter<MensagemPOPUPDAO>(__db) {
            @Override
            public String createQuery() {
                // Index 6 binds the WHERE key. The row is found by the object's current
                // idMensagem, so this update cannot change a row's key.
                return "UPDATE OR ABORT `MensagemPOPUPDAO` SET `idMensagem` = ?,`mensagem` = ?,`dataInicio` = ?,`dataFim` = ?,`flagAtivo` = ? WHERE `idMensagem` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MensagemPOPUPDAO value) {
                stmt.bindLong(1, value.getIdMensagem());
                if (value.getMensagem() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMensagem());
                }
                if (value.getDataInicio() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDataInicio());
                }
                if (value.getDataFim() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDataFim());
                }
                final int _tmp;
                _tmp = value.isFlagAtivo() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Binds the same idMensagem a second time, for the WHERE clause.
                stmt.bindLong(6, value.getIdMensagem());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MensagemPOPUPDAO";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteParalisacaoSync = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MensagemPOPUPDAO where flagAtivo = 0";
                return _query;
            }
        };
    }

    @Override
    public void salvar(final MensagemPOPUPDAO msg) {
        // Throws if the current thread is inside a suspending transaction, which this blocking
        // call must not join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMensagemPOPUPDAO.insert(msg);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<MensagemPOPUPDAO> msg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in inside one transaction, so a single conflicting row also
            // undoes the rows inserted before it.
            __insertionAdapterOfMensagemPOPUPDAO_1.insert(msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remover(final MensagemPOPUPDAO msg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose idMensagem matches. A missing row is not an error; it just
            // affects zero rows.
            __deletionAdapterOfMensagemPOPUPDAO.handle(msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateParalisacao(final MensagemPOPUPDAO msg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates by key. If no row has that idMensagem, nothing changes and no row is
            // inserted.
            __updateAdapterOfMensagemPOPUPDAO.handle(msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so the
        // next call can reuse it even after a failure.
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
    public void deleteParalisacaoSync() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParalisacaoSync.acquire();
        __db.beginTransaction();
        try {
            // Removes only inactive messages and keeps the rows that getAll returns.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteParalisacaoSync.release(_stmt);
        }
    }

    @Override
    public List<MensagemPOPUPDAO> getAll() {
        final String _sql = "SELECT * FROM MensagemPOPUPDAO  where flagAtivo = 1 ";
        // There are no arguments to bind because the filter is written directly in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws,
            // and the table's column order does not matter.
            final int _cursorIndexOfIdMensagem = CursorUtil.getColumnIndexOrThrow(_cursor, "idMensagem");
            final int _cursorIndexOfMensagem = CursorUtil.getColumnIndexOrThrow(_cursor, "mensagem");
            final int _cursorIndexOfDataInicio = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInicio");
            final int _cursorIndexOfDataFim = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFim");
            final int _cursorIndexOfFlagAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagAtivo");
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            final List<MensagemPOPUPDAO> _result = new ArrayList<MensagemPOPUPDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MensagemPOPUPDAO _item;
                _item = new MensagemPOPUPDAO();
                final int _tmpIdMensagem;
                _tmpIdMensagem = _cursor.getInt(_cursorIndexOfIdMensagem);
                _item.setIdMensagem(_tmpIdMensagem);
                final String _tmpMensagem;
                // A NULL column stays null rather than being read as an empty string.
                if (_cursor.isNull(_cursorIndexOfMensagem)) {
                    _tmpMensagem = null;
                } else {
                    _tmpMensagem = _cursor.getString(_cursorIndexOfMensagem);
                }
                _item.setMensagem(_tmpMensagem);
                final String _tmpDataInicio;
                if (_cursor.isNull(_cursorIndexOfDataInicio)) {
                    _tmpDataInicio = null;
                } else {
                    _tmpDataInicio = _cursor.getString(_cursorIndexOfDataInicio);
                }
                _item.setDataInicio(_tmpDataInicio);
                final String _tmpDataFim;
                if (_cursor.isNull(_cursorIndexOfDataFim)) {
                    _tmpDataFim = null;
                } else {
                    _tmpDataFim = _cursor.getString(_cursorIndexOfDataFim);
                }
                _item.setDataFim(_tmpDataFim);
                final boolean _tmpFlagAtivo;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFlagAtivo);
                // Any nonzero stored value reads as true.
                _tmpFlagAtivo = _tmp != 0;
                _item.setFlagAtivo(_tmpFlagAtivo);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every field maps to an integer or text column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
