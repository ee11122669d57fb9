/*
 * Holds one kind of trench section as a plain Serializable record of id, display name and code,
 * each with its own getter and setter.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A kind of trench section offered on the applied service screen.
 */
public class ServicoTrechoDAO implements Serializable {
    private int id;
    private String nome;
    /**
     * Kept apart from nome, and nothing here ties the two together.
     */
    private String codigo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
}
