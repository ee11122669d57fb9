/*
 * Describes one step in an activity status flow: the current status id and name, the next status
 * id and name, a display flag, an order and a registration date, plus a guid and a sync flag. Gson
 * annotations map several Java names onto differently named JSON keys, so the annotation values,
 * not the field names, fix the JSON format. Getters and setters only store and return values.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtividadeFluxoTransicaoDAO implements Serializable {

    /**
     * Unannotated and explicitly 0, the int default. It is separate from
     * idAtividadeFluxoTransicao, which carries the transition's own key.
     */
    private int id = 0;

    @SerializedName("idAtividadeFluxoTransicao")
    private int idAtividadeFluxoTransicao;

    /**
     * idStatusAtual and idStatusProx are read from the keys idAtividadeStatusAtual and
     * idAtividadeStatusProx. The Java names can change freely, but the annotation values must
     * match the incoming JSON.
     */
    @SerializedName("idAtividadeStatusAtual")
    private int idStatusAtual;

    @SerializedName("idAtividadeStatusProx")
    private int idStatusProx;

    /**
     * Gson matches keys literally, so this field is filled only by the key nometividadeStatusAtual
     * exactly as written.
     */
    @SerializedName("nometividadeStatusAtual")
    private String nomeStatusAtual;

    @SerializedName("nomeAtividadeStatusProx")
    private String nomeStatusProx;

    /**
     * exibir and ordem are ints with no range checks; this class neither filters nor sorts by
     * them.
     */
    @SerializedName("exibir")
    private int exibir;

    @SerializedName("ordem")
    private int ordem;

    private String nome;

    @SerializedName("dataRegistro")
    private String dataRegistro;

    /**
     * Unannotated, so under Gson's default naming it maps to the key guid. It stays null until
     * set.
     */
    private String guid;

    @SerializedName("sync")
    private boolean sync;


    public AtividadeFluxoTransicaoDAO() {

    }

    public String getNomeStatusAtual() {
        return nomeStatusAtual;
    }

    public void setNomeStatusAtual(String nomeStatusAtual) {
        this.nomeStatusAtual = nomeStatusAtual;
    }

    public String getNomeStatusProx() {
        return nomeStatusProx;
    }

    public void setNomeStatusProx(String nomeStatusProx) {
        this.nomeStatusProx = nomeStatusProx;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAtividadeFluxoTransicao() {
        return idAtividadeFluxoTransicao;
    }

    public void setIdAtividadeFluxoTransicao(int idAtividadeFluxoTransicao) {
        this.idAtividadeFluxoTransicao = idAtividadeFluxoTransicao;
    }

    public int getIdStatusAtual() {
        return idStatusAtual;
    }

    public void setIdStatusAtual(int idStatusAtual) {
        this.idStatusAtual = idStatusAtual;
    }

    public int getIdStatusProx() {
        return idStatusProx;
    }

    public void setIdStatusProx(int idStatusProx) {
        this.idStatusProx = idStatusProx;
    }

    public int getExibir() {
        return exibir;
    }

    public void setExibir(int exibir) {
        this.exibir = exibir;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public String getNome() {
        return nome;
    }

    @SerializedName("nome")
    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDataRegistro() {
        return dataRegistro;
    }

    public void setDataRegistro(String dataRegistro) {
        this.dataRegistro = dataRegistro;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
