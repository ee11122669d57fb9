/*
 * Declares Room data access for AtividadeHistoricoStatusDAO rows: inserts that skip existing rows,
 * full updates, deletes, lookups by activity, status and sync flag, and counts. The two default
 * methods build an insert-or-update from these: salvar reports a clash as -1 and editar then
 * rewrites that row. atualiza first removes every synchronised row and then upserts each incoming
 * status, all inside one transaction.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoStatusDAO;

import java.util.List;

@Dao
public interface AtividadeHistoricoStatusRoom {
    // returns -1 when the row already exists, so callers can fall back to an update
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long salvar(AtividadeHistoricoStatusDAO tipo);

    @Delete
    void remover(AtividadeHistoricoStatusDAO tipo);

    @Update
    void editar(AtividadeHistoricoStatusDAO tipo);

    @Query("SELECT * FROM AtividadeHistoricoStatusDAO")
    List<AtividadeHistoricoStatusDAO> getAll();

    /**
     * Both ids must match; Room returns the first matching row, or null when none match.
     */
    @Query("SELECT * FROM AtividadeHistoricoStatusDAO where idAtividadeHistoricoStatus = :status and idAtividade =:atv")
    AtividadeHistoricoStatusDAO getAtividadeHistoricoStatusNotSync(Long status, Long atv);

    @Query("SELECT * FROM AtividadeHistoricoStatusDAO where sync = 0 ")
    List<AtividadeHistoricoStatusDAO> getAtividadeHistoricoStatusNotSync();

    /**
     * The status value is fixed in the query text, unlike the two-argument findAll below, which
     * takes it as a parameter.
     */
    @Query("SELECT * FROM AtividadeHistoricoStatusDAO where idAtividade = :atv and idAtividadeStatus = 541")
    List<AtividadeHistoricoStatusDAO> findAll(int atv);

    @Query("SELECT  count(*) FROM AtividadeHistoricoStatusDAO where idAtividade = :atv")
    int countAtv(int atv);

    /**
     * With no LIMIT, Room still returns only the first row, here the one with the highest
     * dataInclusao in SQLite ordering, or null when the activity has none.
     */
    @Query("SELECT  * FROM AtividadeHistoricoStatusDAO where idAtividade = :atv ORDER BY dataInclusao DESC")
    AtividadeHistoricoStatusDAO findByIDAtividade(int atv);

    @Query("SELECT * FROM AtividadeHistoricoStatusDAO where idAtividade = :atv and idAtividadeStatus = :status")
    List<AtividadeHistoricoStatusDAO> findAll(int atv, int status);

    @Query("SELECT * FROM AtividadeHistoricoStatusDAO where sync = 0 ")
    List<AtividadeHistoricoStatusDAO> getStatusNotSync();

    @Query("DELETE FROM AtividadeHistoricoStatusDAO")
    void removeAll();

    @Query("DELETE FROM AtividadeHistoricoStatusDAO  where sync = 1")
    void removeAllSync();

    @Query("SELECT  count(*) FROM AtividadeHistoricoStatusDAO where sync = 0 ")
    int countAllNotSync();

    /**
     * Insert and possible update commit together or not at all.
     */
    @Transaction
    default void salvarEatualiza(AtividadeHistoricoStatusDAO status) {
        long id = salvar(status);
        if (id == -1) {
            editar(status);
        }
    }

    @Transaction
    default void atualiza(List<AtividadeHistoricoStatusDAO> listaAtividadeHistoricoStatus) {
        // Runs before the loop, so incoming rows replace the synchronised ones; rows at sync = 0
        // survive and are overwritten by editar when an incoming row clashes with them. A failure
        // anywhere also rolls back this delete.
        removeAllSync();
        for (AtividadeHistoricoStatusDAO atividadeHistoricoStatusDAO : listaAtividadeHistoricoStatus) {

            long id = salvar(atividadeHistoricoStatusDAO);
            if (id == -1) {
                editar(atividadeHistoricoStatusDAO);
            }
        }
    }


}
