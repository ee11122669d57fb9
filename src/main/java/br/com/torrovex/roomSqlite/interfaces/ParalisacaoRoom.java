package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.ParalisacaoDAO;

import java.util.List;

/**
 * Persistence operations on ParalisacaoDAO rows. The implementing class decides conflict handling
 * and transactions.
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
