/*
 * Declares the data-access contract for AtividadeDAO activity records, covering save, edit, bulk
 * insert, many filtered lookups, deletes and sync counters. It mixes blocking calls with reactive
 * return types: RxJava Maybe and Single for one-shot results, and Kotlin Flow for streams. Callers
 * pick the threading model by the return type of each method.
 */
package br.com.torrovex.roomSqlite.interfaces;

import br.com.torrovex.roomSqlite.dao.AtividadeDAO;
import br.com.torrovex.supervisor.AtividadeTecnicoDAO;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AtividadeRoom {
    void salvar(br.com.torrovex.roomSqlite.dao.AtividadeDAO info);

    void remover(AtividadeDAO info);

    void editar(AtividadeDAO info);

    void atualiza(AtividadeDAO info);

    /**
     * Takes the execution dates, times, status and execution id as separate values keyed by id,
     * instead of a full AtividadeDAO.
     */
    void atualizaExec(int id, String dataInicioExec, String dataFimExec, String horaInicioExec, String horaFimExec, String status, int idExecucao);

    /**
     * The sync timestamp is a long, while sincronizado is passed as an int.
     */
    void atualizaSincronizado(int idAtividade, String numeroBA, String dataInicioExec, String dataFimExec, String horaInicioExec, String horaFimExec, long dataUltimaSincronizacao, int sincronizado);

    void insertALL(List<AtividadeDAO> info);

    List<AtividadeDAO> getAtividades(int Id);

    /**
     * Overload of getAtividades that also filters by numeroBA.
     */
    List<AtividadeDAO> getAtividades(int Id, String numeroBA);

    List<AtividadeDAO> getAtividadesExecutada(int Id, String numeroBA);

    /**
     * Returns one object rather than a list.
     */
    AtividadeDAO getAtividadesPendentes(int Id, String numeroBA);

    /**
     * Despite its name, returns a list, not a number.
     */
    List<AtividadeDAO> getAtividadesPendentesCount(int Id, String numeroBA);

    /**
     * A Maybe emits one list or completes with no value.
     */
    Maybe<List<AtividadeDAO>> getListaAtividade(int Id);

    List<AtividadeDAO> getAtividadesByIdAtividadeVinculada(int Id);

    List<String> getNumeroBA(String numeroBA);

    int getStatusAtividadeByBA(String numeroBA);

    /**
     * A Flow delivers a stream of lists over time instead of a single result.
     */
    Flow<List<AtividadeDAO>> getAtividadesTotal(int Id, String numeroBA);

    List<AtividadeDAO> getAtividadesTimeline(int idTecnico);

    List<AtividadeTecnicoDAO> getAtividadesEquipeTimeline(String data);

    List<AtividadeTecnicoDAO> getAtividadesIdStatusTimeline(int idStatus);

    List<AtividadeDAO> getAtividadesPrioridadeTimeline(String idPrioridade);

    void deleteAtividadesAntigas();

    void deleteAtividadesAntigasExec();

    void deleteAtividadesExcluidas(String numeroBA);

    void deleteAtividadesAntigasExecPrevista();

    void deleteAtividadesInvalidas();

    void deleteAtividadesNP();

    void deleteAtividadesSync();

    int syncPendente(int id);

    int statusParaAtualizar(long syncAtualiza);

    /**
     * Streams an Integer over time instead of returning one count.
     */
    Flow<Integer> syncPendentes();

    List<AtividadeDAO> todos();

    void deleteALL();

    void salvaAtualiza(AtividadeDAO atividadeDAO);

    AtividadeDAO getAtividadeByIdAtividade(int id);

    AtividadeDAO getUmaAtividade(int Id, String numeroBA);

    AtividadeDAO getAtividadeExecucao(int Id, String numeroBA);

    /**
     * The Single delivers exactly one Integer or an error.
     */
    Single<Integer> existeAtividadeExecucao(int idServicoAtividade);
}
