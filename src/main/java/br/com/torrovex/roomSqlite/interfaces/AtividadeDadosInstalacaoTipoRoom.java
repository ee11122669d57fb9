/*
 * Declares the Room data-access contract for AtividadeDadosInstalacaoTipoDAO rows. It covers
 * single and batch inserts that abort on conflict, and deletes and full-row updates by key. It
 * also has bulk deletes and queries on the sync column: rows with sync 0 are listed and counted,
 * and rows with sync 1 can be cleared in bulk.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeDadosInstalacaoTipoDAO;

import java.util.List;

@Dao
public interface AtividadeDadosInstalacaoTipoRoom {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void salvar(AtividadeDadosInstalacaoTipoDAO tipo);

    /**
     * All elements are written together, and a conflict on any one aborts the call.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertAll(List<AtividadeDadosInstalacaoTipoDAO> tipo);

    @Delete
    public void remover(AtividadeDadosInstalacaoTipoDAO tipo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void editar(AtividadeDadosInstalacaoTipoDAO tipo);

    /**
     * Carries the same annotation as editar, so it rewrites the whole row matched by key, not only
     * sync.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    public void updateSync(AtividadeDadosInstalacaoTipoDAO tipo);

    @Query("DELETE FROM AtividadeDadosInstalacaoTipoDAO")
    public void removeAll();

    @Query("DELETE FROM AtividadeDadosInstalacaoTipoDAO where sync = 1")
    public void removeAllSync();

    @Query("SELECT * FROM AtividadeDadosInstalacaoTipoDAO")
    public List<AtividadeDadosInstalacaoTipoDAO> getAll();

    @Query("SELECT * FROM AtividadeDadosInstalacaoTipoDAO  where sync = 0 ")
    public List<AtividadeDadosInstalacaoTipoDAO> findAllNotSync();

    /**
     * Returns one row with this idAtividade, or null when there is none. With several matches, no
     * ORDER BY decides which one.
     */
    @Query("SELECT  * FROM AtividadeDadosInstalacaoTipoDAO where idAtividade = :atv LIMIT 1")
    public AtividadeDadosInstalacaoTipoDAO findByIDAtividade(int atv);

    @Query("SELECT  count(*) FROM AtividadeDadosInstalacaoTipoDAO where sync = 0 ")
    public int countAllNotSync();

}
