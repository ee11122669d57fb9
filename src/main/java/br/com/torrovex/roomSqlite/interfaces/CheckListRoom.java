package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.CheckListDAO;

import java.util.List;

@Dao
public interface CheckListRoom {

    /**
     * A conflicting insert throws instead of replacing.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void salvar(CheckListDAO checkList);

    @Delete
    void remover(CheckListDAO checkList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void editar(CheckListDAO checkList);

    @Query("SELECT * FROM CheckListDAO")
    List<CheckListDAO> todos();

}
