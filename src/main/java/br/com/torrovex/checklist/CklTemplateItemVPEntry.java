/*
 * Holds public fields for one record, with accessors whose names differ from the fields they
 * reach. getId, getIdTemplateItem, getOrdem and getValor map to ID, ID_TEMPLATE_ITEM, ORDEM and
 * VALOR, and getIdTemplateItemVP maps to ID_TEMPLATE_ITEM_VALOR_PADRAO. Only TIPO_OCORRENCIA keeps
 * its field name in its accessors.
 */
package br.com.torrovex.checklist;

public class CklTemplateItemVPEntry {

    public int ID;
    public int ID_TEMPLATE_ITEM;
    public int ID_TEMPLATE_ITEM_VALOR_PADRAO;
    public int ORDEM;
    /**
     * VALOR and TIPO_OCORRENCIA stay null until set, while the int fields start at 0.
     */
    public String VALOR;
    public String TIPO_OCORRENCIA;

    public int getId() {
        return ID;
    }

    public void setId(int ID) {
        this.ID = ID;
    }

    /**
     * This pair reads and writes ID_TEMPLATE_ITEM_VALOR_PADRAO, not ID_TEMPLATE_ITEM, which
     * getIdTemplateItem handles.
     */
    public int getIdTemplateItemVP() {
        return ID_TEMPLATE_ITEM_VALOR_PADRAO;
    }

    public void setIdTemplateItemVP(int ID_TEMPLATE_ITEM_VALOR_PADRAO) {
        this.ID_TEMPLATE_ITEM_VALOR_PADRAO = ID_TEMPLATE_ITEM_VALOR_PADRAO;
    }

    public int getIdTemplateItem() {
        return ID_TEMPLATE_ITEM;
    }

    public void setIdTemplateItem(int ID_TEMPLATE_ITEM) {
        this.ID_TEMPLATE_ITEM = ID_TEMPLATE_ITEM;
    }

    public int getOrdem() {
        return ORDEM;
    }

    public void setOrdem(int ORDEM) {
        this.ORDEM = ORDEM;
    }

    public String getValor() {
        return VALOR;
    }

    public void setValor(String VALOR) {
        this.VALOR = VALOR;
    }

    public String getTIPO_OCORRENCIA() {
        return TIPO_OCORRENCIA;
    }

    public void setTIPO_OCORRENCIA(String TIPO_OCORRENCIA) {
        this.TIPO_OCORRENCIA = TIPO_OCORRENCIA;
    }
}
