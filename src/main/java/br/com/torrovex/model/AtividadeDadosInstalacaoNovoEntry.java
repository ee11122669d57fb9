/*
 * Holds another form of installation data for an activity. Here most JSON keys are upper case with
 * underscores, such as ID_ATIVIDADE and LEITURA_ATUAL, while id, lacreVirola, sync and guid keep
 * camel-case keys. Gson matches keys exactly, so incoming JSON must use these spellings. Every
 * value except the ids and sync is a String. The getters and setters copy values in and out
 * without checks.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class AtividadeDadosInstalacaoNovoEntry {
    @SerializedName("id")
    private int id;

    /**
     * The Java name differs from its key. Renaming the field keeps the mapping, but changing the
     * annotation breaks it for existing JSON.
     */
    @SerializedName("ID_ATIVIDADE")
    private long idAtividade;

    @SerializedName("CATEGORIA")
    private String categoria;

    @SerializedName("MEDIA")
    private String media;

    @SerializedName("TIPO_FAT")
    private String tipoFat;

    @SerializedName("FASE_COBRANCA")
    private String faseCobranca;

    @SerializedName("SEQUENCIAL")
    private String sequencial;

    /**
     * The key is camel case, unlike its neighbours, so JSON that sends LACRE_VIROLA leaves this
     * field null.
     */
    @SerializedName("lacreVirola")
    private String lacreVirola;

    /**
     * The reading is kept as text, so leading zeros survive and any arithmetic needs a parse
     * first.
     */
    @SerializedName("LEITURA_ATUAL")
    private String leituraAtual;

    @SerializedName("PERIODO")
    private String periodo;

    @SerializedName("LOCAL")
    private String local;

    @SerializedName("PADRAO_INST")
    private String padraoInst;

    @SerializedName("ANTI_FRAUDE")
    private String antiFraude;

    /**
     * A missing key leaves this false.
     */
    @SerializedName("sync")
    private boolean sync;

    @SerializedName("guid")
    private String guid;

    /**
     * Fields start null, 0 or false until Gson or the setters fill them.
     */
    public AtividadeDadosInstalacaoNovoEntry() {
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

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getTipoFat() {
        return tipoFat;
    }

    public void setTipoFat(String tipoFat) {
        this.tipoFat = tipoFat;
    }

    public String getFaseCobranca() {
        return faseCobranca;
    }

    public void setFaseCobranca(String faseCobranca) {
        this.faseCobranca = faseCobranca;
    }

    public String getSequencial() {
        return sequencial;
    }

    public void setSequencial(String sequencial) {
        this.sequencial = sequencial;
    }

    public String getLacreVirola() {
        return lacreVirola;
    }

    public void setLacreVirola(String lacreVirola) {
        this.lacreVirola = lacreVirola;
    }

    public String getLeituraAtual() {
        return leituraAtual;
    }

    public void setLeituraAtual(String leituraAtual) {
        this.leituraAtual = leituraAtual;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getPadraoInst() {
        return padraoInst;
    }

    public void setPadraoInst(String padraoInst) {
        this.padraoInst = padraoInst;
    }

    public String getAntiFraude() {
        return antiFraude;
    }

    public void setAntiFraude(String antiFraude) {
        this.antiFraude = antiFraude;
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
