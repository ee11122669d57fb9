/*
 * Declares the operations on the AtividadeFluxoTransicaoDAO table, with lookups by row id and by
 * flow together with current status.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoDAO;

import java.util.List;

@Dao
public interface AtividadeFluxoTransicaoRoom {

    @Insert(onConflict = 1)
    void salvar(final AtividadeFluxoTransicaoDAO tipo);

    @Insert(onConflict = 1)
    void insertAll(final List<AtividadeFluxoTransicaoDAO> tipo);

    @Delete
    void remover(final AtividadeFluxoTransicaoDAO tipo);

    @Update
    void editar(final AtividadeFluxoTransicaoDAO tipo);

    @Query("DELETE FROM AtividadeFluxoTransicaoDAO")
    void removeAll();

    /**
     * Matches the id column despite the parameter name idFluxo, and returns null when no row has
     * that id.
     */
    @Query("SELECT * FROM AtividadeFluxoTransicaoDAO where id = :idFluxo LIMIT 1")
    AtividadeFluxoTransicaoDAO getAtividadeByIdFluxo(int idFluxo);

    /**
     * Both conditions must hold, and an empty list comes back when no row matches.
     */
    @Query("SELECT * FROM AtividadeFluxoTransicaoDAO where idFluxo = :idFluxo and idTipoStatusAtual = :statusAtual")
    List<AtividadeFluxoTransicaoDAO> getFluxosTransicaoStatusAtual(int idFluxo, int statusAtual);

    @Query("SELECT * FROM AtividadeFluxoTransicaoDAO")
    List<AtividadeFluxoTransicaoDAO> getAll();
}
