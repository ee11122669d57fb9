/*
 * Holds one stoppage reason, its name and its short code, as private fields with getters and
 * setters that store and return values unchanged.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A reason that a work stoppage may be reported with.
 */
public class MotivoParalisacaoDAO implements Serializable {
    /**
     * An int id, so a reason built without setId_motivo_paralisacao reads 0.
     */
    private int id_motivo_paralisacao;
    private String nome;
    private String sigla;

    public int getId_motivo_paralisacao() {
        return id_motivo_paralisacao;
    }

    public void setId_motivo_paralisacao(int id_motivo_paralisacao) {
        this.id_motivo_paralisacao = id_motivo_paralisacao;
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
}
