package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A tool held by the technician.
 */
public class FerramentaDAO implements Serializable {
    public int idFerramenta;
    public String codigo;
    public String descricao;
}
