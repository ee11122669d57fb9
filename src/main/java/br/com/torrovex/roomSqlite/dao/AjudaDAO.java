package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One help page, kept as HTML under its id; the whole table is replaced from the server.
 */
public class AjudaDAO implements Serializable {
    private String id;
    private String html;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
