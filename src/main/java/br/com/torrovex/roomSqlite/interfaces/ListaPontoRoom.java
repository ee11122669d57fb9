/*
 * Declares the Room DAO for ListaPontoDAO rows: single and batch inserts, a delete, two updates, a
 * delete-all and a full read, all implemented in ListaPontoRoom_Impl.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.ListaPontoDAO;

import java.util.List;

@Dao
public interface ListaPontoRoom {
    @Insert
    void salvar(ListaPontoDAO tipo);

    /**
     * With ABORT, one conflicting element fails the call, and the implementation wraps the whole
     * list in one transaction, so none of the list is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<ListaPontoDAO> tipo);

    @Delete
    void remover(ListaPontoDAO tipo);

    @Update
    void editar(ListaPontoDAO tipo);

    @Update
    void updateSync(ListaPontoDAO ponto);

    @Query("DELETE FROM ListaPontoDAO")
    void removeAll();

    @Query("SELECT * FROM ListaPontoDAO")
    List<ListaPontoDAO> getAll();
}
