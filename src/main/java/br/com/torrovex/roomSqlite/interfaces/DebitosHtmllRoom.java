/*
 * Declares the Room operations on the DebitosHtmlDAO table: insert one or many, delete, update,
 * clear the table, list every row, and fetch one row.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.DebitosHtmlDAO;

import java.util.List;

@Dao
public interface DebitosHtmllRoom {



    @Insert
    void salvar(DebitosHtmlDAO info);

    @Insert
    void insertAll(List<DebitosHtmlDAO> info);

    @Delete
    void remover(DebitosHtmlDAO info);

    @Update
    void editar(DebitosHtmlDAO info);

    @Query("DELETE FROM DebitosHtmlDAO")
    void removeAll();

    @Query("SELECT * FROM DebitosHtmlDAO")
    List<DebitosHtmlDAO> getAll();

    /**
     * Filters on id_cliente, not on the id key, and LIMIT 1 yields the first match, or null when
     * there is none.
     */
    @Query("SELECT  * FROM DebitosHtmlDAO where id_cliente = :id LIMIT 1")
    public DebitosHtmlDAO findByID(String id);

}
