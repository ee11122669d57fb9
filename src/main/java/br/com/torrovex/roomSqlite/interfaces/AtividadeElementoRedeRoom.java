/*
 * Declares the Room data-access contract for AtividadeElementoRedeDAO rows. It covers single and
 * batch inserts that abort on conflict, deletes and updates by key, a full wipe, a full listing,
 * and a lookup by codigoRede.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeElementoRedeDAO;

import java.util.List;

@Dao
public interface AtividadeElementoRedeRoom {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void salvar(AtividadeElementoRedeDAO tipo);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insertAll(List<AtividadeElementoRedeDAO> tipo);

    @Delete
    public void remover(AtividadeElementoRedeDAO tipo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void editar(AtividadeElementoRedeDAO tipo);

    @Query("DELETE FROM AtividadeElementoRedeDAO")
    public void removeAll();

    @Query("SELECT * FROM AtividadeElementoRedeDAO")
    public List<AtividadeElementoRedeDAO> getAll();

    /**
     * Matches on the codigoRede text column rather than on the key. LIMIT 1 returns one match, or
     * null when none exists.
     */
    @Query("SELECT  * FROM AtividadeElementoRedeDAO where codigoRede = :id LIMIT 1")
    public AtividadeElementoRedeDAO findByID(String id);
}
