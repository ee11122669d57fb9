/*
 * Declares the Room operations on the FerramentaDAO table: insert one or many, delete, update,
 * clear the table, list every row, and list rows whose descricao matches a LIKE pattern.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.FerramentaDAO;

import java.util.List;

@Dao
public interface FerramentaRoom {

    @Insert
    void insert(FerramentaDAO obj);

    @Insert
    void insertAll(List<FerramentaDAO> obj);

    @Delete
    void remover(FerramentaDAO obj);

    @Update
    void editar(FerramentaDAO obj);

    @Query("DELETE FROM FerramentaDAO")
    void removeAll();

    @Query("SELECT * FROM FerramentaDAO")
    List<FerramentaDAO> findAll();

    /**
     * The pattern is used as given, so the caller adds any % wildcards.
     */
    @Query("SELECT * FROM FerramentaDAO where descricao like :trecho ")
    List<FerramentaDAO> findAll(String trecho);
}
