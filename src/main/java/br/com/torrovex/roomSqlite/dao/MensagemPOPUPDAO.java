/*
 * Holds one pop-up message and its display window as private fields with pass-through getters and
 * setters.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A message shown as a pop-up while flagAtivo is set and today is between dataInicio and dataFim.
 */
public class MensagemPOPUPDAO implements Serializable {
    private int idMensagem;
    private String mensagem;
    /**
     * dataInicio and dataFim are plain strings with no format enforced here, so testing today
     * against them needs parsing outside this class; nothing here checks that the start comes
     * before the end.
     */
    private String dataInicio;
    private String dataFim;
    /**
     * flagAtivo defaults to false, so a message whose flag was never set counts as inactive.
     */
    private boolean flagAtivo;

    public int getIdMensagem() {
        return idMensagem;
    }

    public void setIdMensagem(int idMensagem) {
        this.idMensagem = idMensagem;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(String dataInicio) {
        this.dataInicio = dataInicio;
    }

    public String getDataFim() {
        return dataFim;
    }

    public void setDataFim(String dataFim) {
        this.dataFim = dataFim;
    }

    public boolean isFlagAtivo() {
        return flagAtivo;
    }

    public void setFlagAtivo(boolean flagAtivo) {
        this.flagAtivo = flagAtivo;
    }
}
