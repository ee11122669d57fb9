/*
 * Describes one activity status: names and short codes, a PDA variant of each, a colour string,
 * three boolean flags and a company id. Every field except id is public, so code can write it
 * directly or through the setters. The setters add no checks, so both routes give the same result.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class AtividadeStatusDAO implements Serializable {
    /**
     * The only private field, reachable solely through getId and setId.
     */
    private int id;
    /**
     * A long, unlike the int id and idEmpresa.
     */
    public long idAtividadeStatus;
    public String nome;
    public String sigla;
    public String nomePda;
    public String siglaPda;
    /**
     * Colour stays a raw string; no format is checked.
     */
    public String cor;
    /**
     * The three flags are independent booleans defaulting to false; nothing here prevents several
     * being true at once.
     */
    public boolean flagExec;
    public boolean flagEnc;
    public boolean flagDespacho;
    public int idEmpresa;

    public void setId(int id) {
        this.id = id;
    }

    public void setIdAtividadeStatus(long idAtividadeStatus) {
        this.idAtividadeStatus = idAtividadeStatus;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public void setNomePda(String nomePda) {
        this.nomePda = nomePda;
    }

    public void setSiglaPda(String siglaPda) {
        this.siglaPda = siglaPda;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public void setFlagExec(boolean flagExec) {
        this.flagExec = flagExec;
    }

    public void setFlagEnc(boolean flagEnc) {
        this.flagEnc = flagEnc;
    }

    public void setFlagDespacho(boolean flagDespacho) {
        this.flagDespacho = flagDespacho;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getId() {
        return id;
    }

    public long getIdAtividadeStatus() {
        return idAtividadeStatus;
    }

    public String getNome() {
        return nome;
    }

    public String getSigla() {
        return sigla;
    }

    public String getNomePda() {
        return nomePda;
    }

    public String getSiglaPda() {
        return siglaPda;
    }

    public String getCor() {
        return cor;
    }

    public boolean isFlagExec() {
        return flagExec;
    }

    public boolean isFlagEnc() {
        return flagEnc;
    }

    public boolean isFlagDespacho() {
        return flagDespacho;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }
}
