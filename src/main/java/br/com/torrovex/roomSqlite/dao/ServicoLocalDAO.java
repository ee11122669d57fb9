package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A place where an applied service may be done (street, pavement, ...), as the server lists it.
 */
public class ServicoLocalDAO implements Serializable {
    private int id;
    private String nome;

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
}
