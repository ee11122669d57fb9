/*
 * Declares the Room DAO for MatMaterialAplicadoDAO rows: inserts, updates and deletes, lookups and
 * deletes by idAtend, and count queries used as existence checks.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MatMaterialAplicadoDAO;

import java.util.List;

@Dao
public interface MaterialAplicadoRoom {
    @Insert
    void salvar(MatMaterialAplicadoDAO matMaterialAplicado);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MatMaterialAplicadoDAO> matMaterialAplicados);

    @Delete
    void remover(MatMaterialAplicadoDAO matMaterialAplicado);

    @Update
    void updateMaterialAplicado(MatMaterialAplicadoDAO matMaterialAplicado);

    @Update
    void updateMaterialAplicadoSync(MatMaterialAplicadoDAO matMaterialAplicado);

    @Query("SELECT * FROM MatMaterialAplicadoDAO WHERE idAtend = :idOrdem")
    List<MatMaterialAplicadoDAO> getAplicados(int idOrdem);

    @Query("DELETE FROM MatMaterialAplicadoDAO WHERE idAtend = :idOrdem")
    void deleteMaterialAplicadoALL(int idOrdem);

    /**
     * Rows with idMaterialDAO equal to 0 are left out, as they are in getAll, and only rows with
     * sincronizado = 0 are returned.
     */
    @Query("SELECT * FROM MatMaterialAplicadoDAO WHERE idMaterialDAO != 0 AND sincronizado = 0")
    List<MatMaterialAplicadoDAO> getMaterialAplicadoNotSync();

    /**
     * This count filters on idMatDAO, whereas getAplicados filters on idAtend. A result above 0
     * means at least one row with that material where both idFunc and updateMarcacao are NULL.
     */
    @Query("SELECT count(id) FROM MatMaterialAplicadoDAO WHERE idMatDAO = :idOrdem AND idMaterialDAO = :idMaterial AND idFunc is null AND updateMarcacao is null")
    int existsMaterialAplicado(int idOrdem, int idMaterial);

    /**
     * Counts rows for idAtend that have no idFunc or updateMarcacao and are still at sincronizado
     * = 0, so 0 means none are pending.
     */
    @Query("SELECT count(id) FROM MatMaterialAplicadoDAO WHERE idAtend = :idOrdem AND idFunc is null AND updateMarcacao is null AND sincronizado = 0")
    int existsMaterialAplicadoNotSyncOFF(int idOrdem);

    @Query("SELECT * FROM MatMaterialAplicadoDAO WHERE idMaterialDAO != 0")
    List<MatMaterialAplicadoDAO> getAll();

    /**
     * Unlike getAll, this deletes every row, including those with idMaterialDAO = 0.
     */
    @Query("DELETE FROM MatMaterialAplicadoDAO")
    void removeAll();
}
