package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;

import java.util.List;

/**
 * Persistence operations on ParalisacaoDAO rows. The app gives each record it makes its employee's
 * id, so salvar and insertAll replace a stored record with the same id: the employee's latest
 * record is the one kept (and sent, when not yet sent).
 */
public interface ParalisacaoRoom {

    void salvar(ParalisacaoDAO dao);

    public void insertAll(List<ParalisacaoDAO> dao);

    void remover(ParalisacaoDAO dao);

    public void updateParalisacao(ParalisacaoDAO dao);

    List<ParalisacaoDAO> getAll();

    List<ParalisacaoDAO> getParalisacaoByFuncionario(int idFuncionario);

    public List<ParalisacaoDAO> getParalisacao();

    public void deleteParalisacaoSync();

    void removeAll();
}
