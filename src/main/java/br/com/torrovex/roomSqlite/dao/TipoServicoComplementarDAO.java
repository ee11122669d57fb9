package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A kind of complementary service that a complementary order may ask for.
 */
public class TipoServicoComplementarDAO implements Serializable {
    private int id;
    public String sigla;
    public String descricao;
    public String subTipo;
    public String pavimentacao;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
