/*
 * Declares the data-access operations for CklTemplateItemVPDAO rows: single and bulk writes,
 * deletes, a full read, a row count, and queries taking an int that return strings or a count.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.CklTemplateItemVPDAO;

import java.util.List;

public interface CklTemplateItemVPRoom {

    void salvar(CklTemplateItemVPDAO checklist);

    void atualiza(List<CklTemplateItemVPDAO> checklist);

    void insertAll(List<CklTemplateItemVPDAO> checklist);

    void remover(CklTemplateItemVPDAO check);

    void editar(CklTemplateItemVPDAO check);

    void removeAll();

    List<CklTemplateItemVPDAO> todos();

    int count();

    List<String> getVP(int idTemplateItem);

    List<String> getTodosTemplateItemVP();

    int respostasTipoAtividade(int idAtividade);

}
