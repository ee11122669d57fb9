package br.com.torrovex.roomSqlite.dao;

import java.io.Serializable;

/**
 * One predefined value that a checklist template item offers for choice.
 */
public class CklTemplateItemVPDAO implements Serializable {
    private int id;
    private int idTemplateItemVP;
    private int idTemplateItem;
    private int ordem;
    private String valor;
    private String tipoOcorrencia;

    public void setId(int id) {
        this.id = id;
    }

    public void setIdTemplateItemVP(int idTemplateItemVP) {
        this.idTemplateItemVP = idTemplateItemVP;
    }

    public void setIdTemplateItem(int idTemplateItem) {
        this.idTemplateItem = idTemplateItem;
    }

    public void setOrdem(int ordem) {
        this.ordem = ordem;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public void setTipoOcorrencia(String tipoOcorrencia) {
        this.tipoOcorrencia = tipoOcorrencia;
    }
}
