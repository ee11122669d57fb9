package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.ServicoPavimentacaoDAO;

import java.util.List;

/**
 * Data access for the ServicoPavimentacaoDAO list that the applied service screen offers; the list is
 * replaced from the server.
 */
public interface ServicoPavimentacaoRoom {

    void insertAll(List<ServicoPavimentacaoDAO> lista);

    void removeAll();

    List<ServicoPavimentacaoDAO> getAll();
}
