package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.ServicoLocalDAO;

import java.util.List;

/**
 * Data access for the ServicoLocalDAO list that the applied service screen offers; the list is
 * replaced from the server.
 */
public interface ServicoLocalRoom {

    void insertAll(List<ServicoLocalDAO> lista);

    void removeAll();

    List<ServicoLocalDAO> getAll();
}
