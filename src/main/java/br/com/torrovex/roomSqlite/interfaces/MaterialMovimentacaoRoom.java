/*
 * Declares the storage contract for MaterialMovimentacaoDAO records. It has the insert, batch,
 * edit and removal operations shared with the other interfaces here, plus several list and count
 * queries. Some of those queries take a status string or an id, and their names tie them to
 * aplicado records and their sync state.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.MaterialMovimentacaoDAO;

import java.util.List;

public interface MaterialMovimentacaoRoom {

    public void salvar(MaterialMovimentacaoDAO movimentacao);

    public void insertAll(List<MaterialMovimentacaoDAO> movimentacoes);

    public void atualiza(List<MaterialMovimentacaoDAO> movimentacoes);

    public void remover(MaterialMovimentacaoDAO movimentacao);

    public void editar(MaterialMovimentacaoDAO movimentacao);

    public void removeAll();

    public int existsMaterialAplicado(int id, String status);

    List<MaterialMovimentacaoDAO> getAllMaterial();

    void updateMaterialAplicadoSync(MaterialMovimentacaoDAO movimentacao);

    List<MaterialMovimentacaoDAO> getMaterialAplicadoNotSync();

    List<MaterialMovimentacaoDAO> getMovimentacaoAplicados(String status);

    List<MaterialMovimentacaoDAO> getMaterialAplicadoNotSyncOFF(String status);

    List<MaterialMovimentacaoDAO> getMaterialAplicadoNotS();

    int countAllNotSync();

    int existsMaterialAplicadoNotSyncOFF(String status);

}
