/*
 * Declares the Room DAO for MatMaterialGrupoDAO rows: inserts, updates, deletes and reads of the
 * whole table or by nfmtrgrp.
 */
package br.com.torrovex.roomSqlite.interfaces;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.torrovex.roomSqlite.dao.MatMaterialGrupoDAO;

import java.util.List;

@Dao
public interface MaterialGrupoRoom {
    @Insert
    void salvar(MatMaterialGrupoDAO MatGrupo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MatMaterialGrupoDAO> MatGrupo);

    @Delete
    void remover(MatMaterialGrupoDAO MatGrupo);

    @Update
    void editar(MatMaterialGrupoDAO MatGrupo);

    /**
     * Each element is updated by its primary key, and elements with no matching row change
     * nothing.
     */
    @Update
    void atualiza(List<MatMaterialGrupoDAO> MatGrupo);

    @Query("SELECT * FROM MatMaterialGrupoDAO")
    List<MatMaterialGrupoDAO> getAllMaterialGrupo();

    /**
     * The query has no LIMIT but returns one object: Room maps the first matching row and returns
     * null when none match.
     */
    @Query("SELECT * FROM MatMaterialGrupoDAO where nfmtrgrp = :id")
    MatMaterialGrupoDAO getMaterialGrupoById(int id);

    @Query("DELETE FROM MatMaterialGrupoDAO")
    void removeAll();
}
