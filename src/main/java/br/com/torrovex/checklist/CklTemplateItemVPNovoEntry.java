/*
 * Holds public fields for one record, each with a getter and setter that store and return the
 * value unchanged. The ids are ints that default to 0, and VALOR_PADRAO and MATRICULA are Strings
 * that default to null.
 */
package br.com.torrovex.checklist;

public class CklTemplateItemVPNovoEntry {

    public int ID;
    public int ID_TEMPLATE_ITEM;
    public int ID_TEMPLATE;
    public int ID_ATIVIDADE;
    /**
     * VALOR_PADRAO is kept as free text with no parsing, so the code that reads it decides how to
     * interpret the value.
     */
    public String VALOR_PADRAO;
    public int ID_CLIENTE;
    public String MATRICULA;

    public int getId() {
        return ID;
    }

    public void setId(int ID) {
        this.ID = ID;
    }

    /**
     * These accessors use camel case while the others repeat the upper-case field names. Both
     * naming styles reach the same public fields.
     */
    public int getIdTemplateItem() {
        return ID_TEMPLATE_ITEM;
    }

    public void setIdTemplateItem(int ID_TEMPLATE_ITEM) {
        this.ID_TEMPLATE_ITEM = ID_TEMPLATE_ITEM;
    }

    public int getID_TEMPLATE() {
        return ID_TEMPLATE;
    }

    public void setID_TEMPLATE(int ID_TEMPLATE) {
        this.ID_TEMPLATE = ID_TEMPLATE;
    }

    public int getID_ATIVIDADE() {
        return ID_ATIVIDADE;
    }

    public void setID_ATIVIDADE(int ID_ATIVIDADE) {
        this.ID_ATIVIDADE = ID_ATIVIDADE;
    }

    public int getID_CLIENTE() {
        return ID_CLIENTE;
    }

    public void setID_CLIENTE(int ID_CLIENTE) {
        this.ID_CLIENTE = ID_CLIENTE;
    }

    public String getVALOR_PADRAO() {
        return VALOR_PADRAO;
    }

    public void setVALOR_PADRAO(String VALOR_PADRAO) {
        this.VALOR_PADRAO = VALOR_PADRAO;
    }

    public String getMATRICULA() {
        return MATRICULA;
    }

    public void setMATRICULA(String MATRICULA) {
        this.MATRICULA = MATRICULA;
    }

}
