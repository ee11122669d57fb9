/*
 * Holds one record of nine fields as a serializable value object that Gson reads from and writes
 * to JSON. Gson binds the private fields by reflection, so each field's @SerializedName is its
 * JSON key, for example "numero_Ba_Origem" for NUMERO_BA_ORIGEM. The constructor fills eight of
 * the fields, and the getter and setter pairs read or replace single values afterwards.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is an int or a String, so Java serialization covers the whole object.
 */
public class OSComplementarDAO implements Serializable {
    /**
     * Key matching is case-sensitive, so only "id_Atividade_Complementar" fills this int. The
     * class has no no-arg constructor, so Gson builds instances without running the constructor. A
     * missing key therefore leaves 0 here and null in the String fields.
     */
    @SerializedName("id_Atividade_Complementar")
    private int ID_ATIVIDADE_COMPLEMENTAR;

    @SerializedName("numero_Ba_Origem")
    private String NUMERO_BA_ORIGEM;

    @SerializedName("execucao")
    private String EXECUCAO;

    @SerializedName("servico_Adicional")
    private String SERVICO_ADICIONAL;

    /**
     * STATUS is not a constructor parameter. A constructed object keeps null here until setSTATUS
     * runs, while one read from JSON takes the value of the "status" key.
     */
    @SerializedName("status")
    private String STATUS;

    @SerializedName("data_Solicitacao")
    private String DATA_SOLICITACAO;

    @SerializedName("data_Aprovacao")
    private String DATA_APROVACAO;

    @SerializedName("observacao_Aprovacao")
    private String OBSERVACAO_APROVACAO;

    @SerializedName("dataEnvioSicom")
    private String DATA_ENVIO_SICOM;

    /**
     * The seven String parameters share one type, so callers must keep this order; swapping
     * DATA_SOLICITACAO and DATA_APROVACAO, for example, still compiles.
     */
    public OSComplementarDAO(int ID_ATIVIDADE_COMPLEMENTAR,
                             String NUMERO_BA_ORIGEM,
                             String EXECUCAO,
                             String SERVICO_ADICIONAL,
                             String DATA_SOLICITACAO,
                             String DATA_APROVACAO,
                             String OBSERVACAO_APROVACAO,
                             String DATA_ENVIO_SICOM) {
        this.ID_ATIVIDADE_COMPLEMENTAR = ID_ATIVIDADE_COMPLEMENTAR;
        this.NUMERO_BA_ORIGEM = NUMERO_BA_ORIGEM;
        this.EXECUCAO = EXECUCAO;
        this.SERVICO_ADICIONAL = SERVICO_ADICIONAL;
        this.DATA_SOLICITACAO = DATA_SOLICITACAO;
        this.DATA_APROVACAO = DATA_APROVACAO;
        this.OBSERVACAO_APROVACAO = OBSERVACAO_APROVACAO;
        this.DATA_ENVIO_SICOM = DATA_ENVIO_SICOM;
    }

    public int getID_ATIVIDADE_COMPLEMENTAR() {
        return ID_ATIVIDADE_COMPLEMENTAR;
    }

    /**
     * Setters store their argument unchecked, so null Strings and any int, including 0 or a
     * negative value, are kept as given.
     */
    @SerializedName("ID_ATIVIDADE_COMPLEMENTAR")
    public void setID_ATIVIDADE_COMPLEMENTAR(int id_ATIVIDADE_COMPLEMENTAR) {
        ID_ATIVIDADE_COMPLEMENTAR = id_ATIVIDADE_COMPLEMENTAR;
    }

    public String getNUMERO_BA_ORIGEM() {
        return NUMERO_BA_ORIGEM;
    }

    @SerializedName("NUMERO_BA_ORIGEM")
    public void setNUMERO_BA_ORIGEM(String NUMERO_BA_ORIGEM) {
        this.NUMERO_BA_ORIGEM = NUMERO_BA_ORIGEM;
    }

    public String getEXECUCAO() {
        return EXECUCAO;
    }

    @SerializedName("EXECUCAO")
    public void setEXECUCAO(String EXECUCAO) {
        this.EXECUCAO = EXECUCAO;
    }

    public String getSERVICO_ADICIONAL() {
        return SERVICO_ADICIONAL;
    }

    @SerializedName("SERVICO_ADICIONAL")
    public void setSERVICO_ADICIONAL(String SERVICO_ADICIONAL) {
        this.SERVICO_ADICIONAL = SERVICO_ADICIONAL;
    }

    public String getSTATUS() {
        return STATUS;
    }

    @SerializedName("STATUS")
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getDATA_SOLICITACAO() {
        return DATA_SOLICITACAO;
    }

    @SerializedName("DATA_SOLICITACAO")
    public void setDATA_SOLICITACAO(String DATA_SOLICITACAO) {
        this.DATA_SOLICITACAO = DATA_SOLICITACAO;
    }

    public String getDATA_APROVACAO() {
        return DATA_APROVACAO;
    }

    @SerializedName("DATA_APROVACAO")
    public void setDATA_APROVACAO(String DATA_APROVACAO) {
        this.DATA_APROVACAO = DATA_APROVACAO;
    }

    public String getOBSERVACAO_APROVACAO() {
        return OBSERVACAO_APROVACAO;
    }

    @SerializedName("OBSERVACAO_APROVACAO")
    public void setOBSERVACAO_APROVACAO(String OBSERVACAO_APROVACAO) {
        this.OBSERVACAO_APROVACAO = OBSERVACAO_APROVACAO;
    }

    public String getDATA_ENVIO_SICOM() {
        return DATA_ENVIO_SICOM;
    }

    @SerializedName("DATA_ENVIO_SICOM")
    public void setDATA_ENVIO_SICOM(String DATA_ENVIO_SICOM) {
        this.DATA_ENVIO_SICOM = DATA_ENVIO_SICOM;
    }
}
