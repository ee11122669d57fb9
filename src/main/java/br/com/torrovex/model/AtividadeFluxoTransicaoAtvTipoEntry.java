/*
 * Links a flow transition to an activity type through three int ids, each read from a JSON key of
 * the same name. id and guid carry no SerializedName, so Gson maps them by their field names. With
 * no explicit constructor, every field starts at 0, false or null.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class AtividadeFluxoTransicaoAtvTipoEntry {

    @SerializedName("idAtividadeFluxoTransicao")
    private int idAtividadeFluxoTransicao;

    @SerializedName("idAtividadeTipo")
    private int idAtividadeTipo;

    @SerializedName("idAtividadeFluxoTransicaoAtividadeTipo")
    private int idAtividadeFluxoTransicaoAtividadeTipo;

    /**
     * Unannotated, so the JSON key is the field name, id.
     */
    private int id;

    @SerializedName("sync")
    private boolean sync;
    /**
     * Also unannotated and read from the key guid; null when absent.
     */
    private String guid;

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

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

    public int getIdAtividadeFluxoTransicaoAtividadeTipo() {
        return idAtividadeFluxoTransicaoAtividadeTipo;
    }

    public void setIdAtividadeFluxoTransicaoAtividadeTipo(int idAtividadeFluxoTransicaoAtividadeTipo) {
        this.idAtividadeFluxoTransicaoAtividadeTipo = idAtividadeFluxoTransicaoAtividadeTipo;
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
