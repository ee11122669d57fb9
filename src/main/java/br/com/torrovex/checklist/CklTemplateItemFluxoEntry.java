/*
 * Maps a JSON object to fields through Gson's SerializedName annotations, so the JSON key names,
 * not the Java field names, decide what is filled on parsing and what is written on serialization.
 * ID is private and bound to the key id, while the other fields are public and keep their
 * upper-case keys. Every field also has a plain getter and setter.
 */
package br.com.torrovex.checklist;

import com.google.gson.annotations.SerializedName;

public class CklTemplateItemFluxoEntry {

    /**
     * Gson sets fields by reflection, so ID is still filled from the id key even though it is
     * private.
     */
    @SerializedName("id")
    private int ID;
    @SerializedName("ID_TEMPLATE_ITEM_FLUXO ")
    public int ID_TEMPLATE_ITEM_FLUXO;
    @SerializedName("ID_TEMPLATE_ITEM_ATUAL")
    public int ID_TEMPLATE_ITEM_ATUAL;
    @SerializedName("ID_TEMPLATE_ITEM_PROXIMO")
    public int ID_TEMPLATE_ITEM_PROXIMO;
    /**
     * Gson fills a String field from either a JSON string or a JSON number, so ORDEM keeps
     * whatever text form arrived and is never compared numerically here.
     */
    @SerializedName("ORDEM")
    public String ORDEM;
    @SerializedName("OBRIGATORIO")
    public boolean OBRIGATORIO;
    @SerializedName("DISABLE")
    public boolean DISABLE;
    @SerializedName("VALOR_ATUAL")
    public String VALOR_ATUAL;
    /**
     * Unlike the int identifiers, this one is a long, so it can hold values above 2147483647.
     */
    @SerializedName("ID_ENTIDADE_AUX")
    public long ID_ENTIDADE_AUX;
    @SerializedName("ENTIDADE_AUX")
    public String ENTIDADE_AUX;


    public int getID_TEMPLATE_ITEM_FLUXO() {
        return ID_TEMPLATE_ITEM_FLUXO;
    }

    public void setID_TEMPLATE_ITEM_FLUXO(int ID_TEMPLATE_ITEM_FLUXO) {
        this.ID_TEMPLATE_ITEM_FLUXO = ID_TEMPLATE_ITEM_FLUXO;
    }

    public int getID_TEMPLATE_ITEM_ATUAL() {
        return ID_TEMPLATE_ITEM_ATUAL;
    }

    public void setID_TEMPLATE_ITEM_ATUAL(int ID_TEMPLATE_ITEM_ATUAL) {
        this.ID_TEMPLATE_ITEM_ATUAL = ID_TEMPLATE_ITEM_ATUAL;
    }

    public int getID_TEMPLATE_ITEM_PROXIMO() {
        return ID_TEMPLATE_ITEM_PROXIMO;
    }

    public void setID_TEMPLATE_ITEM_PROXIMO(int ID_TEMPLATE_ITEM_PROXIMO) {
        this.ID_TEMPLATE_ITEM_PROXIMO = ID_TEMPLATE_ITEM_PROXIMO;
    }

    public String getORDEM() {
        return ORDEM;
    }

    public void setORDEM(String ORDEM) {
        this.ORDEM = ORDEM;
    }

    public boolean isOBRIGATORIO() {
        return OBRIGATORIO;
    }

    public void setOBRIGATORIO(boolean OBRIGATORIO) {
        this.OBRIGATORIO = OBRIGATORIO;
    }

    public boolean isDISABLE() {
        return DISABLE;
    }

    public void setDISABLE(boolean DISABLE) {
        this.DISABLE = DISABLE;
    }

    public String getVALOR_ATUAL() {
        return VALOR_ATUAL;
    }

    public void setVALOR_ATUAL(String VALOR_ATUAL) {
        this.VALOR_ATUAL = VALOR_ATUAL;
    }

    public long getID_ENTIDADE_AUX() {
        return ID_ENTIDADE_AUX;
    }

    public void setID_ENTIDADE_AUX(long ID_ENTIDADE_AUX) {
        this.ID_ENTIDADE_AUX = ID_ENTIDADE_AUX;
    }

    public String getENTIDADE_AUX() {
        return ENTIDADE_AUX;
    }

    public void setENTIDADE_AUX(String ENTIDADE_AUX) {
        this.ENTIDADE_AUX = ENTIDADE_AUX;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
