/*
 * Declares the same insert, bulk insert, delete, update, clear and list operations for
 * AlarmeTecnicoDAO, plus total, which returns an int.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AlarmeTecnicoDAO;

import java.util.List;

public interface AlarmeTecnicoRoom {

    void insert(AlarmeTecnicoDAO obj);

    void insertAll(List<AlarmeTecnicoDAO> obj);

    void remover(AlarmeTecnicoDAO obj);

    void editar(AlarmeTecnicoDAO obj);

    void removeAll();

    List<AlarmeTecnicoDAO> findAll();

    int total();
}
