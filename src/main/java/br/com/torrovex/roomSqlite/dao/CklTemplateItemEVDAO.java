/*
 * Stores one checklist answer together with who gave it and which status change it belongs to. All
 * twelve fields are private and reached only through getters and setters that store and return
 * them unchanged, and the class is Serializable.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One answer given to a checklist template item for an entity (idEntidade is the activity).
 * guid ties the answer to its status change (guidAtividadeCheckList); sync turns true once sent.
 */
public class CklTemplateItemEVDAO implements Serializable {
    private int id;
    private int idTemplateItemEV;
    private String guid;
    private int idTemplateItem;
    /**
     * idEntidade is a long, unlike the int ids beside it, so an id above Integer.MAX_VALUE fits
     * here.
     */
    private long idEntidade;
    private String valor;
    private String data;
    /**
     * Starts false, the Java default, so a freshly built answer counts as unsent until
     * setSync(true) is called.
     */
    private boolean sync;
    private int idFuncionario;
    /**
     * idStatus and idStatusAnterior are two plain ints set independently; nothing here checks that
     * they differ, and both read 0 until set.
     */
    private int idStatus;
    private int idStatusAnterior;
    /**
     * Set apart from guid; the class never copies one into the other, so the caller must set both
     * for the link in the class comment to hold.
     */
    private String guidAtividadeCheckList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateItemEV() {
        return idTemplateItemEV;
    }

    public void setIdTemplateItemEV(int idTemplateItemEV) {
        this.idTemplateItemEV = idTemplateItemEV;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getIdTemplateItem() {
        return idTemplateItem;
    }

    public void setIdTemplateItem(int idTemplateItem) {
        this.idTemplateItem = idTemplateItem;
    }

    public long getIdEntidade() {
        return idEntidade;
    }

    public void setIdEntidade(long idEntidade) {
        this.idEntidade = idEntidade;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public int getIdStatusAnterior() {
        return idStatusAnterior;
    }

    public void setIdStatusAnterior(int idStatusAnterior) {
        this.idStatusAnterior = idStatusAnterior;
    }

    public String getGuidAtividadeCheckList() {
        return guidAtividadeCheckList;
    }

    public void setGuidAtividadeCheckList(String guidAtividadeCheckList) {
        this.guidAtividadeCheckList = guidAtividadeCheckList;
    }
}
