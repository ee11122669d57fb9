/*
 * Declares the data-access contract for AtividadeServicosExistentesDAO records. It offers save,
 * edit and remove, bulk insert and lookups, plus sync-tracking operations for finding, counting
 * and clearing unsynchronised records.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO;

import java.util.List;

public interface AtividadeServicosExistentesRoom {
    void salvar(br.com.torrovex.roomSqlite.dao.AtividadeServicosExistentesDAO info);

    void remover(AtividadeServicosExistentesDAO info);

    void editar(AtividadeServicosExistentesDAO info);

    /**
     * Takes a whole AtividadeServicosExistentesDAO, not a key and a flag.
     */
    void updateSync(AtividadeServicosExistentesDAO atividade);

    void insertAll(List<AtividadeServicosExistentesDAO> info);

    void removeAllSync();

    List<AtividadeServicosExistentesDAO> getAll();

    AtividadeServicosExistentesDAO findByIDAtividade(int Id);

    void removeAll();

    List<AtividadeServicosExistentesDAO> findAllNotSync();

    /**
     * Returns an int count, while findAllNotSync returns the records themselves.
     */
    int countAllNotSync();
}
