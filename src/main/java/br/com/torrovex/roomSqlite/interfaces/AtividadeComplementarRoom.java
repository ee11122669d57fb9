/*
 * Declares operations on AtividadeComplementarDAO records: the salvar, insertAll, remover, editar
 * and updateSync writes, a lookup by int id, the getAll and findAllNotSync lists, two clears and
 * an int count from countAllNotSync.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AtividadeComplementarDAO;

import java.util.List;

public interface AtividadeComplementarRoom {
    public void salvar(AtividadeComplementarDAO obj);

    public void insertAll(List<AtividadeComplementarDAO> obj);

    public void remover(AtividadeComplementarDAO obj);

    public AtividadeComplementarDAO findByIDAtividade(int idAtividadeComplementar);

    public void editar(AtividadeComplementarDAO obj);

    public void updateSync(AtividadeComplementarDAO obj);

    public List<AtividadeComplementarDAO> getAll();

    public void removeAll();

    public void removeAllSync();

    public int countAllNotSync();

    public List<AtividadeComplementarDAO> findAllNotSync();
}
