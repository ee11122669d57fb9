/*
 * Holds one stock material group as private fields with getters and setters that store and return
 * values unchanged.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A material group of the stock.
 */
public class MatMaterialGrupoDAO implements Serializable {
    private int idMaterialGrupo;
    private String nome;
    private String guid;
    /**
     * sync is an int here, not a boolean as in the other records, so it reads 0 until set, and
     * nothing limits it to 0 or 1.
     */
    private int sync;

    public int getIdMaterialGrupo() {
        return idMaterialGrupo;
    }

    public void setIdMaterialGrupo(int idMaterialGrupo) {
        this.idMaterialGrupo = idMaterialGrupo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }
}
