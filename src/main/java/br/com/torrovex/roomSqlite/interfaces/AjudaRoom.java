/*
 * Declares insert, bulk insert, delete, update, clear-all and list-all operations for AjudaDAO
 * entries.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AjudaDAO;

import java.util.List;

public interface AjudaRoom {

    void insert(AjudaDAO obj);

    void insertAll(List<AjudaDAO> obj);

    void remover(AjudaDAO obj);

    void editar(AjudaDAO obj);

    void removeAll();

    List<AjudaDAO> findAll();
}
