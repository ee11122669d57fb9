/*
 * Stores one row of an activity's consumption history, tied to the activity by a long idAtividade,
 * as a Serializable bean that Gson maps key by key. Every field carries a key identical to its
 * name, so the JSON format does not depend on Gson's naming policy. The month, reading date and
 * measured values are kept as text, and two booleans mark header and footer rows.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtividadeHistoricoConsumoDAO implements Serializable {


    /**
     * Starts at 0, the int default. Only setId or Gson assigns a different id.
     */
    @SerializedName("id")
    private int id = 0;

    @SerializedName("idAtividade")
    private long idAtividade;

    @SerializedName("mes")
    private String mes;

    @SerializedName("dataLeitura")
    private String dataLeitura;

    /**
     * cf, volume, leitura and ca are Strings, so values arrive and leave exactly as received,
     * without numeric parsing or rounding.
     */
    @SerializedName("cf")
    private String cf;

    @SerializedName("volume")
    private String volume;

    @SerializedName("leitura")
    private String leitura;

    @SerializedName("ca")
    private String ca;

    @SerializedName("ocorrencia")
    private String ocorrencia;

    /**
     * header and footer are independent booleans that both default to false; nothing here prevents
     * both being true on one row.
     */
    @SerializedName("header")
    private boolean header;

    @SerializedName("footer")
    private boolean footer;

    @SerializedName("sync")
    private boolean sync;

    /**
     * Not generated here; it stays null until setGuid is called or Gson fills it.
     */
    @SerializedName("guid")
    private String guid;

    public AtividadeHistoricoConsumoDAO() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdAtividade(long idAtividade) {
        this.idAtividade = idAtividade;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public void setDataLeitura(String dataLeitura) {
        this.dataLeitura = dataLeitura;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setOcorrencia(String ocorrencia) {
        this.ocorrencia = ocorrencia;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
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

    public String getMes() {
        return mes;
    }

    public String getDataLeitura() {
        return dataLeitura;
    }

    public String getCf() {
        return cf;
    }

    public String getVolume() {
        return volume;
    }

    public String getLeitura() {
        return leitura;
    }

    public String getCa() {
        return ca;
    }

    public String getOcorrencia() {
        return ocorrencia;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isFooter() {
        return footer;
    }

    public boolean isSync() {
        return sync;
    }

    public String getGuid() {
        return guid;
    }
}
