/*
 * Implements the MaterialRoom data access interface on top of a Room database that holds
 * MaterialDAO rows, with each row identified by idMaterialEstoque in the delete, update and
 * single-row queries. The constructor prepares three entity adapters (upsert, delete, update) and
 * nine reusable parameterized statements, all tied to the one RoomDatabase handle. Each write
 * method borrows its statement, binds arguments, runs it inside a transaction and hands the
 * statement back in a finally block. Row-returning reads take a pooled RoomSQLiteQuery, walk the
 * cursor and rebuild a MaterialDAO per row, turning 0/1 integers into booleans and SQL NULL into
 * Java null. The blocking methods run on the calling thread, while the RxJava-returning ones touch
 * the database only when subscribed.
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

import br.com.torrovex.roomSqlite.dao.MaterialDAO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapters bind values by placeholder position, while the readers look columns up by name. A
 * new or renamed entity column must therefore be added to both adapter SQL strings, both bind
 * methods and every cursor-mapping block in the readers, or the positions and names will drift
 * apart.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialRoom_Impl implements MaterialRoom {
    // Shared by every adapter and statement below. Transactions begun on it wrap each write and
    // the two integer-returning queries, but not the row-returning reads.
    private final RoomDatabase __db;

    // Used by salvar, insertAll and atualiza. Because of INSERT OR REPLACE, a row that collides on
    // a unique key is deleted and rewritten instead of raising a conflict error.
    private final EntityInsertionAdapter<MaterialDAO> __insertionAdapterOfMaterialDAO;

    // Matches a row by idMaterialEstoque only. Every other field of the object passed in is
    // ignored.
    private final EntityDeletionOrUpdateAdapter<MaterialDAO> __deletionAdapterOfMaterialDAO;

    // Overwrites all 21 columns of the row whose idMaterialEstoque equals the object's. With OR
    // ABORT, a constraint violation throws and undoes only that statement.
    private final EntityDeletionOrUpdateAdapter<MaterialDAO> __updateAdapterOfMaterialDAO;

    // Each SharedSQLiteStatement compiles its SQL on first use and hands the same statement back
    // on later acquire calls while it is free. Every acquire must therefore be paired with a
    // release, which each method below does in a finally block.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllSync;

    // Backs removeAllPendenteAceite. The filter is fixed in the SQL and there are no placeholders.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllPendenteAceite;

    // Backs removePendenteDevolucao. Its single placeholder is the stock key.
    private final SharedSQLiteStatement __preparedStmtOfRemovePendenteDevolucao;

    // Backs removeAllPendenteDevolucao. It has the same status filter as the single-row variant
    // but no key condition.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllPendenteDevolucao;

    // Backs deletarMaterialByGuid. It is the only statement here driven through RxJava instead of
    // a blocking call.
    private final SharedSQLiteStatement __preparedStmtOfDeletarMaterialByGuid;

    // Backs removerRecusa. It deletes by key regardless of status.
    private final SharedSQLiteStatement __preparedStmtOfRemoverRecusa;

    // Backs updateID. It rewrites only the status column of one row.
    private final SharedSQLiteStatement __preparedStmtOfUpdateID;

    // Backs atualizaEstoque. It is the only statement with three placeholders and the only
    // relative update.
    private final SharedSQLiteStatement __preparedStmtOfAtualizaEstoque;

    // Backs updateSync. It clears the sync flag of one row.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

    // Only builds the adapter and statement objects. The SQL text is requested through createQuery
    // when a statement is first acquired, so constructing this class issues no SQL against the
    // database.
    public MaterialRoom_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binding is split from the SQL text: createQuery supplies the statement once, and bind
        // fills it for each entity inserted.
        this.__insertionAdapterOfMaterialDAO = new EntityInsertionAdapter<MaterialDAO>(__db) {
            @Override
            public String createQuery() {
                // The 21 placeholders match the column list one for one, so bind must fill indices
                // 1 to 21 in exactly this column order. Inserting a column in the middle shifts
                // every later index.
                return "INSERT OR REPLACE INTO `MaterialDAO` (`idMaterialEstoque`,`idMaterial`,`idEmpresa`,`idMaterialGrupo`,`guidMaterial`,`nome`,`codigoNCM`,`codigoInterno`,`unidade`,`status`,`estoqueMinino`,`isFlagSN`,`isFlagLote`,`isFlagProvisorio`,`isFlagAlertaEstoqueMinimo`,`quantidade`,`loteSerial`,`guidUnidadeEstoque`,`guidAlmoxarifadoOrigem`,`isFlagAplUnica`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 21 slots from the entity's getters. Strings get an explicit null branch,
            // and booleans are stored as 0 or 1.
            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialDAO value) {
                // The four integer ids are bound with no null branch, unlike the string columns
                // that follow.
                stmt.bindLong(1, value.getIdMaterialEstoque());
                stmt.bindLong(2, value.getIdMaterial());
                stmt.bindLong(3, value.getIdEmpresa());
                stmt.bindLong(4, value.getIdMaterialGrupo());
                // Each text column gets bindNull when its getter returns null, so the slot is
                // always defined. The readers later turn that SQL NULL back into a Java null
                // through isNull.
                if (value.getGuidMaterial() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGuidMaterial());
                }
                if (value.getNome() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNome());
                }
                if (value.getCodigoNCM() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCodigoNCM());
                }
                if (value.getCodigoInterno() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCodigoInterno());
                }
                if (value.getUnidade() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUnidade());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStatus());
                }
                // estoqueMinino is written with bindDouble, but every reader fetches it with
                // getFloat. The value survives only to float precision; for example 0.1 comes back
                // as the float closest to 0.1.
                stmt.bindDouble(11, value.getEstoqueMinino());
                // Booleans become integers here: true is stored as 1 and false as 0. The readers
                // decode them with a test against zero.
                final int _tmp;
                _tmp = value.isFlagSN() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isFlagLote() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isFlagProvisorio() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isFlagAlertaEstoqueMinimo() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                // quantidade keeps double precision on both write and read. atualizaEstoque
                // subtracts from this stored value inside SQL.
                stmt.bindDouble(16, value.getQuantidade());
                if (value.getLoteSerial() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getLoteSerial());
                }
                if (value.getGuidUnidadeEstoque() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGuidUnidadeEstoque());
                }
                if (value.getGuidAlmoxarifadoOrigem() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getGuidAlmoxarifadoOrigem());
                }
                // Same 1/0 encoding as the other flags.
                final int _tmp_4;
                _tmp_4 = value.isFlagAplUnica() ? 1 : 0;
                stmt.bindLong(20, _tmp_4);
                // isSync is the column that removeAllSync and removeAllPendenteAceite filter on,
                // and that atualizaEstoque and updateSync overwrite.
                final int _tmp_5;
                _tmp_5 = value.isSync() ? 1 : 0;
                stmt.bindLong(21, _tmp_5);
            }
        };
        // Used only by remover.
        this.__deletionAdapterOfMaterialDAO = new EntityDeletionOrUpdateAdapter<MaterialDAO>(__db) {
            @Override
            public String createQuery() {
                // The deleted row is chosen solely by idMaterialEstoque.
                return "DELETE FROM `MaterialDAO` WHERE `idMaterialEstoque` = ?";
            }

            // Fills the single WHERE slot.
            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialDAO value) {
                // Only slot 1 exists. If no row has this key, the statement deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getIdMaterialEstoque());
            }
        };
        // Used only by editar.
        this.__updateAdapterOfMaterialDAO = new EntityDeletionOrUpdateAdapter<MaterialDAO>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 sets idMaterialEstoque and placeholder 22 selects the row. Both
                // are filled from the same getter, so this adapter never changes a row's key.
                return "UPDATE OR ABORT `MaterialDAO` SET `idMaterialEstoque` = ?,`idMaterial` = ?,`idEmpresa` = ?,`idMaterialGrupo` = ?,`guidMaterial` = ?,`nome` = ?,`codigoNCM` = ?,`codigoInterno` = ?,`unidade` = ?,`status` = ?,`estoqueMinino` = ?,`isFlagSN` = ?,`isFlagLote` = ?,`isFlagProvisorio` = ?,`isFlagAlertaEstoqueMinimo` = ?,`quantidade` = ?,`loteSerial` = ?,`guidUnidadeEstoque` = ?,`guidAlmoxarifadoOrigem` = ?,`isFlagAplUnica` = ?,`isSync` = ? WHERE `idMaterialEstoque` = ?";
            }

            // Slots 1 to 21 follow the insertion binding in the same order; only slot 22 is extra.
            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialDAO value) {
                // Same positional layout as the insertion adapter. A change to one bind method
                // needs the same change in the other.
                stmt.bindLong(1, value.getIdMaterialEstoque());
                stmt.bindLong(2, value.getIdMaterial());
                stmt.bindLong(3, value.getIdEmpresa());
                stmt.bindLong(4, value.getIdMaterialGrupo());
                if (value.getGuidMaterial() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGuidMaterial());
                }
                if (value.getNome() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNome());
                }
                if (value.getCodigoNCM() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCodigoNCM());
                }
                if (value.getCodigoInterno() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCodigoInterno());
                }
                if (value.getUnidade() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUnidade());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStatus());
                }
                stmt.bindDouble(11, value.getEstoqueMinino());
                final int _tmp;
                _tmp = value.isFlagSN() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isFlagLote() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isFlagProvisorio() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isFlagAlertaEstoqueMinimo() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                stmt.bindDouble(16, value.getQuantidade());
                if (value.getLoteSerial() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getLoteSerial());
                }
                if (value.getGuidUnidadeEstoque() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGuidUnidadeEstoque());
                }
                if (value.getGuidAlmoxarifadoOrigem() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getGuidAlmoxarifadoOrigem());
                }
                final int _tmp_4;
                _tmp_4 = value.isFlagAplUnica() ? 1 : 0;
                stmt.bindLong(20, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isSync() ? 1 : 0;
                stmt.bindLong(21, _tmp_5);
                // This is the WHERE key and must stay last, matching the final placeholder in the
                // UPDATE text.
                stmt.bindLong(22, value.getIdMaterialEstoque());
            }
        };
        // removeAllSync's statement.
        this.__preparedStmtOfRemoveAllSync = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose isSync compares equal to true. The adapters always write
                // 1 or 0 into that column.
                final String _query = "DELETE FROM MaterialDAO where isSync == true";
                return _query;
            }
        };
        // removeAllPendenteAceite's statement.
        this.__preparedStmtOfRemoveAllPendenteAceite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row is removed when either condition holds: its status equals the fixed
                // literal, or its isSync is 0. An unsynced row therefore goes whatever its status.
                final String _query = "DELETE FROM MaterialDAO where status ='Aguardando Confirmação' or isSync = 0";
                return _query;
            }
        };
        // removePendenteDevolucao's statement.
        this.__preparedStmtOfRemovePendenteDevolucao = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions must hold. A row with the given key but any other status is left
                // in place.
                final String _query = "DELETE FROM MaterialDAO where status ='TRANSFERENCIA-PDA' and idMaterialEstoque = ?";
                return _query;
            }
        };
        // removeAllPendenteDevolucao's statement.
        this.__preparedStmtOfRemoveAllPendenteDevolucao = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same status literal as the single-row variant. Without the key condition, it
                // removes every row carrying that status.
                final String _query = "DELETE FROM MaterialDAO where status ='TRANSFERENCIA-PDA' ";
                return _query;
            }
        };
        // deletarMaterialByGuid's statement.
        this.__preparedStmtOfDeletarMaterialByGuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose guidUnidadeEstoque differs from the argument, keeping
                // only that unit's rows. Under SQL three-valued logic, a NULL column or a NULL
                // argument makes the comparison NULL, so such rows are never deleted.
                final String _query = "delete from MaterialDAO where guidUnidadeEstoque != ? ";
                return _query;
            }
        };
        // removerRecusa's statement.
        this.__preparedStmtOfRemoverRecusa = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Key-only delete. Unlike removePendenteDevolucao, it ignores status.
                final String _query = "delete from MaterialDAO   where idMaterialEstoque = ? ";
                return _query;
            }
        };
        // updateID's statement.
        this.__preparedStmtOfUpdateID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writes the fixed status literal into one row. Quantity and the sync flag are
                // untouched.
                final String _query = "update MaterialDAO set status = 'ESTOQUE' where idMaterialEstoque = ? ";
                return _query;
            }
        };
        // atualizaEstoque's statement.
        this.__preparedStmtOfAtualizaEstoque = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subtraction runs inside SQLite, so the caller never reads the old quantity
                // first. The result is not clamped: stored 10.0 minus 2.5 gives 7.5, and stored
                // 2.0 minus 5.0 gives -3.0.
                final String _query = "update MaterialDAO set quantidade = quantidade - (?)  , isSync = ?   where idMaterialEstoque = ? ";
                return _query;
            }
        };
        // updateSync's statement.
        this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets isSync to 0 on one row and leaves every other column as it was.
                final String _query = "update MaterialDAO set isSync = 0 where idMaterialEstoque = ? ";
                return _query;
            }
        };
    }

    // Single-row upsert in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    @Override
    public void salvar(final MaterialDAO material) {
        // Fails fast if the caller is inside a suspending (coroutine) transaction, where a
        // blocking call like this one is not allowed. Every synchronous method here starts with
        // this check.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMaterialDAO.insert(material);
            // Marks the transaction for commit. Only reached when the insert did not throw.
            __db.setTransactionSuccessful();
        } finally {
            // Commits if the success flag was set, otherwise rolls back. Runs in every case.
            __db.endTransaction();
        }
    }

    // Writes the whole list in one transaction: either every element is stored, or an exception
    // partway leaves none of them. Two elements sharing a key resolve through REPLACE, so the
    // later one wins. An empty list commits with no change.
    @Override
    public void insertAll(final List<MaterialDAO> material) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list overload of insert loops over the elements using the one compiled
            // statement.
            __insertionAdapterOfMaterialDAO.insert(material);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Uses the INSERT OR REPLACE adapter rather than the UPDATE adapter. An element whose key is
    // not in the table is inserted, and one whose key exists replaces the old row in full.
    @Override
    public void atualiza(final List<MaterialDAO> material) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMaterialDAO.insert(material);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes by idMaterialEstoque inside a transaction. The affected-row count that handle
    // returns is discarded, so removing a missing row is silent.
    @Override
    public void remover(final MaterialDAO material) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the key and runs the DELETE once for this entity.
            __deletionAdapterOfMaterialDAO.handle(material);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Full-row update matched by idMaterialEstoque. If no row has that key, nothing changes and no
    // row is created, unlike atualiza.
    @Override
    public void editar(final MaterialDAO material) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With OR ABORT, a constraint failure throws here, skipping setTransactionSuccessful
            // so endTransaction rolls back.
            __updateAdapterOfMaterialDAO.handle(material);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the fixed delete of synced rows. The statement is acquired before the transaction
    // starts and released after it ends.
    @Override
    public void removeAllSync() {
        __db.assertNotSuspendingTransaction();
        // Borrowed from the shared slot. If another caller still holds it, Room compiles a fresh
        // one instead of blocking.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSync.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows deleted, which is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally puts the statement back even when the delete throws. Skipping
            // this would make every later call compile a new statement.
            __preparedStmtOfRemoveAllSync.release(_stmt);
        }
    }

    // Removes rows that match the status literal or are unsynced, all in one statement and one
    // transaction.
    @Override
    public void removeAllPendenteAceite() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPendenteAceite.acquire();
        __db.beginTransaction();
        try {
            // A single DELETE, so both conditions are applied atomically.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAllPendenteAceite.release(_stmt);
        }
    }

    // Deletes one row only if it also carries the transfer status literal. The id is bound before
    // the transaction opens.
    @Override
    public void removePendenteDevolucao(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePendenteDevolucao.acquire();
        int _argIndex = 1;
        // The only placeholder. A previous binding on the shared statement is overwritten here.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemovePendenteDevolucao.release(_stmt);
        }
    }

    // Deletes every row with the transfer status, whatever its key or unit.
    @Override
    public void removeAllPendenteDevolucao() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPendenteDevolucao.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAllPendenteDevolucao.release(_stmt);
        }
    }

    // Lazy: nothing runs until the Completable is subscribed. Each subscription acquires, binds,
    // executes and releases the statement again, so subscribing twice runs the delete twice. It
    // skips assertNotSuspendingTransaction and runs on the thread that subscribes.
    @Override
    public Completable deletarMaterialByGuid(final String guidUnidadeEstoque) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired inside call, so the statement is held only during one execution and not
                // for the Completable's lifetime.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeletarMaterialByGuid.acquire();
                int _argIndex = 1;
                // A null guid is bound as NULL. With the != comparison this deletes nothing rather
                // than everything.
                if (guidUnidadeEstoque == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, guidUnidadeEstoque);
                }
                __db.beginTransaction();
                try {
                    // The row count is ignored, so the Completable completes the same way whether
                    // zero or many rows were removed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // A Callable<Void> must return something. Completable.fromCallable ignores the
                    // value and completes, while an exception thrown above becomes onError after
                    // the finally has run.
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeletarMaterialByGuid.release(_stmt);
                }
            }
        });
    }

    // Deletes one row by idMaterialEstoque with no status check, in its own transaction.
    @Override
    public void removerRecusa(final int idMaterialEstoque) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoverRecusa.acquire();
        int _argIndex = 1;
        // Single placeholder, the stock key.
        _stmt.bindLong(_argIndex, idMaterialEstoque);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoverRecusa.release(_stmt);
        }
    }

    // Sets one row's status to the fixed literal and changes nothing else; the key itself is not
    // modified.
    @Override
    public void updateID(final int idMaterialEstoque) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateID.acquire();
        int _argIndex = 1;
        // The key is the only bound value; the status value lives in the SQL text.
        _stmt.bindLong(_argIndex, idMaterialEstoque);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateID.release(_stmt);
        }
    }

    // Subtracts quantidade from the stored quantity and overwrites isSync on one row, in a single
    // statement and transaction.
    @Override
    public void atualizaEstoque(final double quantidade, final int idMaterialEstoque, final int sync) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfAtualizaEstoque.acquire();
        int _argIndex = 1;
        // Placeholder order follows the SQL, not the parameter list: quantidade goes to slot 1,
        // sync to slot 2 and idMaterialEstoque to slot 3. Swapping these would silently update the
        // wrong row or value.
        _stmt.bindDouble(_argIndex, quantidade);
        _argIndex = 2;
        // sync is bound as a raw integer, so any value is stored. Readers treat every nonzero
        // value as true, so 2 reads back the same as 1.
        _stmt.bindLong(_argIndex, sync);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, idMaterialEstoque);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfAtualizaEstoque.release(_stmt);
        }
    }

    // Clears the sync flag on one row by key. If the key is absent, no row changes and nothing
    // signals it.
    @Override
    public void updateSync(final int idMaterialEstoque) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idMaterialEstoque);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSync.release(_stmt);
        }
    }

    // Returns every row in the table with no ORDER BY, so the order is whatever SQLite yields. An
    // empty table gives an empty list, never null. No transaction is opened around the read.
    @Override
    public List<MaterialDAO> getAllMaterial() {
        final String _sql = "SELECT * FROM MaterialDAO";
        // Takes a query object from RoomSQLiteQuery's shared pool, sized for zero arguments. It
        // must be released afterward, which the finally does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread with no cancellation signal and returns a cursor that this
        // method closes itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a name is absent, so a schema lacking any of
            // these 21 columns fails before any row is read.
            final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
            final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
            final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
            final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
            final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
            final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
            final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
            final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
            final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
            final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
            final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
            final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
            final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
            final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
            final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
            final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            // Pre-sized to the cursor's row count so the list does not grow while rows are added.
            final List<MaterialDAO> _result = new ArrayList<MaterialDAO>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on it. An
            // empty result skips the loop entirely.
            while(_cursor.moveToNext()) {
                final MaterialDAO _item;
                // A fresh object per row; nothing is shared between list elements.
                _item = new MaterialDAO();
                final int _tmpIdMaterialEstoque;
                _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                _item.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                final int _tmpIdMaterial;
                _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                _item.setIdMaterial(_tmpIdMaterial);
                final int _tmpIdEmpresa;
                _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                _item.setIdEmpresa(_tmpIdEmpresa);
                final int _tmpIdMaterialGrupo;
                _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                final String _tmpGuidMaterial;
                // Each text column is checked with isNull first, so SQL NULL becomes Java null
                // explicitly.
                if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                    _tmpGuidMaterial = null;
                } else {
                    _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                }
                _item.setGuidMaterial(_tmpGuidMaterial);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _item.setNome(_tmpNome);
                final String _tmpCodigoNCM;
                if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                    _tmpCodigoNCM = null;
                } else {
                    _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                }
                _item.setCodigoNCM(_tmpCodigoNCM);
                final String _tmpCodigoInterno;
                if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                    _tmpCodigoInterno = null;
                } else {
                    _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                }
                _item.setCodigoInterno(_tmpCodigoInterno);
                final String _tmpUnidade;
                if (_cursor.isNull(_cursorIndexOfUnidade)) {
                    _tmpUnidade = null;
                } else {
                    _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                }
                _item.setUnidade(_tmpUnidade);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final float _tmpEstoqueMinino;
                // Read as float, although the insert and update adapters write it with bindDouble.
                _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                _item.setEstoqueMinino(_tmpEstoqueMinino);
                final boolean _tmpIsFlagSN;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                // Any nonzero stored integer decodes as true, so only an exact 0 gives false.
                _tmpIsFlagSN = _tmp != 0;
                _item.setFlagSN(_tmpIsFlagSN);
                final boolean _tmpIsFlagLote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                _tmpIsFlagLote = _tmp_1 != 0;
                _item.setFlagLote(_tmpIsFlagLote);
                final boolean _tmpIsFlagProvisorio;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                _tmpIsFlagProvisorio = _tmp_2 != 0;
                _item.setFlagProvisorio(_tmpIsFlagProvisorio);
                final boolean _tmpIsFlagAlertaEstoqueMinimo;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                _item.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                final double _tmpQuantidade;
                // Read at full double precision, the same type atualizaEstoque computes with.
                _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                _item.setQuantidade(_tmpQuantidade);
                final String _tmpLoteSerial;
                if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                    _tmpLoteSerial = null;
                } else {
                    _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                }
                _item.setLoteSerial(_tmpLoteSerial);
                final String _tmpGuidUnidadeEstoque;
                if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                    _tmpGuidUnidadeEstoque = null;
                } else {
                    _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                }
                _item.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                final String _tmpGuidAlmoxarifadoOrigem;
                if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                    _tmpGuidAlmoxarifadoOrigem = null;
                } else {
                    _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                }
                _item.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                final boolean _tmpIsFlagAplUnica;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                _tmpIsFlagAplUnica = _tmp_4 != 0;
                _item.setFlagAplUnica(_tmpIsFlagAplUnica);
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                // The same nonzero test applies to isSync, including values other than 1 written
                // through atualizaEstoque.
                _tmpIsSync = _tmp_5 != 0;
                _item.setSync(_tmpIsSync);
                _result.add(_item);
            }
            // The returned list is a new ArrayList that the caller may modify; it is not tied to
            // the cursor.
            return _result;
        } finally {
            // The cursor is closed before the query returns to the pool. Both run in finally, so a
            // mapping exception still frees them.
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows carrying the transfer status literal. COUNT(*) always yields exactly one row, so
    // the 0 in the else branch is only a guard; with no matching rows the count itself is 0.
    @Override
    public int countPendenteDevolucao() {
        final String _sql = "SELECT COUNT(*) AS CONTADOR  FROM MaterialDAO  where status ='TRANSFERENCIA-PDA' ";
        // No placeholders; the status filter is fixed in the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Unlike the list readers, this read is wrapped in a transaction. The cursor is opened,
        // read and closed before endTransaction.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                if (_cursor.moveToFirst()) {
                    // Index 0 is the single aggregate column, so no name lookup is needed.
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
                // Marked successful before returning. Since nothing was written, committing only
                // ends the transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor and releases the query before the outer
                // finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Arguments are bound now, at call time, but the query runs on each subscription against that
    // same bound object. texto fills both LIKE slots, so one pattern is tried on nome and
    // codigoInterno. Patterns are bound as given: '%abc%' matches text containing abc, while 'abc'
    // matches only a whole value, ignoring ASCII case.
    @Override
    public Maybe<List<MaterialDAO>> getMaterialByGuid(final String guidUnidadeEstoque, final String texto) {
        final String _sql = "select *  from MaterialDAO tp  where tp.guidUnidadeEstoque= ?  and (nome like ? or  codigoInterno like ?)  and status = 'Estoque'   order by nome";
        // Three placeholders: the guid first, then texto twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null guid binds NULL. Since = NULL is never true, the result is then an empty list.
        if (guidUnidadeEstoque == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guidUnidadeEstoque);
        }
        _argIndex = 2;
        // A null texto likewise makes both LIKE tests NULL, so no row matches.
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        // Slot 3 repeats texto for the codigoInterno test.
        _argIndex = 3;
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        // An empty list is still a non-null value, so this Maybe emits an empty list rather than
        // completing without one. A query or mapping exception becomes onError.
        return Maybe.fromCallable(new Callable<List<MaterialDAO>>() {
            @Override
            public List<MaterialDAO> call() throws Exception {
                // Runs on whatever thread subscribes, with no assertNotSuspendingTransaction check
                // and no transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column lookup happens on every run, inside the callable, because each
                    // subscription opens a new cursor.
                    final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
                    final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
                    final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
                    final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
                    final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
                    final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
                    final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
                    final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
                    final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
                    final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
                    final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
                    final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
                    final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
                    final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
                    final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
                    final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
                    final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
                    final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    // Each subscription builds its own list, so results from separate
                    // subscriptions never share objects.
                    final List<MaterialDAO> _result = new ArrayList<MaterialDAO>(_cursor.getCount());
                    // Rows arrive ordered by nome, as the SQL requests, and the list keeps that
                    // order.
                    while(_cursor.moveToNext()) {
                        final MaterialDAO _item;
                        _item = new MaterialDAO();
                        final int _tmpIdMaterialEstoque;
                        _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                        _item.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                        final int _tmpIdMaterial;
                        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                        _item.setIdMaterial(_tmpIdMaterial);
                        final int _tmpIdEmpresa;
                        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                        _item.setIdEmpresa(_tmpIdEmpresa);
                        final int _tmpIdMaterialGrupo;
                        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                        final String _tmpGuidMaterial;
                        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                            _tmpGuidMaterial = null;
                        } else {
                            _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                        }
                        _item.setGuidMaterial(_tmpGuidMaterial);
                        final String _tmpNome;
                        if (_cursor.isNull(_cursorIndexOfNome)) {
                            _tmpNome = null;
                        } else {
                            _tmpNome = _cursor.getString(_cursorIndexOfNome);
                        }
                        _item.setNome(_tmpNome);
                        final String _tmpCodigoNCM;
                        if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                            _tmpCodigoNCM = null;
                        } else {
                            _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                        }
                        _item.setCodigoNCM(_tmpCodigoNCM);
                        final String _tmpCodigoInterno;
                        if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                            _tmpCodigoInterno = null;
                        } else {
                            _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                        }
                        _item.setCodigoInterno(_tmpCodigoInterno);
                        final String _tmpUnidade;
                        if (_cursor.isNull(_cursorIndexOfUnidade)) {
                            _tmpUnidade = null;
                        } else {
                            _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                        }
                        _item.setUnidade(_tmpUnidade);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final float _tmpEstoqueMinino;
                        _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                        _item.setEstoqueMinino(_tmpEstoqueMinino);
                        final boolean _tmpIsFlagSN;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                        _tmpIsFlagSN = _tmp != 0;
                        _item.setFlagSN(_tmpIsFlagSN);
                        final boolean _tmpIsFlagLote;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                        _tmpIsFlagLote = _tmp_1 != 0;
                        _item.setFlagLote(_tmpIsFlagLote);
                        final boolean _tmpIsFlagProvisorio;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                        _tmpIsFlagProvisorio = _tmp_2 != 0;
                        _item.setFlagProvisorio(_tmpIsFlagProvisorio);
                        final boolean _tmpIsFlagAlertaEstoqueMinimo;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                        _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                        _item.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                        final double _tmpQuantidade;
                        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                        _item.setQuantidade(_tmpQuantidade);
                        final String _tmpLoteSerial;
                        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                            _tmpLoteSerial = null;
                        } else {
                            _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                        }
                        _item.setLoteSerial(_tmpLoteSerial);
                        final String _tmpGuidUnidadeEstoque;
                        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                            _tmpGuidUnidadeEstoque = null;
                        } else {
                            _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                        }
                        _item.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                        final String _tmpGuidAlmoxarifadoOrigem;
                        if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                            _tmpGuidAlmoxarifadoOrigem = null;
                        } else {
                            _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                        }
                        _item.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                        final boolean _tmpIsFlagAplUnica;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                        _tmpIsFlagAplUnica = _tmp_4 != 0;
                        _item.setFlagAplUnica(_tmpIsFlagAplUnica);
                        final boolean _tmpIsSync;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp_5 != 0;
                        _item.setSync(_tmpIsSync);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object stays acquired and bound so
                    // another subscription can run it again.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this Callable is garbage-collected, so its
            // lifetime follows the Maybe's rather than one execution.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up by idMaterial, not by the stock key, keeping only rows whose status equals the
    // 'Estoque' literal. It maps just the first row in nome order and returns null if none match;
    // for example, rows named B and A with the same idMaterial return A.
    @Override
    public MaterialDAO getMaterialById(final int id) {
        final String _sql = "select *  from MaterialDAO tp  where tp.idMaterial= ?  and status = 'Estoque'   order by nome";
        // One placeholder, filled with the material id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Synchronous read on the calling thread with no surrounding transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Names are resolved even when the result turns out empty, so a missing column throws
            // before the null return is reached.
            final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
            final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
            final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
            final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
            final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
            final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
            final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
            final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
            final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
            final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
            final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
            final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
            final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
            final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
            final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
            final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final MaterialDAO _result;
            // moveToFirst is false on an empty result, which leads to the null branch. Later
            // matching rows are never read.
            if(_cursor.moveToFirst()) {
                _result = new MaterialDAO();
                final int _tmpIdMaterialEstoque;
                _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                _result.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                final int _tmpIdMaterial;
                _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                _result.setIdMaterial(_tmpIdMaterial);
                final int _tmpIdEmpresa;
                _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                _result.setIdEmpresa(_tmpIdEmpresa);
                final int _tmpIdMaterialGrupo;
                _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                _result.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                final String _tmpGuidMaterial;
                if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                    _tmpGuidMaterial = null;
                } else {
                    _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                }
                _result.setGuidMaterial(_tmpGuidMaterial);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _result.setNome(_tmpNome);
                final String _tmpCodigoNCM;
                if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                    _tmpCodigoNCM = null;
                } else {
                    _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                }
                _result.setCodigoNCM(_tmpCodigoNCM);
                final String _tmpCodigoInterno;
                if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                    _tmpCodigoInterno = null;
                } else {
                    _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                }
                _result.setCodigoInterno(_tmpCodigoInterno);
                final String _tmpUnidade;
                if (_cursor.isNull(_cursorIndexOfUnidade)) {
                    _tmpUnidade = null;
                } else {
                    _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                }
                _result.setUnidade(_tmpUnidade);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final float _tmpEstoqueMinino;
                _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                _result.setEstoqueMinino(_tmpEstoqueMinino);
                final boolean _tmpIsFlagSN;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                _tmpIsFlagSN = _tmp != 0;
                _result.setFlagSN(_tmpIsFlagSN);
                final boolean _tmpIsFlagLote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                _tmpIsFlagLote = _tmp_1 != 0;
                _result.setFlagLote(_tmpIsFlagLote);
                final boolean _tmpIsFlagProvisorio;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                _tmpIsFlagProvisorio = _tmp_2 != 0;
                _result.setFlagProvisorio(_tmpIsFlagProvisorio);
                final boolean _tmpIsFlagAlertaEstoqueMinimo;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                _result.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                final double _tmpQuantidade;
                _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                _result.setQuantidade(_tmpQuantidade);
                final String _tmpLoteSerial;
                if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                    _tmpLoteSerial = null;
                } else {
                    _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                }
                _result.setLoteSerial(_tmpLoteSerial);
                final String _tmpGuidUnidadeEstoque;
                if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                    _tmpGuidUnidadeEstoque = null;
                } else {
                    _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                }
                _result.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                final String _tmpGuidAlmoxarifadoOrigem;
                if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                    _tmpGuidAlmoxarifadoOrigem = null;
                } else {
                    _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                }
                _result.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                final boolean _tmpIsFlagAplUnica;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                _tmpIsFlagAplUnica = _tmp_4 != 0;
                _result.setFlagAplUnica(_tmpIsFlagAplUnica);
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_5 != 0;
                _result.setSync(_tmpIsSync);
            } else {
                // Callers must handle null; no exception signals a missing row.
                _result = null;
            }
            return _result;
        } finally {
            // Closed and released in finally whether a row was found, none was, or mapping threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Same lookup as getMaterialById with an added quantity filter. Only rows with quantidade
    // strictly above zero count: 0.5 qualifies, while 0.0 or a negative left by atualizaEstoque
    // does not. It returns the first match by nome, or null.
    @Override
    public MaterialDAO getMaterialByIdEstoque(final int id) {
        final String _sql = "select *  from MaterialDAO tp  where tp.idMaterial= ?  and status = 'Estoque'   and quantidade > 0  order by nome";
        // One placeholder for idMaterial; the status and quantity limits are fixed in the SQL
        // text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs immediately on the calling thread, like the other blocking readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
            final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
            final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
            final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
            final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
            final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
            final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
            final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
            final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
            final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
            final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
            final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
            final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
            final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
            final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
            final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final MaterialDAO _result;
            // If every matching row has quantity 0 or less, this is false and null is returned
            // even though the material exists.
            if(_cursor.moveToFirst()) {
                _result = new MaterialDAO();
                final int _tmpIdMaterialEstoque;
                _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                _result.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                final int _tmpIdMaterial;
                _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                _result.setIdMaterial(_tmpIdMaterial);
                final int _tmpIdEmpresa;
                _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                _result.setIdEmpresa(_tmpIdEmpresa);
                final int _tmpIdMaterialGrupo;
                _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                _result.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                final String _tmpGuidMaterial;
                if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                    _tmpGuidMaterial = null;
                } else {
                    _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                }
                _result.setGuidMaterial(_tmpGuidMaterial);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _result.setNome(_tmpNome);
                final String _tmpCodigoNCM;
                if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                    _tmpCodigoNCM = null;
                } else {
                    _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                }
                _result.setCodigoNCM(_tmpCodigoNCM);
                final String _tmpCodigoInterno;
                if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                    _tmpCodigoInterno = null;
                } else {
                    _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                }
                _result.setCodigoInterno(_tmpCodigoInterno);
                final String _tmpUnidade;
                if (_cursor.isNull(_cursorIndexOfUnidade)) {
                    _tmpUnidade = null;
                } else {
                    _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                }
                _result.setUnidade(_tmpUnidade);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final float _tmpEstoqueMinino;
                _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                _result.setEstoqueMinino(_tmpEstoqueMinino);
                final boolean _tmpIsFlagSN;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                _tmpIsFlagSN = _tmp != 0;
                _result.setFlagSN(_tmpIsFlagSN);
                final boolean _tmpIsFlagLote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                _tmpIsFlagLote = _tmp_1 != 0;
                _result.setFlagLote(_tmpIsFlagLote);
                final boolean _tmpIsFlagProvisorio;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                _tmpIsFlagProvisorio = _tmp_2 != 0;
                _result.setFlagProvisorio(_tmpIsFlagProvisorio);
                final boolean _tmpIsFlagAlertaEstoqueMinimo;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                _result.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                final double _tmpQuantidade;
                _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                _result.setQuantidade(_tmpQuantidade);
                final String _tmpLoteSerial;
                if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                    _tmpLoteSerial = null;
                } else {
                    _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                }
                _result.setLoteSerial(_tmpLoteSerial);
                final String _tmpGuidUnidadeEstoque;
                if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                    _tmpGuidUnidadeEstoque = null;
                } else {
                    _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                }
                _result.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                final String _tmpGuidAlmoxarifadoOrigem;
                if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                    _tmpGuidAlmoxarifadoOrigem = null;
                } else {
                    _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                }
                _result.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                final boolean _tmpIsFlagAplUnica;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                _tmpIsFlagAplUnica = _tmp_4 != 0;
                _result.setFlagAplUnica(_tmpIsFlagAplUnica);
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_5 != 0;
                _result.setSync(_tmpIsSync);
            } else {
                _result = null;
            }
            // Null when nothing matched; otherwise the object built above.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Like getMaterialByGuid, but the status comes from the caller instead of a literal. Binding
    // is eager and execution lazy. A null status, guid or pattern yields an empty list, because
    // comparisons with NULL are never true.
    @Override
    public Maybe<List<MaterialDAO>> getMaterialByGuidStatus(final String guidUnidadeEstoque,
            final String texto, final String status) {
        final String _sql = "select *  from MaterialDAO tp   where tp.guidUnidadeEstoque= ?  and tp.status =?  and (tp.nome like ? or  tp.codigoInterno like ?)  order by nome";
        // Four placeholders in SQL order: guid, status, then texto twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (guidUnidadeEstoque == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guidUnidadeEstoque);
        }
        _argIndex = 2;
        // Slot 2 holds status even though status is the last parameter; the order follows the
        // WHERE clause.
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        _argIndex = 3;
        // The same pattern goes into both LIKE slots, so a row matches when either nome or
        // codigoInterno matches it.
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        _argIndex = 4;
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        // An empty match still succeeds with an empty list. An error while querying or mapping
        // reaches the subscriber as onError.
        return Maybe.fromCallable(new Callable<List<MaterialDAO>>() {
            @Override
            public List<MaterialDAO> call() throws Exception {
                // Executed once per subscription on the subscribing thread; no transaction
                // surrounds it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
                    final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
                    final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
                    final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
                    final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
                    final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
                    final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
                    final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
                    final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
                    final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
                    final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
                    final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
                    final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
                    final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
                    final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
                    final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
                    final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
                    final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    // A new list per run, sized from the row count of this run's cursor.
                    final List<MaterialDAO> _result = new ArrayList<MaterialDAO>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MaterialDAO _item;
                        _item = new MaterialDAO();
                        final int _tmpIdMaterialEstoque;
                        _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                        _item.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                        final int _tmpIdMaterial;
                        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                        _item.setIdMaterial(_tmpIdMaterial);
                        final int _tmpIdEmpresa;
                        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                        _item.setIdEmpresa(_tmpIdEmpresa);
                        final int _tmpIdMaterialGrupo;
                        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                        final String _tmpGuidMaterial;
                        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                            _tmpGuidMaterial = null;
                        } else {
                            _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                        }
                        _item.setGuidMaterial(_tmpGuidMaterial);
                        final String _tmpNome;
                        if (_cursor.isNull(_cursorIndexOfNome)) {
                            _tmpNome = null;
                        } else {
                            _tmpNome = _cursor.getString(_cursorIndexOfNome);
                        }
                        _item.setNome(_tmpNome);
                        final String _tmpCodigoNCM;
                        if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                            _tmpCodigoNCM = null;
                        } else {
                            _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                        }
                        _item.setCodigoNCM(_tmpCodigoNCM);
                        final String _tmpCodigoInterno;
                        if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                            _tmpCodigoInterno = null;
                        } else {
                            _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                        }
                        _item.setCodigoInterno(_tmpCodigoInterno);
                        final String _tmpUnidade;
                        if (_cursor.isNull(_cursorIndexOfUnidade)) {
                            _tmpUnidade = null;
                        } else {
                            _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                        }
                        _item.setUnidade(_tmpUnidade);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final float _tmpEstoqueMinino;
                        _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                        _item.setEstoqueMinino(_tmpEstoqueMinino);
                        final boolean _tmpIsFlagSN;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                        _tmpIsFlagSN = _tmp != 0;
                        _item.setFlagSN(_tmpIsFlagSN);
                        final boolean _tmpIsFlagLote;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                        _tmpIsFlagLote = _tmp_1 != 0;
                        _item.setFlagLote(_tmpIsFlagLote);
                        final boolean _tmpIsFlagProvisorio;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                        _tmpIsFlagProvisorio = _tmp_2 != 0;
                        _item.setFlagProvisorio(_tmpIsFlagProvisorio);
                        final boolean _tmpIsFlagAlertaEstoqueMinimo;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                        _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                        _item.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                        final double _tmpQuantidade;
                        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                        _item.setQuantidade(_tmpQuantidade);
                        final String _tmpLoteSerial;
                        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                            _tmpLoteSerial = null;
                        } else {
                            _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                        }
                        _item.setLoteSerial(_tmpLoteSerial);
                        final String _tmpGuidUnidadeEstoque;
                        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                            _tmpGuidUnidadeEstoque = null;
                        } else {
                            _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                        }
                        _item.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                        final String _tmpGuidAlmoxarifadoOrigem;
                        if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                            _tmpGuidAlmoxarifadoOrigem = null;
                        } else {
                            _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                        }
                        _item.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                        final boolean _tmpIsFlagAplUnica;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                        _tmpIsFlagAplUnica = _tmp_4 != 0;
                        _item.setFlagAplUnica(_tmpIsFlagAplUnica);
                        final boolean _tmpIsSync;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp_5 != 0;
                        _item.setSync(_tmpIsSync);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed per run, but the bound query is kept for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            // Releases the query back to the pool only at garbage collection.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Lists rows with the transfer status for one unit whose name or internal code matches texto,
    // ordered by nome. Arguments are bound now; the query runs on subscription.
    @Override
    public Maybe<List<MaterialDAO>> getMaterialDevolucao(final String guidUnidadeEstoque,
            final String texto) {
        // Uses the same transfer status literal that removePendenteDevolucao,
        // removeAllPendenteDevolucao, countPendenteDevolucao and countMin rely on, narrowed
        // further to one unit and a text pattern.
        final String _sql = "select *  from MaterialDAO tp   where tp.guidUnidadeEstoque= ?  and ( tp.status = 'TRANSFERENCIA-PDA')  and (tp.nome like ? or  tp.codigoInterno like ?)  order by nome";
        // Three placeholders: guid, then the pattern twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (guidUnidadeEstoque == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, guidUnidadeEstoque);
        }
        _argIndex = 2;
        // Null texto binds NULL into both LIKE slots, so the Maybe emits an empty list.
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        _argIndex = 3;
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        // Empty results succeed with an empty list rather than completing empty, so subscribers
        // see a value every time the query succeeds.
        return Maybe.fromCallable(new Callable<List<MaterialDAO>>() {
            @Override
            public List<MaterialDAO> call() throws Exception {
                // Each run opens a new cursor on the already bound query; the arguments cannot
                // change between subscriptions.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
                    final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
                    final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
                    final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
                    final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
                    final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
                    final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
                    final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
                    final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
                    final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
                    final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
                    final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
                    final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
                    final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
                    final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
                    final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
                    final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
                    final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    final List<MaterialDAO> _result = new ArrayList<MaterialDAO>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MaterialDAO _item;
                        _item = new MaterialDAO();
                        final int _tmpIdMaterialEstoque;
                        _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                        _item.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                        final int _tmpIdMaterial;
                        _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                        _item.setIdMaterial(_tmpIdMaterial);
                        final int _tmpIdEmpresa;
                        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                        _item.setIdEmpresa(_tmpIdEmpresa);
                        final int _tmpIdMaterialGrupo;
                        _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                        _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                        final String _tmpGuidMaterial;
                        if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                            _tmpGuidMaterial = null;
                        } else {
                            _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                        }
                        _item.setGuidMaterial(_tmpGuidMaterial);
                        final String _tmpNome;
                        if (_cursor.isNull(_cursorIndexOfNome)) {
                            _tmpNome = null;
                        } else {
                            _tmpNome = _cursor.getString(_cursorIndexOfNome);
                        }
                        _item.setNome(_tmpNome);
                        final String _tmpCodigoNCM;
                        if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                            _tmpCodigoNCM = null;
                        } else {
                            _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                        }
                        _item.setCodigoNCM(_tmpCodigoNCM);
                        final String _tmpCodigoInterno;
                        if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                            _tmpCodigoInterno = null;
                        } else {
                            _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                        }
                        _item.setCodigoInterno(_tmpCodigoInterno);
                        final String _tmpUnidade;
                        if (_cursor.isNull(_cursorIndexOfUnidade)) {
                            _tmpUnidade = null;
                        } else {
                            _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                        }
                        _item.setUnidade(_tmpUnidade);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final float _tmpEstoqueMinino;
                        _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                        _item.setEstoqueMinino(_tmpEstoqueMinino);
                        final boolean _tmpIsFlagSN;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                        _tmpIsFlagSN = _tmp != 0;
                        _item.setFlagSN(_tmpIsFlagSN);
                        final boolean _tmpIsFlagLote;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                        _tmpIsFlagLote = _tmp_1 != 0;
                        _item.setFlagLote(_tmpIsFlagLote);
                        final boolean _tmpIsFlagProvisorio;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                        _tmpIsFlagProvisorio = _tmp_2 != 0;
                        _item.setFlagProvisorio(_tmpIsFlagProvisorio);
                        final boolean _tmpIsFlagAlertaEstoqueMinimo;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                        _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                        _item.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                        final double _tmpQuantidade;
                        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                        _item.setQuantidade(_tmpQuantidade);
                        final String _tmpLoteSerial;
                        if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                            _tmpLoteSerial = null;
                        } else {
                            _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                        }
                        _item.setLoteSerial(_tmpLoteSerial);
                        final String _tmpGuidUnidadeEstoque;
                        if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                            _tmpGuidUnidadeEstoque = null;
                        } else {
                            _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                        }
                        _item.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                        final String _tmpGuidAlmoxarifadoOrigem;
                        if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                            _tmpGuidAlmoxarifadoOrigem = null;
                        } else {
                            _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                        }
                        _item.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                        final boolean _tmpIsFlagAplUnica;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                        _tmpIsFlagAplUnica = _tmp_4 != 0;
                        _item.setFlagAplUnica(_tmpIsFlagAplUnica);
                        final boolean _tmpIsSync;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                        _tmpIsSync = _tmp_5 != 0;
                        _item.setSync(_tmpIsSync);
                        _result.add(_item);
                    }
                    // Rows are already in nome order from the SQL.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query goes back only when the Callable is finalized, not after the run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking text search across every unit: there is no guidUnidadeEstoque filter, and status
    // must equal the 'ESTOQUE' literal, which is the value updateID writes. The same pattern is
    // bound into both LIKE slots, and a null pattern gives an empty list.
    @Override
    public List<MaterialDAO> getPesquisa(final String texto) {
        final String _sql = "SELECT *  FROM MaterialDAO  where (nome like ? or  codigoInterno like ?)  and status = 'ESTOQUE'  order by nome";
        // Two placeholders, both filled with texto.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        _argIndex = 2;
        // Slot 2 repeats the pattern for the codigoInterno test.
        if (texto == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, texto);
        }
        __db.assertNotSuspendingTransaction();
        // Executed immediately on the calling thread, outside any transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
            final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
            final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
            final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
            final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
            final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
            final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
            final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
            final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
            final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
            final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
            final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
            final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
            final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
            final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
            final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            // Sized from the row count; an empty match returns an empty list, never null.
            final List<MaterialDAO> _result = new ArrayList<MaterialDAO>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MaterialDAO _item;
                _item = new MaterialDAO();
                final int _tmpIdMaterialEstoque;
                _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                _item.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                final int _tmpIdMaterial;
                _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                _item.setIdMaterial(_tmpIdMaterial);
                final int _tmpIdEmpresa;
                _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                _item.setIdEmpresa(_tmpIdEmpresa);
                final int _tmpIdMaterialGrupo;
                _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                _item.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                final String _tmpGuidMaterial;
                if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                    _tmpGuidMaterial = null;
                } else {
                    _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                }
                _item.setGuidMaterial(_tmpGuidMaterial);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _item.setNome(_tmpNome);
                final String _tmpCodigoNCM;
                if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                    _tmpCodigoNCM = null;
                } else {
                    _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                }
                _item.setCodigoNCM(_tmpCodigoNCM);
                final String _tmpCodigoInterno;
                if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                    _tmpCodigoInterno = null;
                } else {
                    _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                }
                _item.setCodigoInterno(_tmpCodigoInterno);
                final String _tmpUnidade;
                if (_cursor.isNull(_cursorIndexOfUnidade)) {
                    _tmpUnidade = null;
                } else {
                    _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                }
                _item.setUnidade(_tmpUnidade);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final float _tmpEstoqueMinino;
                _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                _item.setEstoqueMinino(_tmpEstoqueMinino);
                final boolean _tmpIsFlagSN;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                _tmpIsFlagSN = _tmp != 0;
                _item.setFlagSN(_tmpIsFlagSN);
                final boolean _tmpIsFlagLote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                _tmpIsFlagLote = _tmp_1 != 0;
                _item.setFlagLote(_tmpIsFlagLote);
                final boolean _tmpIsFlagProvisorio;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                _tmpIsFlagProvisorio = _tmp_2 != 0;
                _item.setFlagProvisorio(_tmpIsFlagProvisorio);
                final boolean _tmpIsFlagAlertaEstoqueMinimo;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                _item.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                final double _tmpQuantidade;
                _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                _item.setQuantidade(_tmpQuantidade);
                final String _tmpLoteSerial;
                if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                    _tmpLoteSerial = null;
                } else {
                    _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                }
                _item.setLoteSerial(_tmpLoteSerial);
                final String _tmpGuidUnidadeEstoque;
                if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                    _tmpGuidUnidadeEstoque = null;
                } else {
                    _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                }
                _item.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                final String _tmpGuidAlmoxarifadoOrigem;
                if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                    _tmpGuidAlmoxarifadoOrigem = null;
                } else {
                    _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                }
                _item.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                final boolean _tmpIsFlagAplUnica;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                _tmpIsFlagAplUnica = _tmp_4 != 0;
                _item.setFlagAplUnica(_tmpIsFlagAplUnica);
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_5 != 0;
                _item.setSync(_tmpIsSync);
                _result.add(_item);
            }
            // Ordered by nome as the SQL requests.
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the smallest idMaterialEstoque among rows with the transfer status literal, not a
    // count. For example, ids 7, 3 and 9 give 3.
    @Override
    public int countMin() {
        // min() over zero rows still yields one row, holding NULL. An empty match is therefore
        // read through getInt on that NULL, not through the else branch.
        final String _sql = "select min(idMaterialEstoque) FROM MaterialDAO where status ='TRANSFERENCIA-PDA'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Wrapped in a transaction like countPendenteDevolucao. The cursor is read and closed
        // before the transaction ends.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                if (_cursor.moveToFirst()) {
                    // The single aggregate column at index 0.
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
                // Nothing was written, so committing only closes the transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released before the outer finally ends the
                // transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Fetches one row by idMaterialEstoque, the key the delete and update adapters also match on,
    // with no status or quantity filter. It returns null if absent.
    @Override
    public MaterialDAO getMaterial(final int id) {
        final String _sql = "SELECT * FROM MaterialDAO where idMaterialEstoque = ?";
        // One placeholder, filled with the stock key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Synchronous read on the calling thread; no transaction is opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Names are resolved before checking for a row, so a schema mismatch throws even for a
            // missing key.
            final int _cursorIndexOfIdMaterialEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialEstoque");
            final int _cursorIndexOfIdMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterial");
            final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
            final int _cursorIndexOfIdMaterialGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMaterialGrupo");
            final int _cursorIndexOfGuidMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "guidMaterial");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfCodigoNCM = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoNCM");
            final int _cursorIndexOfCodigoInterno = CursorUtil.getColumnIndexOrThrow(_cursor, "codigoInterno");
            final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfEstoqueMinino = CursorUtil.getColumnIndexOrThrow(_cursor, "estoqueMinino");
            final int _cursorIndexOfIsFlagSN = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagSN");
            final int _cursorIndexOfIsFlagLote = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagLote");
            final int _cursorIndexOfIsFlagProvisorio = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagProvisorio");
            final int _cursorIndexOfIsFlagAlertaEstoqueMinimo = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAlertaEstoqueMinimo");
            final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
            final int _cursorIndexOfLoteSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "loteSerial");
            final int _cursorIndexOfGuidUnidadeEstoque = CursorUtil.getColumnIndexOrThrow(_cursor, "guidUnidadeEstoque");
            final int _cursorIndexOfGuidAlmoxarifadoOrigem = CursorUtil.getColumnIndexOrThrow(_cursor, "guidAlmoxarifadoOrigem");
            final int _cursorIndexOfIsFlagAplUnica = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagAplUnica");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final MaterialDAO _result;
            // Only the first row is mapped. Any further rows with the same key would be ignored.
            if(_cursor.moveToFirst()) {
                _result = new MaterialDAO();
                final int _tmpIdMaterialEstoque;
                _tmpIdMaterialEstoque = _cursor.getInt(_cursorIndexOfIdMaterialEstoque);
                _result.setIdMaterialEstoque(_tmpIdMaterialEstoque);
                final int _tmpIdMaterial;
                _tmpIdMaterial = _cursor.getInt(_cursorIndexOfIdMaterial);
                _result.setIdMaterial(_tmpIdMaterial);
                final int _tmpIdEmpresa;
                _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
                _result.setIdEmpresa(_tmpIdEmpresa);
                final int _tmpIdMaterialGrupo;
                _tmpIdMaterialGrupo = _cursor.getInt(_cursorIndexOfIdMaterialGrupo);
                _result.setIdMaterialGrupo(_tmpIdMaterialGrupo);
                final String _tmpGuidMaterial;
                if (_cursor.isNull(_cursorIndexOfGuidMaterial)) {
                    _tmpGuidMaterial = null;
                } else {
                    _tmpGuidMaterial = _cursor.getString(_cursorIndexOfGuidMaterial);
                }
                _result.setGuidMaterial(_tmpGuidMaterial);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _result.setNome(_tmpNome);
                final String _tmpCodigoNCM;
                if (_cursor.isNull(_cursorIndexOfCodigoNCM)) {
                    _tmpCodigoNCM = null;
                } else {
                    _tmpCodigoNCM = _cursor.getString(_cursorIndexOfCodigoNCM);
                }
                _result.setCodigoNCM(_tmpCodigoNCM);
                final String _tmpCodigoInterno;
                if (_cursor.isNull(_cursorIndexOfCodigoInterno)) {
                    _tmpCodigoInterno = null;
                } else {
                    _tmpCodigoInterno = _cursor.getString(_cursorIndexOfCodigoInterno);
                }
                _result.setCodigoInterno(_tmpCodigoInterno);
                final String _tmpUnidade;
                if (_cursor.isNull(_cursorIndexOfUnidade)) {
                    _tmpUnidade = null;
                } else {
                    _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                }
                _result.setUnidade(_tmpUnidade);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final float _tmpEstoqueMinino;
                _tmpEstoqueMinino = _cursor.getFloat(_cursorIndexOfEstoqueMinino);
                _result.setEstoqueMinino(_tmpEstoqueMinino);
                final boolean _tmpIsFlagSN;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFlagSN);
                _tmpIsFlagSN = _tmp != 0;
                _result.setFlagSN(_tmpIsFlagSN);
                final boolean _tmpIsFlagLote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlagLote);
                _tmpIsFlagLote = _tmp_1 != 0;
                _result.setFlagLote(_tmpIsFlagLote);
                final boolean _tmpIsFlagProvisorio;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagProvisorio);
                _tmpIsFlagProvisorio = _tmp_2 != 0;
                _result.setFlagProvisorio(_tmpIsFlagProvisorio);
                final boolean _tmpIsFlagAlertaEstoqueMinimo;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagAlertaEstoqueMinimo);
                _tmpIsFlagAlertaEstoqueMinimo = _tmp_3 != 0;
                _result.setFlagAlertaEstoqueMinimo(_tmpIsFlagAlertaEstoqueMinimo);
                final double _tmpQuantidade;
                _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                _result.setQuantidade(_tmpQuantidade);
                final String _tmpLoteSerial;
                if (_cursor.isNull(_cursorIndexOfLoteSerial)) {
                    _tmpLoteSerial = null;
                } else {
                    _tmpLoteSerial = _cursor.getString(_cursorIndexOfLoteSerial);
                }
                _result.setLoteSerial(_tmpLoteSerial);
                final String _tmpGuidUnidadeEstoque;
                if (_cursor.isNull(_cursorIndexOfGuidUnidadeEstoque)) {
                    _tmpGuidUnidadeEstoque = null;
                } else {
                    _tmpGuidUnidadeEstoque = _cursor.getString(_cursorIndexOfGuidUnidadeEstoque);
                }
                _result.setGuidUnidadeEstoque(_tmpGuidUnidadeEstoque);
                final String _tmpGuidAlmoxarifadoOrigem;
                if (_cursor.isNull(_cursorIndexOfGuidAlmoxarifadoOrigem)) {
                    _tmpGuidAlmoxarifadoOrigem = null;
                } else {
                    _tmpGuidAlmoxarifadoOrigem = _cursor.getString(_cursorIndexOfGuidAlmoxarifadoOrigem);
                }
                _result.setGuidAlmoxarifadoOrigem(_tmpGuidAlmoxarifadoOrigem);
                final boolean _tmpIsFlagAplUnica;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFlagAplUnica);
                _tmpIsFlagAplUnica = _tmp_4 != 0;
                _result.setFlagAplUnica(_tmpIsFlagAplUnica);
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_5 != 0;
                _result.setSync(_tmpIsSync);
            } else {
                // No row for the key gives null, which the caller must check.
                _result = null;
            }
            return _result;
        } finally {
            // Both resources are freed in finally, whether the lookup found a row or threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty immutable list, meaning no type converter classes are needed. Every column
    // here is bound and read through the plain integer, real and text accessors used above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
