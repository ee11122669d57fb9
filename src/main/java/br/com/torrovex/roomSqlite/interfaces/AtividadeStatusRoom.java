/*
 * Declares the operations on the AtividadeStatusDAO table: inserts that abort on conflict, delete
 * and update by entity, delete-all, and lookups by idatividade or id, each returning at most one
 * row. atualiza replaces the whole table by deleting all rows and then inserting the given list.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeStatusDAO;

import java.util.List;

@Dao
public interface AtividadeStatusRoom {

    /**
     * ABORT makes an insert with a conflicting key throw instead of replacing or skipping the
     * existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void salvar(AtividadeStatusDAO atividade);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<AtividadeStatusDAO> atividades);


    @Delete
    void remover(AtividadeStatusDAO atividade);

    @Update
    void editar(AtividadeStatusDAO atividade);

    @Query("DELETE FROM AtividadeStatusDAO")
    void removeAll();

    @Query("SELECT * FROM AtividadeStatusDAO")
    List<AtividadeStatusDAO> todos();

    /**
     * limit 1 with no ordering returns an arbitrary one of several rows sharing the same
     * idatividade.
     */
    @Query("SELECT * FROM AtividadeStatusDAO where idatividade = :id limit 1 ")
    AtividadeStatusDAO getAtividadeByIdAtividade(int id);

    @Query("SELECT * FROM AtividadeStatusDAO where id = :id limit 1 ")
    AtividadeStatusDAO getAtividadeByIdStatus(int id);

    @Transaction
    default void atualiza(List<AtividadeStatusDAO> atividades)
    {
        removeAll();
        insertAll(atividades);
    }
}
