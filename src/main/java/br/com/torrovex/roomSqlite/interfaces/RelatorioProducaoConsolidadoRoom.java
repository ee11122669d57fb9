package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.RelatorioProducaoConsolidadoDAO;

import java.util.List;

/**
 * Data access for the consolidated production report that the sync stores for the supervisor.
 */
public interface RelatorioProducaoConsolidadoRoom {

    void insert(RelatorioProducaoConsolidadoDAO relatorio);

    void removeAll();

    List<RelatorioProducaoConsolidadoDAO> findAll();
}
