/*
 * Plain holder for one record tied to an activity: an order number, a service code, a string st, a
 * date, two int markers, a JSON text, a guid and a sync value. Getters and setters only store and
 * return values, and Serializable lets the object go through Java serialization.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class AtividadeServicosExistentesDAO implements Serializable {

    private int id = 0;
    private int idAtividade;
    private String numeroOS;
    private String codigoServico;
    private String st;
    private String dataAtendimento;
    /**
     * header and footer are plain ints with no checks here.
     */
    private int header;
    private int footer;
    /**
     * Holds JSON as plain text; nothing here parses or validates it.
     */
    private String json;
    private String guid;
    /**
     * An int rather than a boolean, so callers choose the numbers that mean synced or not synced;
     * it defaults to 0.
     */
    private int sync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public String getNumeroOS() {
        return numeroOS;
    }

    public void setNumeroOS(String numeroOS) {
        this.numeroOS = numeroOS;
    }

    public String getCodigoServico() {
        return codigoServico;
    }

    public void setCodigoServico(String codigoServico) {
        this.codigoServico = codigoServico;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(String dataAtendimento) {
        this.dataAtendimento = dataAtendimento;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public int getFooter() {
        return footer;
    }

    public void setFooter(int footer) {
        this.footer = footer;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

}
