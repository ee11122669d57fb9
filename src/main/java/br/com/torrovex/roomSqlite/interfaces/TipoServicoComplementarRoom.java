/*
 * Declares persistence operations for TipoServicoComplementarDAO records: single and bulk insert,
 * a list-based atualiza, remove, edit, clear, fetch all, find one by sigla, and a list of String
 * values from findAllString.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.TipoServicoComplementarDAO;

import java.util.List;

public interface TipoServicoComplementarRoom {

    void salvar(TipoServicoComplementarDAO tipoServicoComplementarDAO);

    void insertAll(List<TipoServicoComplementarDAO> tipoServicoComplementarDAO);

    void atualiza(List<TipoServicoComplementarDAO> tipoServicoComplementarDAO);

    void remover(TipoServicoComplementarDAO tipoServicoComplementarDAO);

    void editar(TipoServicoComplementarDAO tipoServicoComplementarDAO);

    void removeAll();

    List<TipoServicoComplementarDAO> getAll();

    TipoServicoComplementarDAO findBySigla(String sigla);

    List<String> findAllString();
}
