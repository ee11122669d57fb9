/*
 * Describes one checklist template item. The first nine fields go through getters and setters,
 * while the last five are public and are read or written directly as fields, with no accessor in
 * between.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One item of a checklist template: its place (ordem), kind (tipo), label, the item it depends on and
 * the limits an answer must keep.
 */
public class CklTemplateItemDAO implements Serializable {
    private int id;
    private int idTemplateItem;
    private int idTemplate;
    private int ordem;
    private boolean obrigatorio;
    /**
     * tipo is free text; nothing here limits it to a fixed set of kinds.
     */
    private String tipo;
    private String label;
    /**
     * idDependencia and valorDependencia are set separately, so nothing here keeps them
     * consistent; an item whose dependency was never set reads 0 and null.
     */
    private int idDependencia;
    private String valorDependencia;
    /**
     * The answer limits are public: limiteCaracteres and the float pair valorMinimo and
     * valorMaximo read 0 when unset, and nothing here checks that the minimum stays at or below
     * the maximum.
     */
    public int limiteCaracteres;
    public float valorMinimo;
    public float valorMaximo;
    public boolean flagSicom;
    public boolean flagOcorrencia;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateItem() {
        return idTemplateItem;
    }

    public void setIdTemplateItem(int idTemplateItem) {
        this.idTemplateItem = idTemplateItem;
    }

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public boolean isObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(boolean obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIdDependencia() {
        return idDependencia;
    }

    public void setIdDependencia(int idDependencia) {
        this.idDependencia = idDependencia;
    }

    public String getValorDependencia() {
        return valorDependencia;
    }

    public void setValorDependencia(String valorDependencia) {
        this.valorDependencia = valorDependencia;
    }
}
