package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A kind of paving that an applied service may have to restore, as the server lists it.
 */
public class ServicoPavimentacaoDAO implements Serializable {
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
