package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.DadosInstalacaoHtmlDAO;

import java.util.List;

/**
 * Data access for the installation data pages, looked up by activity id.
 */
public interface DadosInstalacaoHtmlRoom {

    void insertAll(List<DadosInstalacaoHtmlDAO> info);

    void removeAll();

    DadosInstalacaoHtmlDAO findByID(String id);
}
