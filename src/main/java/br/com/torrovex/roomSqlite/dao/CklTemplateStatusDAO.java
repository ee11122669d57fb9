/*
 * Holds five int values (id, idAtividadeStatus, idAtividadeTipo, idTemplate and itens) as a plain
 * mutable record. Its getters and setters only read and write the fields and check nothing. It
 * implements Serializable, so instances can pass through Java object serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class CklTemplateStatusDAO implements Serializable{

    private int id;

    private int idAtividadeStatus;

    private int idAtividadeTipo;

    private int idTemplate;

    /**
     * Every field defaults to 0 until set, so a fresh instance cannot be told apart from one whose
     * values were all set to 0.
     */
    private int itens;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAtividadeStatus() {
        return idAtividadeStatus;
    }

    public void setIdAtividadeStatus(int idAtividadeStatus) {
        this.idAtividadeStatus = idAtividadeStatus;
    }

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

    public int getItens() {
        return itens;
    }

    public void setItens(int itens) {
        this.itens = itens;
    }
}
