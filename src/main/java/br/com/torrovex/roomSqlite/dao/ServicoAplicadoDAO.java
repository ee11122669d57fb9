/*
 * Holds one applied trench service as a plain Serializable record and does nothing but store
 * values. The ids of the employee, activity, place and paving are public fields, so callers can
 * write them directly or through the setters. Only id is private and read back through getId. Each
 * name and the matching id are kept side by side, and nothing here keeps them in step.
 */
package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * A trench service applied in an activity: place, paving, measures and backfill. sync is 0 until the
 * server has taken it; json keeps the body that was sent.
 */
public class ServicoAplicadoDAO implements Serializable {
    /**
     * Private key and the only field not reachable directly; it holds 0 until setId is called.
     */
    private int id;
    public int idFuncionario;
    public int idAtividade;
    /**
     * idLocal and the local text are separate fields: setIdLocal leaves local unchanged, and
     * setLocal leaves idLocal unchanged.
     */
    public int idLocal;
    public int idPavimentacao;
    public String trecho;
    public String local;
    public String pavimentacao;
    /**
     * The six measures are doubles that stay 0.0 when never set; the class checks neither range
     * nor sign.
     */
    public double comprimento;
    public double largura;
    public double profundidade;
    public double profundidadePL;
    public double profundidadePV;
    public double profundidadeREDE;
    public String reaterro;
    public String observacao;
    public String data;
    public String guid;
    /**
     * Kept as an int rather than a boolean, so setSync stores whatever value it is given, with no
     * check that it is 0 or 1.
     */
    public int sync;
    /**
     * json has no getter or setter and is read and written only through this public field.
     */
    public String json;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdFuncionario(int idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public void setIdAtividade(int idAtividade) {
        this.idAtividade = idAtividade;
    }

    public void setIdLocal(int idLocal) {
        this.idLocal = idLocal;
    }

    public void setIdPavimentacao(int idPavimentacao) {
        this.idPavimentacao = idPavimentacao;
    }

    public String getTrecho() {
        return trecho;
    }

    public void setTrecho(String trecho) {
        this.trecho = trecho;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getPavimentacao() {
        return pavimentacao;
    }

    public void setPavimentacao(String pavimentacao) {
        this.pavimentacao = pavimentacao;
    }

    public void setComprimento(double comprimento) {
        this.comprimento = comprimento;
    }

    public void setLargura(double largura) {
        this.largura = largura;
    }

    public void setProfundidade(double profundidade) {
        this.profundidade = profundidade;
    }

    public void setProfundidadePL(double profundidadePL) {
        this.profundidadePL = profundidadePL;
    }

    public void setProfundidadePV(double profundidadePV) {
        this.profundidadePV = profundidadePV;
    }

    public void setProfundidadeREDE(double profundidadeREDE) {
        this.profundidadeREDE = profundidadeREDE;
    }

    public void setReaterro(String reaterro) {
        this.reaterro = reaterro;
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

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }
}
