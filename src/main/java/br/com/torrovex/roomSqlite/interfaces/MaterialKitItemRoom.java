/*
 * Declares the Room operations on the MaterialKitItemDAO table: single and batch inserts that
 * abort on conflict, delete and update by entity, clearing the table, reading all rows or one
 * kit's rows by id_kit, and a row total.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MaterialKitItemDAO;

import java.util.List;

@Dao
public interface MaterialKitItemRoom {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MaterialKitItemDAO obj);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<MaterialKitItemDAO> obj);

    @Delete
    void remover(MaterialKitItemDAO obj);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void editar(MaterialKitItemDAO obj);

    @Query("DELETE FROM MaterialKitItemDAO")
    void removeAll();

    @Query("SELECT * FROM MaterialKitItemDAO")
    List<MaterialKitItemDAO> findAll();

    @Query("SELECT * FROM MaterialKitItemDAO where id_kit = :id")
    List<MaterialKitItemDAO> findAll(int id);

    /**
     * sum(1) adds one for each row, so it counts the rows; 4 rows give 4.
     */
    @Query("SELECT sum(1) FROM MaterialKitItemDAO")
    int total();
}
