/*
 * Records the fetch interval of one server list and the time it last ran, as private fields with
 * getters and setters.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;
import java.util.Date;

/**
 * How often one server list (nomeServico) is fetched again, in minutes, and when it last was.
 */
public class ConfiguracaoSyncDAO implements Serializable {
    private int idPdaConfiguracao;
    private String nomeServico;
    /**
     * tempo is an int, so an unset interval reads 0.
     */
    private int tempo;
    /**
     * A java.util.Date that is null until set; getUltimaExecucao returns this same object, so
     * changing the returned Date also changes the record.
     */
    private Date ultimaExecucao;

    public int getIdPdaConfiguracao() {
        return idPdaConfiguracao;
    }

    public void setIdPdaConfiguracao(int idPdaConfiguracao) {
        this.idPdaConfiguracao = idPdaConfiguracao;
    }

    public String getNomeServico() {
        return nomeServico;
    }

    public void setNomeServico(String nomeServico) {
        this.nomeServico = nomeServico;
    }

    public int getTempo() {
        return tempo;
    }

    public void setTempo(int tempo) {
        this.tempo = tempo;
    }

    public Date getUltimaExecucao() {
        return ultimaExecucao;
    }

    public void setUltimaExecucao(Date ultimaExecucao) {
        this.ultimaExecucao = ultimaExecucao;
    }
}
