/*
 * Declares the Room data access operations for CklTemplateDAO entities, whose queries target the
 * ChecklistTemplateDAO table, and Room supplies the implementation.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.CklTemplateDAO;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface CklTemplateRoom {
    /**
     * REPLACE overwrites a row whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void salvar(CklTemplateDAO checklist);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CklTemplateDAO> checklist);

    @Delete
    void remover(CklTemplateDAO check);

    /**
     * Update matches rows by primary key, and rows with no match are left alone.
     */
    @Update
    void editar(CklTemplateDAO check);

    @Update
    void atualizar(List<CklTemplateDAO> check);

    @Query("DELETE FROM ChecklistTemplateDAO")
    void removeAll();

    @Query("SELECT * FROM ChecklistTemplateDAO order by nome")
    List<CklTemplateDAO> todos();

    /**
     * The Flow emits the active templates (status 1) for the type again whenever the table
     * changes.
     */
    @Query("SELECT * FROM ChecklistTemplateDAO where idAtividadeTipo = :idTipoAtividade and status = 1")
    Flow<List<CklTemplateDAO>> getTemplateByTipoFlow(int idTipoAtividade);

    @Query("SELECT * FROM ChecklistTemplateDAO where idAtividadeTipo = :idTipoAtividade and status = 1")
    List<CklTemplateDAO> getTemplateByTipo(int idTipoAtividade);

    @Query("SELECT * FROM ChecklistTemplateDAO Where status = 1")
    List<CklTemplateDAO> getTemplates();

    @Query("SELECT count(*) FROM ChecklistTemplateDAO")
    int count();
}
