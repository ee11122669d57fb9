package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * The additional information page of a customer (id_cliente), kept as HTML for offline viewing.
 */
public class InformacoesAdicionaisHtmlDAO implements Serializable {
    private int id;
    private String id_cliente;
    private String html;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getId_cliente() {
        return id_cliente;
    }

    public void setId_cliente(String id_cliente) {
        this.id_cliente = id_cliente;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
