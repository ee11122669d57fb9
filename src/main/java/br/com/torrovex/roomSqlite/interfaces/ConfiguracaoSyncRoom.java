/*
 * Declares the Room queries and writes for the ConfiguracaoSyncDAO table, whose rows are looked up
 * by servico and carry an atualizar flag and a tempoMinutos value.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.ConfiguracaoSyncDAO;
import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;

import java.util.List;

@Dao
public interface ConfiguracaoSyncRoom {
    @Query("SELECT * FROM ConfiguracaoSyncDAO order by rowid")
    List<ConfiguracaoSyncDAO> getAll();

    /**
     * Returns a single object; if several rows share the servico, the one with the lowest rowid is
     * mapped.
     */
    @Query("SELECT * FROM ConfiguracaoSyncDAO where servico = :servico order by rowid")
    ConfiguracaoSyncDAO findByServico(String servico);

    /**
     * Replaces a row that conflicts on a key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void salvar(ConfiguracaoSyncDAO configuracao);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ConfiguracaoSyncDAO> configuracoes);

    /**
     * Clears the atualizar flag for one service; updateAll sets the flag back to 1 on every row.
     */
    @Query("update ConfiguracaoSyncDAO set atualizar = 0 where servico = :nome")
    void updateID(String nome);

    /**
     * Updates a TipoServicoComplementarDAO row matched by its primary key.
     */
    @Update
    void editar(TipoServicoComplementarDAO tipoServico);

    @Update
    void update(ConfiguracaoSyncDAO configuracao);

    @Query("update ConfiguracaoSyncDAO set atualizar = 1")
    void updateAll();

    @Delete
    void remover(ConfiguracaoSyncDAO configuracao);

    @Query("DELETE FROM ConfiguracaoSyncDAO ")
    void removeAll();

    @Query("update ConfiguracaoSyncDAO set tempoMinutos = :tempoMinutos where servico = :nome")
    void updateTempo(String nome, int tempoMinutos );

}
