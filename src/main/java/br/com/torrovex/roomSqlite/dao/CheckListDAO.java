/*
 * Holds one checklist answer as plain state. Every field is private behind a getter and setter
 * that store or return it unchanged. The class is Serializable, so a whole answer can be written
 * out with Java serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One answered checklist item of the older checklist screen, waiting to be sent while sync is false.
 */
public class CheckListDAO implements Serializable {
    private int id;
    /**
     * guid is text and stays null until set; nothing here creates one.
     */
    private String guid;
    /**
     * Kept apart from id; the class holds both and never derives one from the other.
     */
    private int idTemplateItemEV;
    private int idTemplateItem;
    private long idEntidade;
    private String valor;
    private String data;
    /**
     * A new instance starts with sync false, the Java default, so by the class rule it counts as
     * waiting to be sent until setSync(true) is called.
     */
    private boolean sync;
    private int id_funcionario;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getIdTemplateItemEV() {
        return idTemplateItemEV;
    }

    public void setIdTemplateItemEV(int idTemplateItemEV) {
        this.idTemplateItemEV = idTemplateItemEV;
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

    public int getId_funcionario() {
        return id_funcionario;
    }

    public void setId_funcionario(int id_funcionario) {
        this.id_funcionario = id_funcionario;
    }
}
