/*
 * Builds a cold flow that, when collected, emits one map of an activity's fields keyed by their
 * Portuguese display titles. Each collection rebuilds the map from the activity as it is at that
 * moment.
 */
package br.com.torrovex.supervisor.detalhe.domain.use_cases

import br.com.torrovex.roomSqlite.dao.AtividadeDAO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The activity's details as title to value, in display order, for DetailItem; blank fields are
 * left out. "Setor" holds setorRota ("setor-rota-face-seq"), the one DetalheHtmlItem splits.
 * A null activity gives an empty map.
 */
class GetListDetalheUseCase {

    operator fun invoke(atividade: AtividadeDAO?): Flow<Map<String, String>> = flow {
        // linkedMapOf keeps insertion order, so the order of the assignments below is the display
        // order; moving a line moves that field.
        val detalhes = linkedMapOf<String, String?>()
        // A null activity skips every assignment, so the same emit below sends an empty map.
        if (atividade != null) {
            detalhes["OS"] = atividade.ba
            detalhes["Status"] = atividade.status
            detalhes["Descrição"] = atividade.descricao
            detalhes["Resumo"] = atividade.resumo
            detalhes["Cliente"] = atividade.cliente
            detalhes["Matrícula"] = atividade.matriculaImovel
            detalhes["Medidor"] = atividade.medidor
            detalhes["Endereço"] = atividade.endereco
            detalhes["Complemento"] = atividade.enderecoComp
            detalhes["Referência"] = atividade.referencia_endereco
            detalhes["Setor"] = atividade.setorRota
            detalhes["Solicitante"] = atividade.nome_solicitante
            detalhes["Telefone do solicitante"] = atividade.telefone_solicitante
            detalhes["Telefone residencial"] = atividade.telefone_residencial
            detalhes["Telefone comercial"] = atividade.telefone_comercial
            detalhes["Prioridade"] = atividade.prio
            detalhes["Promessa"] = atividade.promessa
            detalhes["Origem"] = atividade.origem
            detalhes["Registro"] = atividade.dtRegistro
            detalhes["Execução prevista"] = atividade.dtExecucaoPrevista
            detalhes["Conclusão prevista"] = atividade.dtConclusaoPrevista
            detalhes["Execução"] = atividade.dtExecucao
            detalhes["Conclusão"] = atividade.dtConclusao
        }
        // filterValues drops null, empty and whitespace-only values before mapValues, so the !!
        // cannot throw. For example, a resumo of "  " produces no "Resumo" key at all.
        emit(detalhes.filterValues { !it.isNullOrBlank() }.mapValues { it.value!! })
    }
}
