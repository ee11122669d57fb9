/*
 * Declares Room access to the MotivoParalisacaoDAO table. It offers plain inserts that abort on a
 * duplicate key, single and full deletes, and three reads: all rows, all nomes sorted, and the
 * sigla for one nome.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.torrovex.roomSqlite.dao.MotivoParalisacaoDAO;

import java.util.List;

@Dao
public interface MotivoParalisacaoRoom {
    @Insert
    void salvar(MotivoParalisacaoDAO paralisacao);

    @Insert
    void insertAll(List<MotivoParalisacaoDAO> paralisacao);

    @Delete
    void remover(MotivoParalisacaoDAO paralisacao);

    @Query("DELETE FROM MotivoParalisacaoDAO")
    void removeAll();

    @Query("SELECT * FROM MotivoParalisacaoDAO")
    List<MotivoParalisacaoDAO> getAll();

    /**
     * Returns the sigla for the given nome, or null when no row matches.
     */
    @Query("SELECT sigla FROM MotivoParalisacaoDAO where nome = :nome")
    String getSigla(String nome);

    @Query("SELECT nome FROM MotivoParalisacaoDAO order by nome")
    List<String> getAllMotivos();


}
