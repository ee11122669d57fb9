/*
 * Gson-mapped message record: @SerializedName binds each field to a fixed JSON key, so JSON
 * written or read with Gson keeps these keys even if the Java names change. Gson reads and writes
 * fields by reflection, so the private propria and sync flags travel in JSON as well. Keys absent
 * from the input leave their fields at 0, null or false.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class Mensagem {
    /**
     * The uppercase fields are public, so callers can assign them directly and skip the setters.
     */
    @SerializedName("ASSUNTO")
    public String ASSUNTO;
    @SerializedName("MENSAGEM")
    public String MENSAGEM;
    @SerializedName("DATA")
    public String DATA;
    @SerializedName("ID_ATIVIDADE")
    public int ID_ATIVIDADE;
    @SerializedName("ID_MENSAGEM")
    public int ID_MENSAGEM;
    @SerializedName("REMETENTE")
    public String REMETENTE;
    @SerializedName("SERVICO")
    public String SERVICO;
    @SerializedName("propria")
    private boolean propria;
    @SerializedName("sync")
    private boolean sync;

    public int getID_MENSAGEM() {
        return ID_MENSAGEM;
    }

    public void setID_MENSAGEM(int ID_MENSAGEM) {
        this.ID_MENSAGEM = ID_MENSAGEM;
    }

    public int getID_ATIVIDADE() {
        return ID_ATIVIDADE;
    }

    public void setID_ATIVIDADE(int ID_ATIVIDADE) {
        this.ID_ATIVIDADE = ID_ATIVIDADE;
    }

    public String getASSUNTO() {
        return ASSUNTO;
    }

    public void setASSUNTO(String ASSUNTO) {
        this.ASSUNTO = ASSUNTO;
    }

    public String getMENSAGEM() {
        return MENSAGEM;
    }

    public void setMENSAGEM(String MENSAGEM) {
        this.MENSAGEM = MENSAGEM;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getREMETENTE() {
        return REMETENTE;
    }

    /**
     * Writes the same REMETENTE field as setREMETENTE; either spelling can be called, and the last
     * call wins.
     */
    public void setREMENTENTE(String REMENTENTE) {
        this.REMETENTE = REMENTENTE;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean isPropria() {
        return propria;
    }

    public void setPropria(boolean propria) {
        this.propria = propria;
    }

    public void setREMETENTE(String REMETENTE) {
        this.REMETENTE = REMETENTE;
    }

    public String getSERVICO() {
        return SERVICO;
    }

    public void setSERVICO(String SERVICO) {
        this.SERVICO = SERVICO;
    }
}
