/*
 * Maps TecnicoDAO objects to rows of the TecnicoDAO SQLite table and back, implementing
 * TecnicoRoom on top of a Room database handle. The constructor builds five reusable statement
 * helpers tied to that handle: two insert adapters that differ only in their conflict clause, a
 * delete-by-key adapter, an update-by-key adapter and a table-wide shared delete. Each write
 * method wraps one helper call in its own transaction, which commits only if the call returns
 * without throwing. Each read method binds its arguments into a pooled query, copies the cursor
 * column by column into new TecnicoDAO objects, and then closes the cursor and releases the query
 * in a finally block.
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
import br.com.torrovex.roomSqlite.dao.TecnicoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; runtime behaviour is unchanged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TecnicoRoom_Impl implements TecnicoRoom {
    // Database handle shared by every adapter, shared statement and query below; every transaction
    // in this class begins and ends on it.
    private final RoomDatabase __db;

    // Insert helper with OR ABORT: if a row breaks a constraint, such as a clash on a unique key,
    // the statement fails and throws instead of overwriting the row. Only salvar uses it.
    private final EntityInsertionAdapter<TecnicoDAO> __insertionAdapterOfTecnicoDAO;

    // Insert helper with OR REPLACE: a row that clashes with an existing one on a unique
    // constraint makes SQLite delete the old row and write the new one. Used by atualiza and
    // insertAll.
    private final EntityInsertionAdapter<TecnicoDAO> __insertionAdapterOfTecnicoDAO_1;

    // Delete helper keyed only on idFuncionario, so every other field of the object passed in is
    // ignored.
    private final EntityDeletionOrUpdateAdapter<TecnicoDAO> __deletionAdapterOfTecnicoDAO;

    // Update helper that rewrites all eighteen columns of the row whose idFuncionario matches the
    // object's.
    private final EntityDeletionOrUpdateAdapter<TecnicoDAO> __updateAdapterOfTecnicoDAO;

    // Shared statement for removeAll; each call borrows it and must give it back, which removeAll
    // does in its finally block.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    // Only stores the handle and builds the helper objects; no SQL runs here. The same handle is
    // passed to every helper so their statements and transactions all use one database.
    public TecnicoRoom_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTecnicoDAO = new EntityInsertionAdapter<TecnicoDAO>(__db) {
            @Override
            public String createQuery() {
                // The order of the column list sets placeholder positions 1 to 18, and bind below
                // must use exactly those positions. For example, nome is fourth in the list and is
                // bound at index 4. Adding or reordering a column means changing this list, the
                // placeholders, the bind indices in all three writing adapters and the cursor
                // reads together.
                return "INSERT OR ABORT INTO `TecnicoDAO` (`idFuncionario`,`idSuperior`,`matricula`,`nome`,`dataOnline`,`equipe`,`distrito`,`turno`,`status`,`siglaStatus`,`versaoAPP`,`flagGPSAtivo`,`flagDeslocamento`,`flagAtivo`,`latitude`,`longitude`,`dataUltimaPosicao`,`bateria`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TecnicoDAO value) {
                // The two ids are primitives, so they are always bound as integers and never as
                // NULL.
                stmt.bindLong(1, value.idFuncionario);
                stmt.bindLong(2, value.idSuperior);
                // A null string is written as SQL NULL rather than passed to bindString, and the
                // read methods map NULL back to null, so null survives a round trip.
                if (value.matricula == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.matricula);
                }
                if (value.nome == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.nome);
                }
                // The Date field goes through DateTypeConverter.toLong; whenever that returns
                // null, position 5 is bound as NULL instead of a number.
                final Long _tmp;
                _tmp = DateTypeConverter.toLong(value.dataOnline);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.equipe == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.equipe);
                }
                if (value.distrito == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.distrito);
                }
                if (value.turno == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.turno);
                }
                if (value.status == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.status);
                }
                if (value.siglaStatus == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.siglaStatus);
                }
                if (value.versaoAPP == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.versaoAPP);
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The read
                // methods turn any nonzero value back into true.
                final int _tmp_1;
                _tmp_1 = value.flagGPSAtivo ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.flagDeslocamento ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.flagAtivo ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                // Latitude and longitude are bound as doubles at positions 15 and 16.
                stmt.bindDouble(15, value.latitude);
                stmt.bindDouble(16, value.longitude);
                // The second date column follows the same path as dataOnline: a null converted
                // value is stored as NULL at position 17.
                final Long _tmp_4;
                _tmp_4 = DateTypeConverter.toLong(value.dataUltimaPosicao);
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_4);
                }
                // Battery is the last placeholder, position 18, which matches the final name in
                // the column list.
                stmt.bindDouble(18, value.bateria);
            }
        };
        // Second insert helper. Its column list and bind logic match the first helper; only the
        // conflict clause in the SQL differs, so a change to one bind method must be copied to the
        // other.
        this.__insertionAdapterOfTecnicoDAO_1 = new EntityInsertionAdapter<TecnicoDAO>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that writing an object whose key already exists replaces the
                // whole stored row with this object's values instead of throwing.
                return "INSERT OR REPLACE INTO `TecnicoDAO` (`idFuncionario`,`idSuperior`,`matricula`,`nome`,`dataOnline`,`equipe`,`distrito`,`turno`,`status`,`siglaStatus`,`versaoAPP`,`flagGPSAtivo`,`flagDeslocamento`,`flagAtivo`,`latitude`,`longitude`,`dataUltimaPosicao`,`bateria`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Same positions and null handling as the OR ABORT adapter's bind, from position 1
            // (idFuncionario) to position 18 (bateria).
            @Override
            public void bind(SupportSQLiteStatement stmt, TecnicoDAO value) {
                stmt.bindLong(1, value.idFuncionario);
                stmt.bindLong(2, value.idSuperior);
                if (value.matricula == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.matricula);
                }
                if (value.nome == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.nome);
                }
                final Long _tmp;
                _tmp = DateTypeConverter.toLong(value.dataOnline);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.equipe == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.equipe);
                }
                if (value.distrito == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.distrito);
                }
                if (value.turno == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.turno);
                }
                if (value.status == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.status);
                }
                if (value.siglaStatus == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.siglaStatus);
                }
                if (value.versaoAPP == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.versaoAPP);
                }
                // Same 1/0 encoding of the three flags as in the first adapter.
                final int _tmp_1;
                _tmp_1 = value.flagGPSAtivo ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.flagDeslocamento ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.flagAtivo ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                stmt.bindDouble(15, value.latitude);
                stmt.bindDouble(16, value.longitude);
                final Long _tmp_4;
                _tmp_4 = DateTypeConverter.toLong(value.dataUltimaPosicao);
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_4);
                }
                stmt.bindDouble(18, value.bateria);
            }
        };
        // Delete helper; handle(...) runs the statement once for each object passed to it.
        this.__deletionAdapterOfTecnicoDAO = new EntityDeletionOrUpdateAdapter<TecnicoDAO>(__db) {
            @Override
            public String createQuery() {
                // Matches on idFuncionario alone, so at most the rows with that id are removed;
                // with no match nothing is deleted and no error is raised.
                return "DELETE FROM `TecnicoDAO` WHERE `idFuncionario` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TecnicoDAO value) {
                // The only placeholder is the key, taken from the object passed in.
                stmt.bindLong(1, value.idFuncionario);
            }
        };
        // Update helper; its statement has one more placeholder than the inserts because the key
        // appears again in the WHERE clause.
        this.__updateAdapterOfTecnicoDAO = new EntityDeletionOrUpdateAdapter<TecnicoDAO>(__db) {
            @Override
            public String createQuery() {
                // Nineteen placeholders: 1 to 18 are the SET values in column-list order and 19 is
                // the WHERE key. OR ABORT makes a constraint clash throw, and the calling
                // transaction then rolls back.
                return "UPDATE OR ABORT `TecnicoDAO` SET `idFuncionario` = ?,`idSuperior` = ?,`matricula` = ?,`nome` = ?,`dataOnline` = ?,`equipe` = ?,`distrito` = ?,`turno` = ?,`status` = ?,`siglaStatus` = ?,`versaoAPP` = ?,`flagGPSAtivo` = ?,`flagDeslocamento` = ?,`flagAtivo` = ?,`latitude` = ?,`longitude` = ?,`dataUltimaPosicao` = ?,`bateria` = ? WHERE `idFuncionario` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TecnicoDAO value) {
                // Positions 1 to 18 are bound exactly as in the insert adapters, so the SET values
                // line up with the column list.
                stmt.bindLong(1, value.idFuncionario);
                stmt.bindLong(2, value.idSuperior);
                if (value.matricula == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.matricula);
                }
                if (value.nome == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.nome);
                }
                final Long _tmp;
                _tmp = DateTypeConverter.toLong(value.dataOnline);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.equipe == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.equipe);
                }
                if (value.distrito == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.distrito);
                }
                if (value.turno == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.turno);
                }
                if (value.status == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.status);
                }
                if (value.siglaStatus == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.siglaStatus);
                }
                if (value.versaoAPP == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.versaoAPP);
                }
                final int _tmp_1;
                _tmp_1 = value.flagGPSAtivo ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.flagDeslocamento ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.flagAtivo ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                stmt.bindDouble(15, value.latitude);
                stmt.bindDouble(16, value.longitude);
                final Long _tmp_4;
                _tmp_4 = DateTypeConverter.toLong(value.dataUltimaPosicao);
                if (_tmp_4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_4);
                }
                stmt.bindDouble(18, value.bateria);
                // Position 19 takes the same idFuncionario as position 1, so the key is set to its
                // own value and the row is found by the object's current id. An object whose id is
                // not stored updates zero rows.
                stmt.bindLong(19, value.idFuncionario);
            }
        };
        // Table-wide delete with no arguments, shared between calls so that removeAll does not
        // rebuild the statement each time.
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row of the table is removed.
                final String _query = "DELETE FROM TecnicoDAO";
                return _query;
            }
        };
    }

    // Inserts one technician with the OR ABORT adapter inside its own transaction, so a key clash
    // throws to the caller and leaves the table as it was.
    @Override
    public void salvar(final TecnicoDAO tecnico) {
        // Throws if called inside a suspending Room transaction; this blocking method must run
        // outside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
            // rolls the transaction back.
            this.__insertionAdapterOfTecnicoDAO.insert(tecnico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Writes the whole list with OR REPLACE in one transaction. For example, with three objects
    // where the second has an id already stored, the first and third are added and the second
    // replaces the old row. If any row throws, none of the list is kept. An empty list writes
    // nothing and commits.
    @Override
    public void atualiza(final List<TecnicoDAO> tecnico) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The list goes to a single insert call, so every row shares the one transaction
            // opened above.
            this.__insertionAdapterOfTecnicoDAO_1.insert(tecnico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Uses the same OR REPLACE adapter and the same transaction pattern as atualiza, so both calls
    // have the same effect on the table.
    @Override
    public void insertAll(final List<TecnicoDAO> tecnico) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTecnicoDAO_1.insert(tecnico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes the row whose idFuncionario equals the object's; the deleted-row count returned by
    // handle is not used, so a missing row is not reported.
    @Override
    public void remover(final TecnicoDAO tecnico) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs inside the transaction so that a failure during the delete is rolled back by
            // endTransaction.
            this.__deletionAdapterOfTecnicoDAO.handle(tecnico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Rewrites every column of the stored row with this object's values, matched by idFuncionario;
    // if no row has that id, nothing changes and no error is raised.
    @Override
    public void editar(final TecnicoDAO tecnico) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows updated, but it is discarded here, so callers
            // cannot tell a no-op from a real update.
            this.__updateAdapterOfTecnicoDAO.handle(tecnico);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Empties the table in one transaction using the shared statement.
    @Override
    public void removeAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction starts, and the finally block returns
        // it after the transaction ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows; it is ignored, so an already
            // empty table simply commits.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction so that the statement goes back only once the
            // database work is finished.
            this.__preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    // Returns every stored technician as a new ArrayList; an empty table gives an empty list,
    // never null.
    @Override
    public List<TecnicoDAO> todos() {
        final String _sql = "SELECT * FROM TecnicoDAO";
        // Borrows a pooled query object with zero arguments; it must be released, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same guard as the write methods: this blocking read must not run inside a suspending
        // Room transaction.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if any of the eighteen columns is missing from the result, so the table
            // schema must keep every name listed here.
            final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
            final int _cursorIndexOfIdSuperior = CursorUtil.getColumnIndexOrThrow(_cursor, "idSuperior");
            final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfDataOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "dataOnline");
            final int _cursorIndexOfEquipe = CursorUtil.getColumnIndexOrThrow(_cursor, "equipe");
            final int _cursorIndexOfDistrito = CursorUtil.getColumnIndexOrThrow(_cursor, "distrito");
            final int _cursorIndexOfTurno = CursorUtil.getColumnIndexOrThrow(_cursor, "turno");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSiglaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaStatus");
            final int _cursorIndexOfVersaoAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "versaoAPP");
            final int _cursorIndexOfFlagGPSAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagGPSAtivo");
            final int _cursorIndexOfFlagDeslocamento = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDeslocamento");
            final int _cursorIndexOfFlagAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagAtivo");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDataUltimaPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaPosicao");
            final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "bateria");
            // Sizes the list from the cursor's row count so that adding rows does not make it
            // grow.
            final List<TecnicoDAO> _result = new ArrayList<TecnicoDAO>(_cursor.getCount());
            // Each moveToNext moves to the next row; the loop ends after the last one, and with
            // zero rows its body never runs.
            while (_cursor.moveToNext()) {
                final TecnicoDAO _item;
                _item = new TecnicoDAO();
                final long _tmpIdFuncionario;
                _tmpIdFuncionario = _cursor.getLong(_cursorIndexOfIdFuncionario);
                _item.idFuncionario = _tmpIdFuncionario;
                final long _tmpIdSuperior;
                _tmpIdSuperior = _cursor.getLong(_cursorIndexOfIdSuperior);
                _item.idSuperior = _tmpIdSuperior;
                // Checking isNull before getString keeps a stored NULL as a Java null.
                if (_cursor.isNull(_cursorIndexOfMatricula)) {
                    _item.matricula = null;
                } else {
                    _item.matricula = _cursor.getString(_cursorIndexOfMatricula);
                }
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _item.nome = null;
                } else {
                    _item.nome = _cursor.getString(_cursorIndexOfNome);
                }
                // A NULL date column becomes a null Long before it is passed to
                // DateTypeConverter.toDate, so the converter receives null rather than 0.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDataOnline)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDataOnline);
                }
                _item.dataOnline = DateTypeConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfEquipe)) {
                    _item.equipe = null;
                } else {
                    _item.equipe = _cursor.getString(_cursorIndexOfEquipe);
                }
                if (_cursor.isNull(_cursorIndexOfDistrito)) {
                    _item.distrito = null;
                } else {
                    _item.distrito = _cursor.getString(_cursorIndexOfDistrito);
                }
                if (_cursor.isNull(_cursorIndexOfTurno)) {
                    _item.turno = null;
                } else {
                    _item.turno = _cursor.getString(_cursorIndexOfTurno);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfSiglaStatus)) {
                    _item.siglaStatus = null;
                } else {
                    _item.siglaStatus = _cursor.getString(_cursorIndexOfSiglaStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersaoAPP)) {
                    _item.versaoAPP = null;
                } else {
                    _item.versaoAPP = _cursor.getString(_cursorIndexOfVersaoAPP);
                }
                final int _tmpFlagGPSAtivo;
                _tmpFlagGPSAtivo = _cursor.getInt(_cursorIndexOfFlagGPSAtivo);
                // Any nonzero stored integer reads as true: 1 gives true and 0 gives false, the
                // reverse of the 1/0 encoding used when binding.
                _item.flagGPSAtivo = _tmpFlagGPSAtivo != 0;
                final int _tmpFlagDeslocamento;
                _tmpFlagDeslocamento = _cursor.getInt(_cursorIndexOfFlagDeslocamento);
                _item.flagDeslocamento = _tmpFlagDeslocamento != 0;
                final int _tmpFlagAtivo;
                _tmpFlagAtivo = _cursor.getInt(_cursorIndexOfFlagAtivo);
                _item.flagAtivo = _tmpFlagAtivo != 0;
                final float _tmpLatitude;
                // Latitude, longitude and bateria are read with getFloat, so the fields receive
                // float values even though they were bound with bindDouble.
                _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                _item.latitude = _tmpLatitude;
                final float _tmpLongitude;
                _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                _item.longitude = _tmpLongitude;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDataUltimaPosicao)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDataUltimaPosicao);
                }
                _item.dataUltimaPosicao = DateTypeConverter.toDate(_tmp_1);
                final float _tmpBateria;
                _tmpBateria = _cursor.getFloat(_cursorIndexOfBateria);
                _item.bateria = _tmpBateria;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finishes or throws: the cursor is closed first, then the query
            // object goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the technicians whose idSuperior equals id. The int is widened to long when bound;
    // if no row matches, the result is an empty list.
    @Override
    public List<TecnicoDAO> todos(final int id) {
        final String _sql = "SELECT * FROM TecnicoDAO where idSuperior = ?";
        // One argument slot is reserved for the single placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
            final int _cursorIndexOfIdSuperior = CursorUtil.getColumnIndexOrThrow(_cursor, "idSuperior");
            final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfDataOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "dataOnline");
            final int _cursorIndexOfEquipe = CursorUtil.getColumnIndexOrThrow(_cursor, "equipe");
            final int _cursorIndexOfDistrito = CursorUtil.getColumnIndexOrThrow(_cursor, "distrito");
            final int _cursorIndexOfTurno = CursorUtil.getColumnIndexOrThrow(_cursor, "turno");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSiglaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaStatus");
            final int _cursorIndexOfVersaoAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "versaoAPP");
            final int _cursorIndexOfFlagGPSAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagGPSAtivo");
            final int _cursorIndexOfFlagDeslocamento = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDeslocamento");
            final int _cursorIndexOfFlagAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagAtivo");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDataUltimaPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaPosicao");
            final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "bateria");
            // Presized from the count of matching rows only, not from the whole table.
            final List<TecnicoDAO> _result = new ArrayList<TecnicoDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TecnicoDAO _item;
                _item = new TecnicoDAO();
                final long _tmpIdFuncionario;
                _tmpIdFuncionario = _cursor.getLong(_cursorIndexOfIdFuncionario);
                _item.idFuncionario = _tmpIdFuncionario;
                final long _tmpIdSuperior;
                _tmpIdSuperior = _cursor.getLong(_cursorIndexOfIdSuperior);
                _item.idSuperior = _tmpIdSuperior;
                if (_cursor.isNull(_cursorIndexOfMatricula)) {
                    _item.matricula = null;
                } else {
                    _item.matricula = _cursor.getString(_cursorIndexOfMatricula);
                }
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _item.nome = null;
                } else {
                    _item.nome = _cursor.getString(_cursorIndexOfNome);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDataOnline)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDataOnline);
                }
                _item.dataOnline = DateTypeConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfEquipe)) {
                    _item.equipe = null;
                } else {
                    _item.equipe = _cursor.getString(_cursorIndexOfEquipe);
                }
                if (_cursor.isNull(_cursorIndexOfDistrito)) {
                    _item.distrito = null;
                } else {
                    _item.distrito = _cursor.getString(_cursorIndexOfDistrito);
                }
                if (_cursor.isNull(_cursorIndexOfTurno)) {
                    _item.turno = null;
                } else {
                    _item.turno = _cursor.getString(_cursorIndexOfTurno);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfSiglaStatus)) {
                    _item.siglaStatus = null;
                } else {
                    _item.siglaStatus = _cursor.getString(_cursorIndexOfSiglaStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersaoAPP)) {
                    _item.versaoAPP = null;
                } else {
                    _item.versaoAPP = _cursor.getString(_cursorIndexOfVersaoAPP);
                }
                final int _tmpFlagGPSAtivo;
                _tmpFlagGPSAtivo = _cursor.getInt(_cursorIndexOfFlagGPSAtivo);
                _item.flagGPSAtivo = _tmpFlagGPSAtivo != 0;
                final int _tmpFlagDeslocamento;
                _tmpFlagDeslocamento = _cursor.getInt(_cursorIndexOfFlagDeslocamento);
                _item.flagDeslocamento = _tmpFlagDeslocamento != 0;
                final int _tmpFlagAtivo;
                _tmpFlagAtivo = _cursor.getInt(_cursorIndexOfFlagAtivo);
                _item.flagAtivo = _tmpFlagAtivo != 0;
                final float _tmpLatitude;
                _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                _item.latitude = _tmpLatitude;
                final float _tmpLongitude;
                _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                _item.longitude = _tmpLongitude;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDataUltimaPosicao)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDataUltimaPosicao);
                }
                _item.dataUltimaPosicao = DateTypeConverter.toDate(_tmp_1);
                final float _tmpBateria;
                _tmpBateria = _cursor.getFloat(_cursorIndexOfBateria);
                _item.bateria = _tmpBateria;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Filters on both idSuperior and siglaStatus. If status is null it is bound as NULL, and in
    // SQL "siglaStatus = NULL" is never true, so the result is then an empty list.
    @Override
    public List<TecnicoDAO> todos(final int id, final String status) {
        final String _sql = "SELECT * FROM TecnicoDAO where idSuperior = ? and siglaStatus = ?";
        // Two argument slots, filled in the same order as the placeholders: id at 1 and status at
        // 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null status goes to bindNull, since a null cannot be passed to bindString.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
            final int _cursorIndexOfIdSuperior = CursorUtil.getColumnIndexOrThrow(_cursor, "idSuperior");
            final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfDataOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "dataOnline");
            final int _cursorIndexOfEquipe = CursorUtil.getColumnIndexOrThrow(_cursor, "equipe");
            final int _cursorIndexOfDistrito = CursorUtil.getColumnIndexOrThrow(_cursor, "distrito");
            final int _cursorIndexOfTurno = CursorUtil.getColumnIndexOrThrow(_cursor, "turno");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSiglaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaStatus");
            final int _cursorIndexOfVersaoAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "versaoAPP");
            final int _cursorIndexOfFlagGPSAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagGPSAtivo");
            final int _cursorIndexOfFlagDeslocamento = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDeslocamento");
            final int _cursorIndexOfFlagAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagAtivo");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDataUltimaPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaPosicao");
            final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "bateria");
            // Capacity comes from the number of rows that matched both conditions.
            final List<TecnicoDAO> _result = new ArrayList<TecnicoDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TecnicoDAO _item;
                _item = new TecnicoDAO();
                final long _tmpIdFuncionario;
                _tmpIdFuncionario = _cursor.getLong(_cursorIndexOfIdFuncionario);
                _item.idFuncionario = _tmpIdFuncionario;
                final long _tmpIdSuperior;
                _tmpIdSuperior = _cursor.getLong(_cursorIndexOfIdSuperior);
                _item.idSuperior = _tmpIdSuperior;
                if (_cursor.isNull(_cursorIndexOfMatricula)) {
                    _item.matricula = null;
                } else {
                    _item.matricula = _cursor.getString(_cursorIndexOfMatricula);
                }
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _item.nome = null;
                } else {
                    _item.nome = _cursor.getString(_cursorIndexOfNome);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDataOnline)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDataOnline);
                }
                _item.dataOnline = DateTypeConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfEquipe)) {
                    _item.equipe = null;
                } else {
                    _item.equipe = _cursor.getString(_cursorIndexOfEquipe);
                }
                if (_cursor.isNull(_cursorIndexOfDistrito)) {
                    _item.distrito = null;
                } else {
                    _item.distrito = _cursor.getString(_cursorIndexOfDistrito);
                }
                if (_cursor.isNull(_cursorIndexOfTurno)) {
                    _item.turno = null;
                } else {
                    _item.turno = _cursor.getString(_cursorIndexOfTurno);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                // siglaStatus is read back from the row rather than copied from the argument, so
                // the object holds the stored value.
                if (_cursor.isNull(_cursorIndexOfSiglaStatus)) {
                    _item.siglaStatus = null;
                } else {
                    _item.siglaStatus = _cursor.getString(_cursorIndexOfSiglaStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersaoAPP)) {
                    _item.versaoAPP = null;
                } else {
                    _item.versaoAPP = _cursor.getString(_cursorIndexOfVersaoAPP);
                }
                final int _tmpFlagGPSAtivo;
                _tmpFlagGPSAtivo = _cursor.getInt(_cursorIndexOfFlagGPSAtivo);
                _item.flagGPSAtivo = _tmpFlagGPSAtivo != 0;
                final int _tmpFlagDeslocamento;
                _tmpFlagDeslocamento = _cursor.getInt(_cursorIndexOfFlagDeslocamento);
                _item.flagDeslocamento = _tmpFlagDeslocamento != 0;
                final int _tmpFlagAtivo;
                _tmpFlagAtivo = _cursor.getInt(_cursorIndexOfFlagAtivo);
                _item.flagAtivo = _tmpFlagAtivo != 0;
                final float _tmpLatitude;
                _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                _item.latitude = _tmpLatitude;
                final float _tmpLongitude;
                _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                _item.longitude = _tmpLongitude;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDataUltimaPosicao)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDataUltimaPosicao);
                }
                _item.dataUltimaPosicao = DateTypeConverter.toDate(_tmp_1);
                final float _tmpBateria;
                _tmpBateria = _cursor.getFloat(_cursorIndexOfBateria);
                _item.bateria = _tmpBateria;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a single technician by idFuncionario and returns null when no row matches.
    @Override
    public TecnicoDAO getTecnicoById(final int id) {
        final String _sql = "SELECT * FROM TecnicoDAO where idFuncionario = ?";
        // One argument slot for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdFuncionario = CursorUtil.getColumnIndexOrThrow(_cursor, "idFuncionario");
            final int _cursorIndexOfIdSuperior = CursorUtil.getColumnIndexOrThrow(_cursor, "idSuperior");
            final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfDataOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "dataOnline");
            final int _cursorIndexOfEquipe = CursorUtil.getColumnIndexOrThrow(_cursor, "equipe");
            final int _cursorIndexOfDistrito = CursorUtil.getColumnIndexOrThrow(_cursor, "distrito");
            final int _cursorIndexOfTurno = CursorUtil.getColumnIndexOrThrow(_cursor, "turno");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSiglaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "siglaStatus");
            final int _cursorIndexOfVersaoAPP = CursorUtil.getColumnIndexOrThrow(_cursor, "versaoAPP");
            final int _cursorIndexOfFlagGPSAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagGPSAtivo");
            final int _cursorIndexOfFlagDeslocamento = CursorUtil.getColumnIndexOrThrow(_cursor, "flagDeslocamento");
            final int _cursorIndexOfFlagAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "flagAtivo");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDataUltimaPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUltimaPosicao");
            final int _cursorIndexOfBateria = CursorUtil.getColumnIndexOrThrow(_cursor, "bateria");
            final TecnicoDAO _result;
            // Only the first row is copied; if the query returns more than one row, the extra rows
            // are ignored.
            if (_cursor.moveToFirst()) {
                _result = new TecnicoDAO();
                final long _tmpIdFuncionario;
                _tmpIdFuncionario = _cursor.getLong(_cursorIndexOfIdFuncionario);
                _result.idFuncionario = _tmpIdFuncionario;
                final long _tmpIdSuperior;
                _tmpIdSuperior = _cursor.getLong(_cursorIndexOfIdSuperior);
                _result.idSuperior = _tmpIdSuperior;
                if (_cursor.isNull(_cursorIndexOfMatricula)) {
                    _result.matricula = null;
                } else {
                    _result.matricula = _cursor.getString(_cursorIndexOfMatricula);
                }
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _result.nome = null;
                } else {
                    _result.nome = _cursor.getString(_cursorIndexOfNome);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDataOnline)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDataOnline);
                }
                // The date is converted the same way as in the list reads: NULL becomes a null
                // Long, which is passed to DateTypeConverter.toDate.
                _result.dataOnline = DateTypeConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfEquipe)) {
                    _result.equipe = null;
                } else {
                    _result.equipe = _cursor.getString(_cursorIndexOfEquipe);
                }
                if (_cursor.isNull(_cursorIndexOfDistrito)) {
                    _result.distrito = null;
                } else {
                    _result.distrito = _cursor.getString(_cursorIndexOfDistrito);
                }
                if (_cursor.isNull(_cursorIndexOfTurno)) {
                    _result.turno = null;
                } else {
                    _result.turno = _cursor.getString(_cursorIndexOfTurno);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfSiglaStatus)) {
                    _result.siglaStatus = null;
                } else {
                    _result.siglaStatus = _cursor.getString(_cursorIndexOfSiglaStatus);
                }
                if (_cursor.isNull(_cursorIndexOfVersaoAPP)) {
                    _result.versaoAPP = null;
                } else {
                    _result.versaoAPP = _cursor.getString(_cursorIndexOfVersaoAPP);
                }
                final int _tmpFlagGPSAtivo;
                _tmpFlagGPSAtivo = _cursor.getInt(_cursorIndexOfFlagGPSAtivo);
                _result.flagGPSAtivo = _tmpFlagGPSAtivo != 0;
                final int _tmpFlagDeslocamento;
                _tmpFlagDeslocamento = _cursor.getInt(_cursorIndexOfFlagDeslocamento);
                _result.flagDeslocamento = _tmpFlagDeslocamento != 0;
                final int _tmpFlagAtivo;
                _tmpFlagAtivo = _cursor.getInt(_cursorIndexOfFlagAtivo);
                _result.flagAtivo = _tmpFlagAtivo != 0;
                final float _tmpLatitude;
                _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                _result.latitude = _tmpLatitude;
                final float _tmpLongitude;
                _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                _result.longitude = _tmpLongitude;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDataUltimaPosicao)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDataUltimaPosicao);
                }
                _result.dataUltimaPosicao = DateTypeConverter.toDate(_tmp_1);
                final float _tmpBateria;
                _tmpBateria = _cursor.getFloat(_cursorIndexOfBateria);
                _result.bateria = _tmpBateria;
            } else {
                // An empty result gives null, so callers must check for null before using the
                // object.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on both the found and the not-found
            // paths.
            _cursor.close();
            _statement.release();
        }
    }

    // Static method that returns Collections.emptyList(), an immutable empty list, so callers
    // cannot add to the result.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
