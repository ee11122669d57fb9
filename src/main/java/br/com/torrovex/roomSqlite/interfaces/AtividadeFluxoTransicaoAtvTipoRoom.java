/*
 * Declares the operations on the AtividadeFluxoTransicaoAtvTipoDAO table: inserts, delete and
 * update of single objects, a table-wide delete, a read of every row and a bulk update of the sync
 * flag.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeFluxoTransicaoAtvTipoDAO;

import java.util.List;

@Dao
public interface AtividadeFluxoTransicaoAtvTipoRoom {

    @Insert
    void salvar(final AtividadeFluxoTransicaoAtvTipoDAO tipo);

    @Insert
    void insertAll(final List<AtividadeFluxoTransicaoAtvTipoDAO> tipo);

    @Delete
    void remover(final AtividadeFluxoTransicaoAtvTipoDAO tipo);

    @Update
    void editar(final AtividadeFluxoTransicaoAtvTipoDAO tipo);

    @Query("DELETE FROM AtividadeFluxoTransicaoAtvTipoDAO")
    void removeAll();

    /**
     * There is no WHERE clause, so every row in the table gets sync = 1.
     */
    @Query("update AtividadeFluxoTransicaoAtvTipoDAO set sync = 1")
    void updateSync();

    @Query("SELECT * FROM AtividadeFluxoTransicaoAtvTipoDAO")
    List<AtividadeFluxoTransicaoAtvTipoDAO> getAll();
}
