/*
 * Carries one server checklist template as plain fields with pass-through getters and setters.
 * Implementing CklTemplateEntry lets code typed to that interface hold these objects, and
 * Serializable lets them be written out whole.
 */
package br.com.torrovex.roomSqlite.dao;

import br.com.torrovex.checklist.CklTemplateEntry;

import java.io.Serializable;

/**
 * A checklist template as the server sends it.
 */
public class CklTemplateDAO implements Serializable, CklTemplateEntry {
    /**
     * Two ids sit side by side, idTemplate and id; each is set on its own, and neither is copied
     * into the other here.
     */
    private int idTemplate;
    private int id;
    private int idEmpresa;
    private String nome;
    private String sigla;
    private String data;
    /**
     * prioridade is an int, so a template whose priority was never set reads 0.
     */
    private int prioridade;

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(int prioridade) {
        this.prioridade = prioridade;
    }
}
