/*
 * Holds one complementary-order request as a plain bean: the requesting employee, the activity and
 * its number, the service type and code, a note, a date in text form, a position and a sync flag.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A complementary order requested from the field for an activity. id is 0 until Room inserts the
 * row; sync turns true once the server has taken it.
 */
public class AtividadeComplementarDAO implements Serializable {
    private int id;
    private int idFuncionario;
    private int idAtividade;
    private String numeroBa;
    private String tipoAtendimento;
    private String siglaServico;
    /**
     * Like the other int ids, this one is 0 until it is set.
     */
    private int idAtividadeTipo;
    private String observacao;
    /**
     * The date is kept as text in whatever format the caller writes, and nothing here parses or
     * checks it.
     */
    private String data;
    /**
     * Latitude and longitude default to 0.0, so a request saved without a position reads back as
     * the point 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * false for a new object, so a fresh request counts as not yet sent.
     */
    private boolean sync;

    /**
     * Every accessor reads or writes its field directly with no checks, so null strings and any
     * numeric values are stored exactly as given.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public int getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public String getNumeroBa() {
        return numeroBa;
    }

    public void setNumeroBa(String numeroBa) {
        this.numeroBa = numeroBa;
    }

    public String getTipoAtendimento() {
        return tipoAtendimento;
    }

    public void setTipoAtendimento(String tipoAtendimento) {
        this.tipoAtendimento = tipoAtendimento;
    }

    public String getSiglaServico() {
        return siglaServico;
    }

    public void setSiglaServico(String siglaServico) {
        this.siglaServico = siglaServico;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
