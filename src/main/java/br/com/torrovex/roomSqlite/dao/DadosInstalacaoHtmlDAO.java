package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * The installation data page of an activity (id_atividade), kept as HTML for offline viewing.
 */
public class DadosInstalacaoHtmlDAO implements Serializable {
    private int id;
    private String id_atividade;
    private String html;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getId_atividade() {
        return id_atividade;
    }

    public void setId_atividade(String id_atividade) {
        this.id_atividade = id_atividade;
    }

    public String getHTML() {
        return html;
    }

    public void setHTML(String html) {
        this.html = html;
    }
}
