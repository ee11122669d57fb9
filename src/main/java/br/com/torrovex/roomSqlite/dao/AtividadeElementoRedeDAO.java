package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * The network element code (COPAGIS) that a technician tied to an activity. Ids are kept as text,
 * as the web view hands them over.
 */
public class AtividadeElementoRedeDAO implements Serializable {
    private int id;
    private String idAtividade;
    private String idFuncionario;
    private String codigoElementoREDE;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdAtividade() {
        return idAtividade;
    }

    public void setIdAtividade(String idAtividade) {
        this.idAtividade = idAtividade;
    }

    public String getIdFuncionario() {
        return idFuncionario;
    }

    public void setIdFuncionario(String idFuncionario) {
        this.idFuncionario = idFuncionario;
    }

    public String getCodigoElementoREDE() {
        return codigoElementoREDE;
    }

    public void setCodigoElementoREDE(String codigoElementoREDE) {
        this.codigoElementoREDE = codigoElementoREDE;
    }
}
