package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;
import java.util.Date;

/**
 * A technician with an open alarm, as the supervisor sees it: who, which team, which alarm type and
 * since when (dataInicio is stored as epoch millis by DateTypeConverter).
 */
public class AlarmeTecnicoDAO implements Serializable {
    public int idFuncionario;
    private String matricula;
    private int idAlarmeTipo;
    private String nome;
    private String equipe;
    private Date dataInicio;

    public int getIdFuncionario() {
        return idFuncionario;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public int getIdAlarmeTipo() {
        return idAlarmeTipo;
    }

    public void setIdAlarmeTipo(int idAlarmeTipo) {
        this.idAlarmeTipo = idAlarmeTipo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEquipe() {
        return equipe;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }
}
