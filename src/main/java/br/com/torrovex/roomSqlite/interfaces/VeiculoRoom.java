/*
 * Declares the data-access contract for the VeiculoDAO table: inserts and updates that abort on
 * constraint conflicts, deletes of given entities, a full clear, a full read, and two lookups by
 * plate.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.VeiculoDAO;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

@Dao
public interface VeiculoRoom {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void salvar(VeiculoDAO tipo);

    @Insert ( onConflict = OnConflictStrategy.ABORT)
    void insertAll ( List<VeiculoDAO> tipo );

    @Delete
    void remover(VeiculoDAO tipo);

    @Delete
    void removerTodos(List<VeiculoDAO> tipo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void editar(VeiculoDAO tipo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateSync(VeiculoDAO veiculo);

    @Query("DELETE FROM VeiculoDAO")
    void removeAll ();

    @Query("SELECT * FROM VeiculoDAO")
    List<VeiculoDAO> findAll();


    @Query("SELECT placa FROM VeiculoDAO  order by placa ")
    Maybe<List<String>> getPlacaVeiculos();

    /**
     * Only a single int is returned: a match yields the first column of the first matching row,
     * and no match yields 0.
     */
    @Query("select * from veiculodao  where placa = :placa")
    int getIdVeiculo(String placa);
}
