/*
 * Declares Room operations on the MensagemPOPUPDAO table, where flagAtivo separates the rows
 * getAll returns (1) from the rows deleteParalisacaoSync purges (0).
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MensagemPOPUPDAO;

import java.util.List;

@Dao
public interface MensagemPOPUPRoom {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void salvar(MensagemPOPUPDAO mensagem);

    /**
     * This plain insert aborts on a duplicate key instead of replacing the row as salvar does.
     */
    @Insert
    void insertAll(List<MensagemPOPUPDAO> mensagens);

    @Delete
    void remover(MensagemPOPUPDAO mensagem);

    @Update
    void updateParalisacao(MensagemPOPUPDAO mensagem);

    @Query("DELETE FROM MensagemPOPUPDAO")
    void removeAll();

    @Query("DELETE FROM MensagemPOPUPDAO where flagAtivo = 0")
    void deleteParalisacaoSync();


    @Query("SELECT * FROM MensagemPOPUPDAO  where flagAtivo = 1 ")
    List<MensagemPOPUPDAO> getAll();
}
