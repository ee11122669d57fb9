/*
 * Declares the Room operations for the CklTemplateItemFluxoDAO table: inserts, replace, delete,
 * update, bulk delete, listing, counting and two filtered lookups by template. Room supplies the
 * implementation of these methods.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.CklTemplateItemFluxoDAO;

import java.util.List;

@Dao
public interface CklTemplateItemFluxoRoom {

        //INSERIR
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        void salvar(CklTemplateItemFluxoDAO dao);

        /**
         * Unlike salvar and insertAll, which use IGNORE and silently skip conflicting rows, this
         * call overwrites them.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void atualiza(List<CklTemplateItemFluxoDAO> dao);

        @Insert(onConflict = OnConflictStrategy.IGNORE)
        void insertAll(List<CklTemplateItemFluxoDAO> dao);


        //REMOVER
        @Delete
        void remover(CklTemplateItemFluxoDAO o);
        //EDITAR
        @Update
        void editar(CklTemplateItemFluxoDAO o);
        //REMOVER TODOS
        @Query("DELETE FROM CklTemplateItemFluxoDAO")
        void removeAll();
        //PEGAR TODOS
        @Query("SELECT * FROM CklTemplateItemFluxoDAO")
        List<CklTemplateItemFluxoDAO> todos();
        /**
         * Returns each distinct idTemplate as a String element.
         */
        @Query("SELECT distinct ''+idTemplate  FROM CklTemplateItemFluxoDAO")
        List<String> getTodosTemplateItemFluxo();
        //COUNT
        @Query("SELECT count(*) FROM CklTemplateItemFluxoDAO")
        int count();

        /**
         * The idItem argument is matched against idRespostaFluxo here, whereas
         * getTemplateItemFluxoDependentes matches the same argument against idItem.
         */
        @Query("SELECT * FROM CklTemplateItemFluxoDAO WHERE idTemplate = :idTemplate and idRespostaFluxo=:idItem  ")
        List<CklTemplateItemFluxoDAO> getTemplateItemFluxo(int idTemplate, int idItem);

        @Query("SELECT * FROM CklTemplateItemFluxoDAO WHERE idTemplate = :idTemplate and idItem=:idItem  ")
        List<CklTemplateItemFluxoDAO> getTemplateItemFluxoDependentes(int idTemplate, int idItem);

}
