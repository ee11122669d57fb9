/*
 * Holds one choice value of a template item as plain private fields with pass-through getters and
 * setters; the object is Serializable, so it can be written out whole.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One predefined value that a checklist template item offers for choice.
 */
public class CklTemplateItemVPDAO implements Serializable {
    private int id;
    private int idTemplateItemVP;
    /**
     * idTemplateItem is a plain int, so no check here ties it to an existing item.
     */
    private int idTemplateItem;
    /**
     * ordem is an int with no range check, and nothing here sorts by it.
     */
    private int ordem;
    private String valor;
    private String tipoOcorrencia;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateItemVP() {
        return idTemplateItemVP;
    }

    public void setIdTemplateItemVP(int idTemplateItemVP) {
        this.idTemplateItemVP = idTemplateItemVP;
    }

    public int getIdTemplateItem() {
        return idTemplateItem;
    }

    public void setIdTemplateItem(int idTemplateItem) {
        this.idTemplateItem = idTemplateItem;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getTipoOcorrencia() {
        return tipoOcorrencia;
    }

    public void setTipoOcorrencia(String tipoOcorrencia) {
        this.tipoOcorrencia = tipoOcorrencia;
    }
}
