/*
 * Holds installation data for one activity record, with SerializedName annotations tying each
 * private field to a JSON key of the same name. Every value except the two numeric ids and the
 * sync flag is a String, so dates, years and codes arrive unparsed and callers must convert them.
 * Gson can build the object through the no-argument constructor and then fill the fields. Getters
 * and setters give plain access with no checks.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class AtividadeDadosInstalacaoEntry {
    @SerializedName("id")
    private int id;

    /**
     * This is a long while id is an int; storing it in an int would truncate any value above
     * Integer.MAX_VALUE.
     */
    @SerializedName("idAtividade")
    private long idAtividade;

    @SerializedName("cap")
    private String cap;

    @SerializedName("ano")
    private String ano;

    @SerializedName("mar")
    private String mar;

    @SerializedName("sequencial")
    private String sequencial;

    @SerializedName("cosImovel")
    private String cosImovel;

    @SerializedName("localPadrao")
    private String localPadrao;

    /**
     * Kept as raw text with no format enforced, so parsing is left to callers.
     */
    @SerializedName("dataInstalacao")
    private String dataInstalacao;

    @SerializedName("periodoInstalacao")
    private String periodoInstalacao;

    @SerializedName("classeMedidor")
    private String classeMedidor;

    @SerializedName("tipoPadrao")
    private String tipoPadrao;

    /**
     * As a primitive boolean it reads false when the JSON omits the key.
     */
    @SerializedName("sync")
    private boolean sync;

    /**
     * Stays null until it is set or given in the JSON.
     */
    @SerializedName("guid")
    private String guid;

    /**
     * All fields start at Java defaults: 0, false or null.
     */
    public AtividadeDadosInstalacaoEntry() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(long idAtividade) {
        this.idAtividade = idAtividade;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getMar() {
        return mar;
    }

    public void setMar(String mar) {
        this.mar = mar;
    }

    public String getSequencial() {
        return sequencial;
    }

    public void setSequencial(String sequencial) {
        this.sequencial = sequencial;
    }

    public String getCosImovel() {
        return cosImovel;
    }

    public void setCosImovel(String cosImovel) {
        this.cosImovel = cosImovel;
    }

    public String getLocalPadrao() {
        return localPadrao;
    }

    public void setLocalPadrao(String localPadrao) {
        this.localPadrao = localPadrao;
    }

    public String getDataInstalacao() {
        return dataInstalacao;
    }

    public void setDataInstalacao(String dataInstalacao) {
        this.dataInstalacao = dataInstalacao;
    }

    public String getPeriodoInstalacao() {
        return periodoInstalacao;
    }

    public void setPeriodoInstalacao(String periodoInstalacao) {
        this.periodoInstalacao = periodoInstalacao;
    }

    public String getClasseMedidor() {
        return classeMedidor;
    }

    public void setClasseMedidor(String classeMedidor) {
        this.classeMedidor = classeMedidor;
    }

    public String getTipoPadrao() {
        return tipoPadrao;
    }

    public void setTipoPadrao(String tipoPadrao) {
        this.tipoPadrao = tipoPadrao;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
