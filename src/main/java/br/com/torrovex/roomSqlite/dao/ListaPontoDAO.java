/*
 * Carries one entry that Gson maps to and from JSON, along with two coordinates and an error flag.
 * Each field has a plain getter and setter with no checks, and the class is Serializable. The
 * @SerializedName annotations rename three fields, so several JSON keys differ from the Java names
 * in ways that are easy to mix up.
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListaPontoDAO implements Serializable {


    private
    int idFuncionarioPontoEletronico;
    /**
     * Gson fills this field from the JSON key dataServidor, not from data. The key data goes to
     * dataExtenso below.
     */
    @SerializedName("dataServidor")
    private
    String data;
    private
    String tipo;
    private
    String motivo;
    private
    String sgMotivo;
    /**
     * Receives the JSON key data. So getDataExtenso returns what the payload calls data, while
     * getData returns dataServidor.
     */
    @SerializedName("data")
    private
    String dataExtenso;
    private
    int ordem;
    /**
     * Mapped to the JSON key guidRequisicao rather than guid.
     */
    @SerializedName("guidRequisicao")
    private
    String guid;
    /**
     * Primitive doubles default to 0.0, so a coordinate that never gets set reads as 0.0 rather
     * than as absent.
     */
    private double vlLatitude;
    private double vlLongitude;
    /**
     * Public, unlike the other fields, so callers can change it without going through setFlagErro.
     * It has no annotation, so Gson uses the key flagErro.
     */
    public boolean flagErro;


    public int getIdFuncionarioPontoEletronico() {
        return idFuncionarioPontoEletronico;
    }

    public void setIdFuncionarioPontoEletronico(int idFuncionarioPontoEletronico) {
        this.idFuncionarioPontoEletronico = idFuncionarioPontoEletronico;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getSgMotivo() {
        return sgMotivo;
    }

    public void setSgMotivo(String sgMotivo) {
        this.sgMotivo = sgMotivo;
    }

    public int getOrdem() {
        return ordem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public double getVlLatitude() {
        return vlLatitude;
    }

    public void setVlLatitude(double vlLatitude) {
        this.vlLatitude = vlLatitude;
    }

    public double getVlLongitude() {
        return vlLongitude;
    }

    public void setVlLongitude(double vlLongitude) {
        this.vlLongitude = vlLongitude;
    }

    public boolean isFlagErro() {
        return flagErro;
    }

    public void setFlagErro(boolean flagErro) {
        this.flagErro = flagErro;
    }

    public String getDataExtenso() {
        return dataExtenso;
    }

    public void setDataExtenso(String dataExtenso) {
        this.dataExtenso = dataExtenso;
    }
}
