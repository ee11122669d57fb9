/*
 * Links one activity flow transition to one activity type through their int ids, in a Serializable
 * bean that also carries a registration date, a guid and a sync marker. It has no serialization
 * annotations. Values move only through its getters and setters, unchecked.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

public class AtividadeFluxoTransicaoAtvTipoDAO implements Serializable {

    /**
     * An explicit 0 equals the int default, so a new instance reports id 0 until setId is called.
     */
    private int id = 0;

    private int idAtividadeFluxoTransicao;

    private int idAtividadeTipo;

    private String dataRegistro;

    private String guid;

    /**
     * sync is an int here, not a boolean as in the other beans of this package, so callers compare
     * it numerically.
     */
    private int sync;


    public AtividadeFluxoTransicaoAtvTipoDAO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAtividadeFluxoTransicao() {
        return idAtividadeFluxoTransicao;
    }

    public void setIdAtividadeFluxoTransicao(int idAtividadeFluxoTransicao) {
        this.idAtividadeFluxoTransicao = idAtividadeFluxoTransicao;
    }

    public int getIdAtividadeTipo() {
        return idAtividadeTipo;
    }

    public void setIdAtividadeTipo(int idAtividadeTipo) {
        this.idAtividadeTipo = idAtividadeTipo;
    }

    public String getDataRegistro() {
        return dataRegistro;
    }

    public void setDataRegistro(String dataRegistro) {
        this.dataRegistro = dataRegistro;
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
