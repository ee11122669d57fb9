/*
 * Declares the operations on AtividadeAuxDAO records: a batch insertALL and a batch atualiza, the
 * single-record remover, editar, salvar and salvaAtualiza, and lookups that take int or String
 * keys and return one record or a list. It also declares argument-free deletes, a delete taking
 * one String, two int counts and a query returning a list of Strings.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AtividadeAuxDAO;

import java.util.List;

public interface AtividadeAuxRoom {

    public void insertALL(List<AtividadeAuxDAO> obj);

    public void remover(AtividadeAuxDAO obj);

    public void editar(AtividadeAuxDAO obj);

    /**
     * Returns one record, while the overload of the same name taking a String filter returns a
     * list instead.
     */
    public AtividadeAuxDAO getAtividadeByIdAtividade(int id);

    public List<AtividadeAuxDAO> getAtividades(int idFuncionario, String filtro);

    public List<AtividadeAuxDAO> getAtividades(int idFuncionario);

    public List<AtividadeAuxDAO> getAtividadeByIdAtividade(int id, String filtro);

    public List<AtividadeAuxDAO> getAtividadesByIdAtividadeVinculada(int idAtividadeVinculada);

    public List<AtividadeAuxDAO> getAtividadesTimeline(int idFuncionario, String data);

    public List<AtividadeAuxDAO> getAtividadesIdStatusTimeline(int idAtividadeStatus, String data);

    public List<AtividadeAuxDAO> getAtividadesPrioridadeTimeline(String prioridade, String data);

    public void deleteALL();

    public void deleteAtividadesSync();

    public void deleteAtividadesNP();

    public int qtdAtividadesEmDeslocamentoServidor();

    public int qtdAtividadesEmDeslocamentoServidorEMobile();

    public void salvaAtualiza(AtividadeAuxDAO obj);

    public void salvar(AtividadeAuxDAO obj);

    public void deleteAtividadesAntigas();

    public void deleteAtividadesAntigasExec();

    public void deleteAtividadesAntigasExecPrevista();

    public void atualiza(List<AtividadeAuxDAO> obj);

    public List<AtividadeAuxDAO> atividadeEmExec();

    public List<AtividadeAuxDAO> atividadesNovas();

    public void deleteAtividadesExcluidas(String idsExcluidos);

    public List<AtividadeAuxDAO> atividadesNaoConcluidasOuEmExecucao();

    public List<AtividadeAuxDAO> atividadesConcluidas();

    public List<AtividadeAuxDAO> todos();

    public List<String> getNumeroBA(String numeroBA);

}
