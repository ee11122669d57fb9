/*
 * Holds one row of an activity's consumption history: month, reading date, cf, volume, reading, ca
 * and ocorrencia, all kept as Strings and each bound to a JSON key by SerializedName. Two boolean
 * flags, header and footer, travel with the row and default to false when their keys are absent.
 * The getters and setters do no parsing or validation, so numeric columns such as volume must be
 * converted by callers.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class AtividadeHistoricoConsumoEntry {
    @SerializedName("id")
    private int id;

    @SerializedName("idAtividade")
    private long idAtividade;

    @SerializedName("mes")
    private String mes;

    @SerializedName("dataLeitura")
    private String dataLeitura;

    @SerializedName("cf")
    private String cf;

    @SerializedName("volume")
    private String volume;

    /**
     * The reading stays as text, so "0123" keeps its leading zero.
     */
    @SerializedName("leitura")
    private String leitura;

    @SerializedName("ca")
    private String ca;

    @SerializedName("ocorrencia")
    private String ocorrencia;

    /**
     * header and footer are set on their own, so both can be true at once; the class does not keep
     * them exclusive.
     */
    @SerializedName("header")
    private boolean header;

    @SerializedName("footer")
    private boolean footer;

    /**
     * A missing key leaves this false.
     */
    @SerializedName("sync")
    private boolean sync;

    @SerializedName("guid")
    private String guid;

    /**
     * Fields start null, 0 or false until filled.
     */
    public AtividadeHistoricoConsumoEntry() {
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

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getDataLeitura() {
        return dataLeitura;
    }

    public void setDataLeitura(String dataLeitura) {
        this.dataLeitura = dataLeitura;
    }

    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getLeitura() {
        return leitura;
    }

    public void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getOcorrencia() {
        return ocorrencia;
    }

    public void setOcorrencia(String ocorrencia) {
        this.ocorrencia = ocorrencia;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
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
