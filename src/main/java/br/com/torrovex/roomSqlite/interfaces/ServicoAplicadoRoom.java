/*
 * Declares the storage contract for ServicoAplicadoDAO rows: write one or a list, remove one or
 * all, two kinds of update, and reads of all rows, the unsynced ones or one activity's, plus two
 * int queries keyed by an id.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.ServicoAplicadoDAO;

import java.util.List;

/**
 * Data access for the trench services applied in the activities, kept until sent (sync 0).
 */
public interface ServicoAplicadoRoom {

    void salvar(ServicoAplicadoDAO servico);

    void insertAll(List<ServicoAplicadoDAO> servico);

    void remover(ServicoAplicadoDAO servico);

    void updateMaterialAplicadoSync(ServicoAplicadoDAO servico);

    void updateServicoAplicado(ServicoAplicadoDAO servico);

    void removeAll();

    List<ServicoAplicadoDAO> getAll();

    List<ServicoAplicadoDAO> getServicolAplicadoNotSync();

    List<ServicoAplicadoDAO> getAplicados(int idAtividade);

    int countAllNotSync(int idFuncionario);

    int numeradorTrecho(int idAtividade);
}
