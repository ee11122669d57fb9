/*
 * Stores one entry for an idFuncionario and a data as a serializable bean whose fields Gson maps
 * from upper-case JSON keys such as "HORA_INICIO".
 */
package br.com.torrovex.roomSqlite.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TurnoDAO implements Serializable {
    private int id = 0;

    @SerializedName("ID_FUNCIONARIO")
    private int idFuncionario;

    @SerializedName("DATA")
    private String data;

    @SerializedName("HORA_INICIO")
    private String horaInicio;

    @SerializedName("HORA_FIM")
    private String horaFim;

    @SerializedName("REF_INICIO")
    private String refInicio;

    @SerializedName("REF_FIM")
    private String refFim;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdFuncionario() {
        return idFuncionario;
    }

    /**
     * Setter parameters are named after the JSON keys but only assign to the camel-case fields,
     * storing values unchecked.
     */
    public void setIdFuncionario(int ID_FUNCIONARIO) {
        this.idFuncionario = ID_FUNCIONARIO;
    }

    public String getData() {
        return data;
    }

    public void setData(String DATA) {
        this.data = DATA;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String HORA_INICIO) {
        this.horaInicio = HORA_INICIO;
    }

    public String getHoraFim() {
        return horaFim;
    }

    public void setHoraFim(String HORA_FIM) {
        this.horaFim = HORA_FIM;
    }

    public String getRefInicio() {
        return refInicio;
    }

    public void setRefInicio(String refInicio) {
        this.refInicio = refInicio;
    }

    public String getRefFim() {
        return refFim;
    }

    public void setRefFim(String refFim) {
        this.refFim = refFim;
    }
}
