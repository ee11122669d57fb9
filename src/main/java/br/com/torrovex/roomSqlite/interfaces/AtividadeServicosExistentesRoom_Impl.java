/*
 * Reads and writes rows of the AtividadeServicosExistentesDAO table, turning each row into an
 * object of the same name and back. The constructor builds one adapter or shared statement per
 * write operation. The write methods run that adapter or statement inside a database transaction.
 * The query methods read a cursor column by column into new objects. All of them share the single
 * RoomDatabase passed in. The integer sync column splits rows into unsynced (0) and synced (1),
 * which some queries and deletes filter on.
 */
package br.com.torrovex.roomSqlite.interfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtividadeServicosExistentesRoom_Impl implements AtividadeServicosExistentesRoom {
    // Database that every adapter, statement and transaction in this class runs against; it is set
    // once in the constructor and never replaced.
    private final RoomDatabase __db;
    // Adapter used by both salvar and insertAll, so single and bulk inserts share the same SQL and
    // binding order.
    private final EntityInsertionAdapter<AtividadeServicosExistentesDAO> __insertionAdapterOfAtividadeServicosExistentesDAO;
    // Deletes by primary key only; the other fields of the passed object play no part in which row
    // goes.
    private final EntityDeletionOrUpdateAdapter<AtividadeServicosExistentesDAO> __deletionAdapterOfAtividadeServicosExistentesDAO;
    // Shared by editar and updateSync, so both write every column of the row, not just the sync
    // flag.
    private final EntityDeletionOrUpdateAdapter<AtividadeServicosExistentesDAO> __updateAdapterOfAtividadeServicosExistentesDAO;
    // Reusable compiled statement for removeAll; callers must acquire it and release it again
    // after use.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    // Same acquire/release contract as above, but for removeAllSync.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

    // Only builds the adapter and statement objects here; their SQL is compiled later, when a
    // write method first uses them.
    public AtividadeServicosExistentesRoom_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAtividadeServicosExistentesDAO = new EntityInsertionAdapter<AtividadeServicosExistentesDAO>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new rowid. For
                // example, an object with id 0 gets the next free id, while one with id 7 is
                // stored as 7. OR ABORT makes a constraint violation, such as a duplicate id,
                // throw and undo the statement.
                return "INSERT OR ABORT INTO `AtividadeServicosExistentesDAO` (`id`,`idAtividade`,`numeroOS`,`codigoServico`,`st`,`dataAtendimento`,`header`,`footer`,`json`,`guid`,`sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt,
                             AtividadeServicosExistentesDAO value) {
                // Bind positions 1 to 11 must match the column order listed in createQuery;
                // reordering either side silently puts values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdAtividade());
                // Each nullable String goes through bindNull when null, since bindString is not
                // given null; a null field is stored as SQL NULL, not as an empty string.
                if (value.getNumeroOS() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNumeroOS());
                }
                if (value.getCodigoServico() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCodigoServico());
                }
                if (value.getSt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSt());
                }
                if (value.getDataAtendimento() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDataAtendimento());
                }
                // header and footer are primitive ints, so they are always bound as numbers and
                // can never be stored as NULL from here.
                stmt.bindLong(7, value.getHeader());
                stmt.bindLong(8, value.getFooter());
                if (value.getJson() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getJson());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
                // sync is stored as a plain integer; findAllNotSync and countAllNotSync select
                // value 0, and removeAllSync deletes value 1.
                stmt.bindLong(11, value.getSync());
            }
        };
        this.__deletionAdapterOfAtividadeServicosExistentesDAO = new EntityDeletionOrUpdateAdapter<AtividadeServicosExistentesDAO>(__db) {
            @Override
            public String createQuery() {
                // A row that no longer exists matches nothing, so the delete changes no rows and
                // does not fail.
                return "DELETE FROM `AtividadeServicosExistentesDAO` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt,
                             AtividadeServicosExistentesDAO value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAtividadeServicosExistentesDAO = new EntityDeletionOrUpdateAdapter<AtividadeServicosExistentesDAO>(__db) {
            @Override
            public String createQuery() {
                // The SET list covers all eleven columns, including id, and the twelfth
                // placeholder picks the row in the WHERE clause.
                return "UPDATE OR ABORT `AtividadeServicosExistentesDAO` SET `id` = ?,`idAtividade` = ?,`numeroOS` = ?,`codigoServico` = ?,`st` = ?,`dataAtendimento` = ?,`header` = ?,`footer` = ?,`json` = ?,`guid` = ?,`sync` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt,
                             AtividadeServicosExistentesDAO value) {
                // Positions 1 to 11 follow the SET column order exactly, and the null handling
                // matches the insert adapter above.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdAtividade());
                if (value.getNumeroOS() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNumeroOS());
                }
                if (value.getCodigoServico() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCodigoServico());
                }
                if (value.getSt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSt());
                }
                if (value.getDataAtendimento() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDataAtendimento());
                }
                stmt.bindLong(7, value.getHeader());
                stmt.bindLong(8, value.getFooter());
                if (value.getJson() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getJson());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGuid());
                }
                stmt.bindLong(11, value.getSync());
                // The WHERE id gets the same value as SET id at position 1, so the key never
                // changes through this update. An object whose id matches no row updates nothing.
                stmt.bindLong(12, value.getId());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row without a condition; the table itself stays in place.
                final String _query = "DELETE FROM AtividadeServicosExistentesDAO";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows with sync equal to 1 are removed; rows with 0, or any other value,
                // remain.
                final String _query = "DELETE FROM AtividadeServicosExistentesDAO where sync = 1";
                return _query;
            }
        };
    }

    @Override
    public void salvar(final AtividadeServicosExistentesDAO tipo) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws before anything is written if it is.
        __db.assertNotSuspendingTransaction();
        // begin, mark successful, end: setTransactionSuccessful is reached only if the insert did
        // not throw, so the endTransaction in finally commits on success and rolls back otherwise.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAtividadeServicosExistentesDAO.insert(tipo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AtividadeServicosExistentesDAO> tipo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction. If the third element aborts, for
            // example on a duplicate id, the first two are rolled back as well. An empty list
            // inserts nothing and still commits.
            __insertionAdapterOfAtividadeServicosExistentesDAO.insert(tipo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remover(final AtividadeServicosExistentesDAO tipo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's count of deleted rows is discarded, so callers cannot tell whether a
            // row was actually removed.
            __deletionAdapterOfAtividadeServicosExistentesDAO.handle(tipo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void editar(final AtividadeServicosExistentesDAO tipo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes all columns of the row whose id matches tipo's id, overwriting stored values
            // with whatever the object holds, nulls included.
            __updateAdapterOfAtividadeServicosExistentesDAO.handle(tipo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    @Override
    public void updateSync(final AtividadeServicosExistentesDAO atividade) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the full-row update adapter, so the passed object must carry current values for
            // every column, not only sync, or those columns get overwritten.
            __updateAdapterOfAtividadeServicosExistentesDAO.handle(atividade);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

    }

    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts. It is released in
        // finally only after endTransaction, so it goes back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows is ignored; an already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    @Override
    public void removeAllSync() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release ordering as removeAll, applied to the sync = 1
        // delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSync.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAllSync.release(_stmt);
        }
    }

    @Override
    public List<AtividadeServicosExistentesDAO> getAll() {
        final String _sql = "SELECT * FROM AtividadeServicosExistentesDAO";
        // Takes a query object with zero bind arguments; it must be released in the finally below
        // so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No transaction is opened for reads; the cursor sees the table as it is when the query
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, and getColumnIndexOrThrow
            // throws if a column is missing from the result. Because the query selects *, this
            // depends on the table having exactly these column names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
            final int _cursorIndexOfNumeroOS = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroOS");
            final int _cursorIndexOfCodigoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoServico");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
            final int _cursorIndexOfDataAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAtendimento");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            // Sized from the row count; an empty table yields an empty list, never null.
            final List<AtividadeServicosExistentesDAO> _result = new ArrayList<AtividadeServicosExistentesDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AtividadeServicosExistentesDAO _item;
                _item = new AtividadeServicosExistentesDAO();
                final int _tmpId;
                // id, idAtividade, header, footer and sync are read as int. Values wider than 32
                // bits would not fit, matching the int setters used.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpIdAtividade;
                _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
                _item.setIdAtividade(_tmpIdAtividade);
                final String _tmpNumeroOS;
                // String columns keep SQL NULL as Java null instead of calling getString on it,
                // mirroring the bindNull handling on the write side.
                if (_cursor.isNull(_cursorIndexOfNumeroOS)) {
                    _tmpNumeroOS = null;
                } else {
                    _tmpNumeroOS = _cursor.getString(_cursorIndexOfNumeroOS);
                }
                _item.setNumeroOS(_tmpNumeroOS);
                final String _tmpCodigoServico;
                if (_cursor.isNull(_cursorIndexOfCodigoServico)) {
                    _tmpCodigoServico = null;
                } else {
                    _tmpCodigoServico = _cursor.getString(_cursorIndexOfCodigoServico);
                }
                _item.setCodigoServico(_tmpCodigoServico);
                final String _tmpSt;
                if (_cursor.isNull(_cursorIndexOfSt)) {
                    _tmpSt = null;
                } else {
                    _tmpSt = _cursor.getString(_cursorIndexOfSt);
                }
                _item.setSt(_tmpSt);
                final String _tmpDataAtendimento;
                if (_cursor.isNull(_cursorIndexOfDataAtendimento)) {
                    _tmpDataAtendimento = null;
                } else {
                    _tmpDataAtendimento = _cursor.getString(_cursorIndexOfDataAtendimento);
                }
                _item.setDataAtendimento(_tmpDataAtendimento);
                final int _tmpHeader;
                _tmpHeader = _cursor.getInt(_cursorIndexOfHeader);
                _item.setHeader(_tmpHeader);
                final int _tmpFooter;
                _tmpFooter = _cursor.getInt(_cursorIndexOfFooter);
                _item.setFooter(_tmpFooter);
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _item.setJson(_tmpJson);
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
                // Each row gets its own new object, so the returned list shares no instances
                // between elements.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query object are released in finally, even when a column lookup or read
            // throws midway.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AtividadeServicosExistentesDAO> findAllNotSync() {
        // Only rows whose sync is exactly 0 are returned. A table holding rows with sync 0, 1 and
        // 0 yields two objects, in the order SQLite returns them, since there is no ORDER BY.
        final String _sql = "SELECT * FROM AtividadeServicosExistentesDAO  where sync = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
            final int _cursorIndexOfNumeroOS = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroOS");
            final int _cursorIndexOfCodigoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoServico");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
            final int _cursorIndexOfDataAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAtendimento");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            // Same row-to-object mapping as getAll; a change to the columns has to be repeated in
            // every reader method of this class.
            final List<AtividadeServicosExistentesDAO> _result = new ArrayList<AtividadeServicosExistentesDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AtividadeServicosExistentesDAO _item;
                _item = new AtividadeServicosExistentesDAO();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpIdAtividade;
                _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
                _item.setIdAtividade(_tmpIdAtividade);
                final String _tmpNumeroOS;
                if (_cursor.isNull(_cursorIndexOfNumeroOS)) {
                    _tmpNumeroOS = null;
                } else {
                    _tmpNumeroOS = _cursor.getString(_cursorIndexOfNumeroOS);
                }
                _item.setNumeroOS(_tmpNumeroOS);
                final String _tmpCodigoServico;
                if (_cursor.isNull(_cursorIndexOfCodigoServico)) {
                    _tmpCodigoServico = null;
                } else {
                    _tmpCodigoServico = _cursor.getString(_cursorIndexOfCodigoServico);
                }
                _item.setCodigoServico(_tmpCodigoServico);
                final String _tmpSt;
                if (_cursor.isNull(_cursorIndexOfSt)) {
                    _tmpSt = null;
                } else {
                    _tmpSt = _cursor.getString(_cursorIndexOfSt);
                }
                _item.setSt(_tmpSt);
                final String _tmpDataAtendimento;
                if (_cursor.isNull(_cursorIndexOfDataAtendimento)) {
                    _tmpDataAtendimento = null;
                } else {
                    _tmpDataAtendimento = _cursor.getString(_cursorIndexOfDataAtendimento);
                }
                _item.setDataAtendimento(_tmpDataAtendimento);
                final int _tmpHeader;
                _tmpHeader = _cursor.getInt(_cursorIndexOfHeader);
                _item.setHeader(_tmpHeader);
                final int _tmpFooter;
                _tmpFooter = _cursor.getInt(_cursorIndexOfFooter);
                _item.setFooter(_tmpFooter);
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _item.setJson(_tmpJson);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AtividadeServicosExistentesDAO findByIDAtividade(final int atv) {
        // LIMIT 1 with no ORDER BY: if several rows share the same idAtividade, only one comes
        // back, and which one is not fixed by the query.
        final String _sql = "SELECT  * FROM AtividadeServicosExistentesDAO where idAtividade = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is bound at index 1, the index being 1-based; the int atv is
        // widened to long for binding.
        _statement.bindLong(_argIndex, atv);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdAtividade = CursorUtil.getColumnIndexOrThrow(_cursor, "idAtividade");
            final int _cursorIndexOfNumeroOS = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroOS");
            final int _cursorIndexOfCodigoServico = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoServico");
            final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
            final int _cursorIndexOfDataAtendimento = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAtendimento");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
            final AtividadeServicosExistentesDAO _result;
            // moveToFirst returns false when no row matches, which leads to the null result below
            // instead of an object.
            if (_cursor.moveToFirst()) {
                _result = new AtividadeServicosExistentesDAO();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpIdAtividade;
                _tmpIdAtividade = _cursor.getInt(_cursorIndexOfIdAtividade);
                _result.setIdAtividade(_tmpIdAtividade);
                final String _tmpNumeroOS;
                if (_cursor.isNull(_cursorIndexOfNumeroOS)) {
                    _tmpNumeroOS = null;
                } else {
                    _tmpNumeroOS = _cursor.getString(_cursorIndexOfNumeroOS);
                }
                _result.setNumeroOS(_tmpNumeroOS);
                final String _tmpCodigoServico;
                if (_cursor.isNull(_cursorIndexOfCodigoServico)) {
                    _tmpCodigoServico = null;
                } else {
                    _tmpCodigoServico = _cursor.getString(_cursorIndexOfCodigoServico);
                }
                _result.setCodigoServico(_tmpCodigoServico);
                final String _tmpSt;
                if (_cursor.isNull(_cursorIndexOfSt)) {
                    _tmpSt = null;
                } else {
                    _tmpSt = _cursor.getString(_cursorIndexOfSt);
                }
                _result.setSt(_tmpSt);
                final String _tmpDataAtendimento;
                if (_cursor.isNull(_cursorIndexOfDataAtendimento)) {
                    _tmpDataAtendimento = null;
                } else {
                    _tmpDataAtendimento = _cursor.getString(_cursorIndexOfDataAtendimento);
                }
                _result.setDataAtendimento(_tmpDataAtendimento);
                final int _tmpHeader;
                _tmpHeader = _cursor.getInt(_cursorIndexOfHeader);
                _result.setHeader(_tmpHeader);
                final int _tmpFooter;
                _tmpFooter = _cursor.getInt(_cursorIndexOfFooter);
                _result.setFooter(_tmpFooter);
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _result.setJson(_tmpJson);
                final String _tmpGuid;
                if (_cursor.isNull(_cursorIndexOfGuid)) {
                    _tmpGuid = null;
                } else {
                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                }
                _result.setGuid(_tmpGuid);
                final int _tmpSync;
                _tmpSync = _cursor.getInt(_cursorIndexOfSync);
                _result.setSync(_tmpSync);
            } else {
                // Callers must handle null, since an idAtividade with no row does not throw.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countAllNotSync() {
        // count(*) always yields one row. With, say, three rows at sync 0 and two at sync 1, the
        // result is 3.
        final String _sql = "SELECT  count(*) FROM AtividadeServicosExistentesDAO where sync = 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The else branch is only a fallback for an empty cursor; a real count of zero comes
            // through getInt as 0 anyway.
            if (_cursor.moveToFirst()) {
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

    // Returns an empty list because every column maps directly to int or String, so no type
    // converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
