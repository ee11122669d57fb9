/*
 * Declares data access for AtividadeHistoricoConsumoDAO rows: replacing inserts for single rows
 * and lists, update and delete by entity, bulk deletes, and lookups. Several queries split rows on
 * the sync column, which holds 0 or 1.
 */
package br.com.torrovex.roomSqlite.interfaces;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeHistoricoConsumoDAO;

import java.util.List;

@Dao
public interface AtividadeHistoricoConsumoRoom {

    @Insert(onConflict = REPLACE)
    void salvar(AtividadeHistoricoConsumoDAO historico);

    @Insert(onConflict = REPLACE)
    void insertAll(List<AtividadeHistoricoConsumoDAO> historico);

    @Update
    void editar(AtividadeHistoricoConsumoDAO historico);

    @Delete
    void remover(AtividadeHistoricoConsumoDAO historico);

    /**
     * Deletes only rows with sync = 1, so rows with sync = 0 stay available to countAllNotSync and
     * findAllNotSync.
     */
    @Query("DELETE FROM AtividadeHistoricoConsumoDAO where sync = 1")
    void removeAllSync();

    @Query("DELETE FROM AtividadeHistoricoConsumoDAO")
    void removeAll();

    @Query("SELECT * FROM AtividadeHistoricoConsumoDAO")
    List<AtividadeHistoricoConsumoDAO> getAll();

    /**
     * Returns null when no row matches; without ORDER BY, which row is returned when several share
     * idAtividade is unspecified.
     */
    @Query("SELECT  * FROM AtividadeHistoricoConsumoDAO where idAtividade = :idAtividade LIMIT 1")
    AtividadeHistoricoConsumoDAO findByIDAtividade(int idAtividade);

    @Query("SELECT COUNT(*) FROM AtividadeHistoricoConsumoDAO where sync = 0")
    int countAllNotSync();


    /**
     * Behaves like editar: it rewrites every column of the row matched by key, not just sync.
     */
    @Update
    void updateSync(AtividadeHistoricoConsumoDAO historicoConsumoDAO);

    @Query("SELECT * FROM AtividadeHistoricoConsumoDAO WHERE sync = 0")
    List<AtividadeHistoricoConsumoDAO> findAllNotSync();
}
