/*
 * Declares the storage operations for CklTemplateItemVPNovoDAO records: single and bulk inserts,
 * update, delete by object or all rows, full listing, and template item values as strings.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.CklTemplateItemVPNovoDAO;

import java.util.List;

public interface CklTemplateItemVPNovoRoom {
    void salvar(CklTemplateItemVPNovoDAO checklist);
    void insertAll(List<CklTemplateItemVPNovoDAO> checklist);
    void atualiza(List<CklTemplateItemVPNovoDAO> checklist);
    void remover(CklTemplateItemVPNovoDAO check);
    void editar(CklTemplateItemVPNovoDAO check);
    void removeAll();

    List<CklTemplateItemVPNovoDAO> todos();
    List<String> getTodosTemplateItemVP();
}
