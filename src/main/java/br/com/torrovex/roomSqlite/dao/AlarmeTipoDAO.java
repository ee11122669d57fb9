/*
 * Holds one alarm type as a mutable bean whose four fields are set and read through plain
 * accessors with no checks, so nulls and any int value pass through unchanged.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field stops older serialized copies from reading back.
 */
public class AlarmeTipoDAO implements Serializable{
    private int idAlarmeTipo;
    private String nomeAlarme;
    private int qtdeTenico;
    private String sigla;

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public int getIdAlarmeTipo() {
        return idAlarmeTipo;
    }

    public void setIdAlarmeTipo(int idAlarmeTipo) {
        this.idAlarmeTipo = idAlarmeTipo;
    }

    public String getNomeAlarme() {
        return nomeAlarme;
    }

    public void setNomeAlarme(String nomeAlarme) {
        this.nomeAlarme = nomeAlarme;
    }

    public int getQtdeTenico() {
        return qtdeTenico;
    }

    public void setQtdeTenico(int qtdeTenico) {
        this.qtdeTenico = qtdeTenico;
    }
}
