/*
 * Declares the Room DAO for CklTemplateStatusDAO rows: a single plain insert, list inserts that
 * replace on conflict, delete and update of an entity, clearing the table, reads of all rows, and
 * counts in this and two related tables.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.CklTemplateStatusDAO;

import java.util.List;

@Dao
public interface CklTemplateStatusRoom {
    @Insert
    void salvar(CklTemplateStatusDAO checklist);

    @Query("SELECT * FROM CklTemplateStatusDAO")
    List<CklTemplateStatusDAO> todos();

    /**
     * Both atualizar and insertAll use REPLACE, so the two behave the same.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void atualizar(List<CklTemplateStatusDAO> checklist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CklTemplateStatusDAO> checklist);

    @Delete
    void remover(CklTemplateStatusDAO check);

    @Update
    void editar(CklTemplateStatusDAO check);

    @Query("DELETE FROM CklTemplateStatusDAO")
    void removeAll();

    @Query("SELECT * FROM CklTemplateStatusDAO ")
    List<CklTemplateStatusDAO> getTemplates();

    @Query("SELECT count(*) FROM CklTemplateStatusDAO")
    int count();

    /**
     * Counts rows in CklTemplateStatusItemDAO for one idTemplateStatus, not rows in this DAO's own
     * table.
     */
    @Query("SELECT count(*) FROM CklTemplateStatusItemDAO where idTemplateStatus = :idTemplatestatus")
    int countItens(int idTemplatestatus);

    /**
     * Matches the tipo argument against the idTemplate column of CklTemplateStatusItemTipoDAO.
     */
    @Query("select count(*) from CklTemplateStatusItemTipoDAO where idTemplate = :tipo")
    int countItensPorTipo(int tipo);
}
