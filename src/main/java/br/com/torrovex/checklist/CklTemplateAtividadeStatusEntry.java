/*
 * Holds five int identifiers as public fields, each paired with a plain getter and setter. Nothing
 * checks or links the values, so any int is accepted, including the 0 that every field starts
 * with.
 */
package br.com.torrovex.checklist;

public class CklTemplateAtividadeStatusEntry {

    /**
     * These fields are public, so callers can read or write them directly and skip the accessors.
     * Both paths reach the same storage.
     */
    public int ID;
    public int ID_TEMPLATE;
    public int ID_CKL_ATIVIDADE_STATUS;
    public int ID_ATIVIDADE_TIPO;
    public int ID_ATIVIDADE_STATUS;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID_CKL_ATIVIDADE_STATUS() {
        return ID_CKL_ATIVIDADE_STATUS;
    }

    public void setID_CKL_ATIVIDADE_STATUS(int ID_CKL_ATIVIDADE_STATUS) {
        this.ID_CKL_ATIVIDADE_STATUS = ID_CKL_ATIVIDADE_STATUS;
    }

    public int getID_ATIVIDADE_TIPO() {
        return ID_ATIVIDADE_TIPO;
    }

    public void setID_ATIVIDADE_TIPO(int ID_ATIVIDADE_TIPO) {
        this.ID_ATIVIDADE_TIPO = ID_ATIVIDADE_TIPO;
    }

    public int getID_ATIVIDADE_STATUS() {
        return ID_ATIVIDADE_STATUS;
    }

    public void setID_ATIVIDADE_STATUS(int ID_ATIVIDADE_STATUS) {
        this.ID_ATIVIDADE_STATUS = ID_ATIVIDADE_STATUS;
    }

    public int getID_TEMPLATE() {
        return ID_TEMPLATE;
    }

    public void setID_TEMPLATE(int ID_TEMPLATE) {
        this.ID_TEMPLATE = ID_TEMPLATE;
    }
}
