/*
 * Declares lookup by a string code, listing, single and batch insertion, editing, and single or
 * full removal of InformacoesAdicionaisHtmlDAO records.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.InformacoesAdicionaisHtmlDAO;

import java.util.List;

public interface InformacoesAdicionaisHtmlRoom {
    /**
     * The codigo string selects the record. The method returns one InformacoesAdicionaisHtmlDAO,
     * not a list.
     */
    public InformacoesAdicionaisHtmlDAO findByID(String codigo);

    public List<InformacoesAdicionaisHtmlDAO> getAll();

    public void insertAll(List<InformacoesAdicionaisHtmlDAO> informacoes);

    public void salvar(InformacoesAdicionaisHtmlDAO informacoes);

    public void editar(InformacoesAdicionaisHtmlDAO informacoes);

    public void remover(InformacoesAdicionaisHtmlDAO informacoes);

    public void removeAll();
}
