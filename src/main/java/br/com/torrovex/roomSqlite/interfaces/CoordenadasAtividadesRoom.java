/*
 * Declares the Room access interface for CoordenadasAtividadesDAO rows: annotated insert, delete
 * and update methods take entities, while the query methods clear the table, list all rows or
 * filter them by pdaTecID.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.CoordenadasAtividadesDAO;

import java.util.List;

@Dao
public interface CoordenadasAtividadesRoom {

    @Insert
    void salvar(CoordenadasAtividadesDAO coodenadasAtividadesDAO);

    @Insert
    void insertAll(List<CoordenadasAtividadesDAO> coord);

    @Delete
    void remover(CoordenadasAtividadesDAO coord);

    @Update
    void editar(CoordenadasAtividadesDAO coord);

    @Query("DELETE FROM CoordenadasAtividadesDAO")
    void removeAll();

    @Query("SELECT * FROM CoordenadasAtividadesDAO")
    List<CoordenadasAtividadesDAO> getAll();

    /**
     * A null idTec is bound as NULL, which matches no row, so the result is an empty list.
     */
    @Query("SELECT * FROM CoordenadasAtividadesDAO WHERE pdaTecID = :idTec")
    List<CoordenadasAtividadesDAO> getByIdTec(Integer idTec);

}
