/*
 * Holds one message that Gson maps to and from JSON: ID_MENSAGEM, ID_ATIVIDADE, ASSUNTO, MENSAGEM,
 * DATA, REMETENTE and SERVICO, plus the sync, propria and lida flags. The fields use upper-case
 * names, and @SerializedName ties most of them to lower-case JSON keys. It is a mutable
 * Serializable holder. One constructor leaves everything at its default, and the other sets the
 * seven id and text fields.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MensagemDAO implements Serializable{

    /**
     * Without these annotations, Gson would expect keys spelled like the fields, such as
     * ID_MENSAGEM. With them, it reads and writes idMensagem, idAtividade and the other lower-case
     * keys.
     */
    @SerializedName("idMensagem")
    private
    int ID_MENSAGEM;
    @SerializedName("idAtividade")
    private
    int ID_ATIVIDADE;
    @SerializedName("assunto")
    private
    String ASSUNTO;
    @SerializedName("mensagem")
    private
    String MENSAGEM;
    @SerializedName("data")
    private
    String DATA;
    @SerializedName("remetente")
    private
    String REMETENTE;
    @SerializedName("sync")
    private
    boolean sync;
    private
    boolean propria;
    @SerializedName("servico")
    private
    String SERVICO;
    private boolean lida;

    /**
     * Leaves the ints at 0, the strings null and the three flags false. The fields are then filled
     * through the setters.
     */
    public MensagemDAO(){

    }

    /**
     * Sets every annotated field except sync. sync, propria and lida stay false, so a caller that
     * needs them must call their setters after construction.
     */
    public MensagemDAO(int ID_MENSAGEM, int ID_ATIVIDADE, String ASSUNTO, String MENSAGEM, String DATA, String REMETENTE, String SERVICO){
        this.ID_MENSAGEM = ID_MENSAGEM;
        this.ID_ATIVIDADE = ID_ATIVIDADE;
        this.ASSUNTO = ASSUNTO;
        this.MENSAGEM = MENSAGEM;
        this.DATA = DATA;
        this.REMETENTE = REMETENTE;
        this.SERVICO = SERVICO;
    }

    public void setID_MENSAGEM(int ID_MENSAGEM){
        this.ID_MENSAGEM = ID_MENSAGEM;
    }

    public void setID_ATIVIDADE(int ID_ATIVIDADE){
        this.ID_ATIVIDADE = ID_ATIVIDADE;
    }

    public void setASSUNTO(String ASSUNTO){
        this.ASSUNTO = ASSUNTO;
    }

    public void setMENSAGEM(String MENSAGEM){
        this.MENSAGEM = MENSAGEM;
    }


    public void setDATA(String DATA){
        this.DATA = DATA;
    }

    public void setREMETENTE(String REMETENTE){
        this.REMETENTE = REMETENTE;
    }

    public void setSync(boolean sync){
        this.sync = sync;
    }


    public void setPropria(boolean propria){
        this.propria = propria;
    }

    public void setSERVICO(String SERVICO){
        this.SERVICO = SERVICO;
    }

    public int getID_MENSAGEM(){
        return this.ID_MENSAGEM;
    }

    public int getID_ATIVIDADE(){
        return this.ID_ATIVIDADE;
    }

    public String getASSUNTO(){
        return this.ASSUNTO;
    }

    public String getMENSAGEM(){
        return this.MENSAGEM;
    }

    public String getDATA(){
        return this.DATA;
    }

    public String getREMETENTE(){
        return this.REMETENTE;
    }


    /**
     * The boolean accessors use the is prefix, while the other accessors repeat the upper-case
     * field names, as in getID_MENSAGEM.
     */
    public boolean isSync(){
        return this.sync;
    }

    public boolean isPropria(){
        return this.propria;
    }

    public String getSERVICO() {
        return SERVICO;
    }

    public boolean isLida() {
        return lida;
    }

    public void setLida(boolean lida) {
        this.lida = lida;
    }
}
