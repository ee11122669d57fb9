/*
 * Holds a per-type breakdown for an activity: type, economias, category, a situation code and
 * reason, and quantity and type pairs for ramo de atividade, service points and service points in
 * execution. Each private field is bound to a JSON key by SerializedName. The quantity fields
 * (qte...) are Strings, like the others apart from the ids and sync, so they hold text that
 * callers must parse. Accessors copy values in and out unchecked.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class AtividadeDadosInstalacaoTipoEntry {
    @SerializedName("id")
    private int id;

    @SerializedName("idAtividade")
    private long idAtividade;

    @SerializedName("tipo")
    private String tipo;

    @SerializedName("economias")
    private String economias;

    @SerializedName("categoria")
    private String categoria;

    @SerializedName("codSituacao")
    private String codSituacao;

    /**
     * The key is spelled motivoSitucao, and JSON must use exactly that spelling to fill this
     * field.
     */
    @SerializedName("motivoSitucao")
    private String motivoSitucao;

    /**
     * Held as a String, so a value such as "3" must be parsed before use, and text that is not a
     * number is not rejected here.
     */
    @SerializedName("qteRamoAtv")
    private String qteRamoAtv;

    @SerializedName("descRamoAtv")
    private String descRamoAtv;

    @SerializedName("qtePontoServico")
    private String qtePontoServico;

    /**
     * Each qte field is paired with a tipo or desc field, but nothing here keeps the two
     * consistent.
     */
    @SerializedName("tipoPontoServico")
    private String tipoPontoServico;

    @SerializedName("qtePsExecucao")
    private String qtePsExecucao;

    @SerializedName("tipoPsExecucao")
    private String tipoPsExecucao;

    /**
     * A missing key leaves this false.
     */
    @SerializedName("sync")
    private boolean sync;

    /**
     * Stays null unless it is set or present in the JSON.
     */
    @SerializedName("guid")
    private String guid;

    /**
     * Fields start at 0, false or null.
     */
    public AtividadeDadosInstalacaoTipoEntry() {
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

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getEconomias() {
        return economias;
    }

    public void setEconomias(String economias) {
        this.economias = economias;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getCodSituacao() {
        return codSituacao;
    }

    public void setCodSituacao(String codSituacao) {
        this.codSituacao = codSituacao;
    }

    public String getMotivoSitucao() {
        return motivoSitucao;
    }

    public void setMotivoSitucao(String motivoSitucao) {
        this.motivoSitucao = motivoSitucao;
    }

    public String getQteRamoAtv() {
        return qteRamoAtv;
    }

    public void setQteRamoAtv(String qteRamoAtv) {
        this.qteRamoAtv = qteRamoAtv;
    }

    public String getDescRamoAtv() {
        return descRamoAtv;
    }

    public void setDescRamoAtv(String descRamoAtv) {
        this.descRamoAtv = descRamoAtv;
    }

    public String getQtePontoServico() {
        return qtePontoServico;
    }

    public void setQtePontoServico(String qtePontoServico) {
        this.qtePontoServico = qtePontoServico;
    }

    public String getTipoPontoServico() {
        return tipoPontoServico;
    }

    public void setTipoPontoServico(String tipoPontoServico) {
        this.tipoPontoServico = tipoPontoServico;
    }

    public String getQtePsExecucao() {
        return qtePsExecucao;
    }

    public void setQtePsExecucao(String qtePsExecucao) {
        this.qtePsExecucao = qtePsExecucao;
    }

    public String getTipoPsExecucao() {
        return tipoPsExecucao;
    }

    public void setTipoPsExecucao(String tipoPsExecucao) {
        this.tipoPsExecucao = tipoPsExecucao;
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
