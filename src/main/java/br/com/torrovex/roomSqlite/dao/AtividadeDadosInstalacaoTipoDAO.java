/*
 * Carries one activity's installation-type details as a Serializable bean that Gson maps to JSON.
 * Every field is annotated with a key identical to its own name, so the JSON format stays fixed
 * even if a Java field is renamed or Gson is configured with another naming policy. Values move
 * only through the plain setters and getters, with no checks or conversions.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtividadeDadosInstalacaoTipoDAO implements Serializable {


    /**
     * id is an int of its own. idAtividade has the same long type as AtividadeDAO.idAtividade, so
     * it can hold any activity key without narrowing.
     */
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
     * Gson matches keys literally, so only JSON carrying the key motivoSitucao, spelled exactly
     * this way, fills this field.
     */
    @SerializedName("motivoSitucao")
    private String motivoSitucao;

    /**
     * Counts such as qteRamoAtv, qtePontoServico and qtePsExecucao are held as Strings. No number
     * parsing happens here, so empty or non-numeric text is kept as received.
     */
    @SerializedName("qteRamoAtv")
    private String qteRamoAtv;

    @SerializedName("descRamoAtv")
    private String descRamoAtv;

    @SerializedName("qtePontoServico")
    private String qtePontoServico;

    @SerializedName("tipoPontoServico")
    private String tipoPontoServico;

    @SerializedName("qtePsExecucao")
    private String qtePsExecucao;

    @SerializedName("tipoPsExecucao")
    private String tipoPsExecucao;

    /**
     * A boolean here, as in AtividadeDAO, unlike the int sync of
     * AtividadeFluxoTransicaoAtvTipoDAO.
     */
    @SerializedName("sync")
    private boolean sync;

    /**
     * No guid is generated here; it stays null until setGuid is called or Gson fills it.
     */
    @SerializedName("guid")
    private String guid;

        public AtividadeDadosInstalacaoTipoDAO() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdAtividade(long idAtividade) {
        this.idAtividade = idAtividade;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setEconomias(String economias) {
        this.economias = economias;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setCodSituacao(String codSituacao) {
        this.codSituacao = codSituacao;
    }

    public void setMotivoSitucao(String motivoSitucao) {
        this.motivoSitucao = motivoSitucao;
    }

    public void setQteRamoAtv(String qteRamoAtv) {
        this.qteRamoAtv = qteRamoAtv;
    }

    public void setDescRamoAtv(String descRamoAtv) {
        this.descRamoAtv = descRamoAtv;
    }

    public void setQtePontoServico(String qtePontoServico) {
        this.qtePontoServico = qtePontoServico;
    }

    public void setTipoPontoServico(String tipoPontoServico) {
        this.tipoPontoServico = tipoPontoServico;
    }

    public void setQtePsExecucao(String qtePsExecucao) {
        this.qtePsExecucao = qtePsExecucao;
    }

    public void setTipoPsExecucao(String tipoPsExecucao) {
        this.tipoPsExecucao = tipoPsExecucao;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public long getIdAtividade() {
        return idAtividade;
    }

    public String getTipo() {
        return tipo;
    }

    public String getEconomias() {
        return economias;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getCodSituacao() {
        return codSituacao;
    }

    public String getMotivoSitucao() {
        return motivoSitucao;
    }

    public String getQteRamoAtv() {
        return qteRamoAtv;
    }

    public String getDescRamoAtv() {
        return descRamoAtv;
    }

    public String getQtePontoServico() {
        return qtePontoServico;
    }

    public String getTipoPontoServico() {
        return tipoPontoServico;
    }

    public String getQtePsExecucao() {
        return qtePsExecucao;
    }

    public String getTipoPsExecucao() {
        return tipoPsExecucao;
    }

    public boolean isSync() {
        return sync;
    }

    public String getGuid() {
        return guid;
    }
}
