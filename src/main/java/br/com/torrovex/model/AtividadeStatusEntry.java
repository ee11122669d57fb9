/*
 * Describes an activity status: its id, names and abbreviations in two forms, a colour value,
 * three flags and a company id. The annotated fields are public as well as having getters and
 * setters, so callers can bypass the accessors. id is private and has no SerializedName, so Gson
 * reads it from the key "id". With no explicit constructor, fields start at Java defaults.
 */
package br.com.torrovex.model;

import com.google.gson.annotations.SerializedName;

public class AtividadeStatusEntry {

    /**
     * Separate from idAtividadeStatus; the two ids are set on their own and never synced here.
     */
    private int id;

    @SerializedName("idAtividadeStatus")
    public long idAtividadeStatus;

    @SerializedName("nome")
    public String nome;

    @SerializedName("sigla")
    public String sigla;

    @SerializedName("nomePda")
    public String nomePda;

    @SerializedName("siglaPda")
    public String siglaPda;

    /**
     * Held as text; no colour format is checked.
     */
    @SerializedName("cor")
    public String cor;

    /**
     * All three flags are primitive booleans, so absent keys leave them false.
     */
    @SerializedName("flagExec")
    public boolean flagExec;

    @SerializedName("flagEnc")
    public boolean flagEnc;

    @SerializedName("flagDespacho")
    public boolean flagDespacho;

    /**
     * An int, unlike the long status id.
     */
    @SerializedName("idEmpresa")
    public int idEmpresa;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getIdAtividadeStatus() {
        return idAtividadeStatus;
    }

    public void setIdAtividadeStatus(long idAtividadeStatus) {
        this.idAtividadeStatus = idAtividadeStatus;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getNomePda() {
        return nomePda;
    }

    public void setNomePda(String nomePda) {
        this.nomePda = nomePda;
    }

    public String getSiglaPda() {
        return siglaPda;
    }

    public void setSiglaPda(String siglaPda) {
        this.siglaPda = siglaPda;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public boolean isFlagExec() {
        return flagExec;
    }

    public void setFlagExec(boolean flagExec) {
        this.flagExec = flagExec;
    }

    public boolean isFlagEnc() {
        return flagEnc;
    }

    public void setFlagEnc(boolean flagEnc) {
        this.flagEnc = flagEnc;
    }

    public boolean isFlagDespacho() {
        return flagDespacho;
    }

    public void setFlagDespacho(boolean flagDespacho) {
        this.flagDespacho = flagDespacho;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }
}
