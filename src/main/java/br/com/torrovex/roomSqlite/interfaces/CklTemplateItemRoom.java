/*
 * Declares the Room operations on CklTemplateItemDAO rows: whole-table reads, counts, single and
 * batch writes, and removal.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.CklTemplateItemDAO;

import java.util.List;

public interface CklTemplateItemRoom {

    List<CklTemplateItemDAO> todos();

    List<CklTemplateItemDAO> getTemplatesItem();

    List<String> getTodosTemplateItem();

    /**
     * Overloaded with the countItens below, which takes only idTemplate.
     */
    int countItens(int idTemplate, int idTemplateItem);

    void salvar(CklTemplateItemDAO checklist);

    void insertAll(List<CklTemplateItemDAO> checklist);

    void remover(CklTemplateItemDAO check);

    void removeAll();

    void editar(CklTemplateItemDAO check);

    int count();

    int countItens(int idTemplate);

    void atualizar(List<CklTemplateItemDAO> query);
}
