/*
 * Implements MotivoParalisacaoRoom over a RoomDatabase. The constructor builds an insert adapter,
 * a delete adapter and a shared delete-all statement. The write methods reuse these inside a
 * begin, mark-successful, end transaction, so a failure leaves the table unchanged. salvar and
 * insertAll share the same ABORT adapter, so both throw on a duplicate id_motivo_paralisacao. The
 * three reads each bind a RoomSQLiteQuery, walk the cursor, and close the cursor and release the
 * query in finally.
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

import br.com.torrovex.roomSqlite.dao.MotivoParalisacaoDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MotivoParalisacaoRoom_Impl implements MotivoParalisacaoRoom {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MotivoParalisacaoDAO> __insertionAdapterOfMotivoParalisacaoDAO;

    private final EntityDeletionOrUpdateAdapter<MotivoParalisacaoDAO> __deletionAdapterOfMotivoParalisacaoDAO;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public MotivoParalisacaoRoom_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMotivoParalisacaoDAO = new EntityInsertionAdapter<MotivoParalisacaoDAO>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, inserting an existing id_motivo_paralisacao throws instead of
                // overwriting the row.
                return "INSERT OR ABORT INTO `MotivoParalisacaoDAO` (`id_motivo_paralisacao`,`nome`,`sigla`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MotivoParalisacaoDAO value) {
                stmt.bindLong(1, value.getId_motivo_paralisacao());
                if (value.getNome() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNome());
                }
                if (value.getSigla() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSigla());
                }
            }
        };
        this.__deletionAdapterOfMotivoParalisacaoDAO = new EntityDeletionOrUpdateAdapter<MotivoParalisacaoDAO>(__db) {
            @Override
            public String createQuery() {
                // The row is matched only by its key, so the other fields of the passed object are
                // ignored.
                return "DELETE FROM `MotivoParalisacaoDAO` WHERE `id_motivo_paralisacao` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MotivoParalisacaoDAO value) {
                stmt.bindLong(1, value.getId_motivo_paralisacao());
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MotivoParalisacaoDAO";
                return _query;
            }
        };
    }

    @Override
    public void salvar(final MotivoParalisacaoDAO paralisacao) {
        // Throws if the thread is inside a suspending transaction. Every method in this class runs
        // this check before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMotivoParalisacaoDAO.insert(paralisacao);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<MotivoParalisacaoDAO> paralisacao) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The batch runs in one transaction. If any row conflicts, the rows inserted before it
            // are rolled back too.
            __insertionAdapterOfMotivoParalisacaoDAO.insert(paralisacao);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remover(final MotivoParalisacaoDAO paralisacao) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMotivoParalisacaoDAO.handle(paralisacao);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the statement is returned
        // for reuse even when the delete fails.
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
    public List<MotivoParalisacaoDAO> getAll() {
        final String _sql = "SELECT * FROM MotivoParalisacaoDAO";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up by name once, and a missing column throws here rather than
            // inside the loop.
            final int _cursorIndexOfIdMotivoParalisacao = CursorUtil.getColumnIndexOrThrow(_cursor, "id_motivo_paralisacao");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
            final List<MotivoParalisacaoDAO> _result = new ArrayList<MotivoParalisacaoDAO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MotivoParalisacaoDAO _item;
                _item = new MotivoParalisacaoDAO();
                final int _tmpId_motivo_paralisacao;
                // The id is read as an int, matching the bindLong used on insert.
                _tmpId_motivo_paralisacao = _cursor.getInt(_cursorIndexOfIdMotivoParalisacao);
                _item.setId_motivo_paralisacao(_tmpId_motivo_paralisacao);
                final String _tmpNome;
                // A NULL nome or sigla is kept as null in the object.
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _item.setNome(_tmpNome);
                final String _tmpSigla;
                if (_cursor.isNull(_cursorIndexOfSigla)) {
                    _tmpSigla = null;
                } else {
                    _tmpSigla = _cursor.getString(_cursorIndexOfSigla);
                }
                _item.setSigla(_tmpSigla);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getAllMotivos() {
        final String _sql = "SELECT nome FROM MotivoParalisacaoDAO order by nome";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The result has a single column, so each name is read from index 0. Rows with a NULL
            // nome appear as null entries, and SQLite sorts them first in ascending order.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
    public String getSigla(final String nome) {
        final String _sql = "SELECT sigla FROM MotivoParalisacaoDAO where nome = ?";
        // One placeholder, bound at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null nome is bound as NULL. Since = never matches NULL, the query then finds no row
        // and the method returns null.
        if (nome == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nome);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // Only the first row is read. If several rows share the nome, the first one the cursor
            // yields is used.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                // No match gives null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every field is an int or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
