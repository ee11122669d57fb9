/*
 * Holds one material kit as private fields with getters and setters; the class is Serializable,
 * but its transient field is left out of Java serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A material kit: several materials applied together. status only lives on screen; it is not
 * stored.
 */
public class MaterialKitDAO implements Serializable {
    private int id;
    private String descricao;
    private int qtdItem;
    /**
     * Because it is transient, status comes back null after an instance is deserialized, whatever
     * it held before.
     */
    private transient String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getQtdItem() {
        return qtdItem;
    }

    public void setQtdItem(int qtdItem) {
        this.qtdItem = qtdItem;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
