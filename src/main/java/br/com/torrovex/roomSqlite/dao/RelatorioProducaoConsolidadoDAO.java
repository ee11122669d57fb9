package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * The consolidated production report of the supervisor's teams, kept as the HTML the server sends.
 * id is 0 until Room inserts the row.
 */
public class RelatorioProducaoConsolidadoDAO implements Serializable {
    private int id;
    private String relatorioHTML;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRelatorioHTML() {
        return relatorioHTML;
    }

    public void setRelatorioHTML(String relatorioHTML) {
        this.relatorioHTML = relatorioHTML;
    }
}
