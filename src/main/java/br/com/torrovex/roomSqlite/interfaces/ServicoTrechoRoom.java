package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.ServicoTrechoDAO;

import java.util.List;

/**
 * Data access for the kinds of trench section; the list is replaced from the server.
 */
public interface ServicoTrechoRoom {

    void salvar(ServicoTrechoDAO trecho);

    void insertAll(List<ServicoTrechoDAO> trecho);

    void remover(ServicoTrechoDAO trecho);

    void editar(ServicoTrechoDAO trecho);

    void removeAll();

    List<ServicoTrechoDAO> getAll();
}
