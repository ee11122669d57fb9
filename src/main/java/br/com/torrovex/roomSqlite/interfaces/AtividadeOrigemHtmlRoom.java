/*
 * Declares Room data access for AtividadeOrigemHtmlDAO rows: plain inserts, update, delete, a full
 * listing, a full wipe and a lookup by id.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.AtividadeOrigemHtmlDAO;

import java.util.List;

@Dao
public interface AtividadeOrigemHtmlRoom {
    @Insert
    void insertAll(List<AtividadeOrigemHtmlDAO> atividadeOrigemHtmlDAO);

    @Insert
    void salvar(AtividadeOrigemHtmlDAO tipo);

    @Delete
    void remover(AtividadeOrigemHtmlDAO tipo);

    @Update
    void editar(AtividadeOrigemHtmlDAO tipo);

    @Query("SELECT * FROM AtividadeOrigemHtmlDAO")
    List<AtividadeOrigemHtmlDAO> getAll();

    @Query("DELETE FROM AtividadeOrigemHtmlDAO")
    void removeAll();

    /**
     * The id is passed as a String; Room returns null when no row matches.
     */
    @Query("SELECT * FROM AtividadeOrigemHtmlDAO WHERE id = :id")
    AtividadeOrigemHtmlDAO findByID(String id);
}
