/*
 * Declares the AlarmeTipoDAO operations that AlarmeTipoRoom_Impl carries out: single and batch
 * insert, remove, edit, clear, list, an int total and a name lookup by id.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AlarmeTipoDAO;

import java.util.List;

public interface AlarmeTipoRoom {
    public void insert(AlarmeTipoDAO obj);

    public void insertAll(List<AlarmeTipoDAO> obj);

    public void remover(AlarmeTipoDAO obj);

    public void editar(AlarmeTipoDAO obj);

    public void removeAll();

    public List<AlarmeTipoDAO> findAll();

    public int total();

    public String nomeAlarme(int id);
}
