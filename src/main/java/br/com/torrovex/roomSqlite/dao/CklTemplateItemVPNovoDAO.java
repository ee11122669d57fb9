/*
 * Maps a JSON object whose keys are upper case with underscores onto camel-case fields through
 * Gson @SerializedName. It holds template, activity and client ids, a default value and a
 * matricula string. Getters and setters only store and return values.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CklTemplateItemVPNovoDAO implements Serializable {


    /**
     * Gson matches keys case-sensitively, so a lower-case id key in the JSON would not fill this
     * field, which would stay 0.
     */
    @SerializedName("ID")
    private int id;

    @SerializedName("ID_TEMPLATE_ITEM")
    private int idTemplateItem;

    @SerializedName("ID_TEMPLATE")
    private int idTemplate;

    /**
     * idAtividade is an int here, while AtividadeHistoricoStatusDAO stores it as a long.
     */
    @SerializedName("ID_ATIVIDADE")
    private int idAtividade;

    @SerializedName("ID_CLIENTE")
    private int idCliente;

    /**
     * valorPadrao and matricula are Strings and stay null when their keys are absent.
     */
    @SerializedName("VALOR_PADRAO")
    private String valorPadrao;

    @SerializedName("MATRICULA")
    private String matricula;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTemplateItem() {
        return idTemplateItem;
    }

    public void setIdTemplateItem(int idTemplateItem) {
        this.idTemplateItem = idTemplateItem;
    }

    public int getIdTemplate() {
        return idTemplate;
    }

    public void setIdTemplate(int idTemplate) {
        this.idTemplate = idTemplate;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public int getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(int idCliente) {
        this.idCliente = idCliente;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }

    public void setValorPadrao(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }
}
