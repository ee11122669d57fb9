/*
 * Declares the Room operations on the MaterialKitDAO table: aborting inserts, delete and update by
 * entity, clearing the table, listing every row, a substring search on descricao, a row total and
 * a count that tells whether a kit id exists.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MaterialKitDAO;

import java.util.List;

@Dao
public interface MaterialKitRoom {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MaterialKitDAO obj);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<MaterialKitDAO> obj);

    @Delete
    void remover(MaterialKitDAO obj);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void editar(MaterialKitDAO obj);

    @Query("DELETE FROM MaterialKitDAO")
    void removeAll();

    @Query("SELECT * FROM MaterialKitDAO")
    List<MaterialKitDAO> findAll();

    /**
     * The argument is wrapped in % on both sides, so "paraf" matches any descricao that contains
     * it. An empty string matches every row whose descricao is not NULL.
     */
    @Query("SELECT * FROM MaterialKitDAO where descricao like '%' || :descricao || '%'")
    List<MaterialKitDAO> findAll(String descricao);

    @Query("SELECT sum(1) FROM MaterialKitDAO")
    int total();

    /**
     * Returns how many rows have idMaterialKito equal to the argument; 0 means that none exist.
     */
    @Query("SELECT count(1) FROM MaterialKitDAO where idMaterialKito = :idMaterialKitOffline")
    int numeroMaterialItemExiste(int idMaterialKitOffline);


}
