package br.com.torrovex.toi.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO

/**
 * Called as useCase(atividade) through operator invoke, holding the database: the checklist answers
 * stored for the order (CklDAO under idTemplate = the order's id), in item order.
 */
class CarregaDadosUseCase(
    private val repository: MaxlineDatabase
) {
    suspend operator fun invoke(atividade: AtividadeDAO): List<CklDAO> =
        repository.getCklRoom().getBaixaAtividade(atividade.idAtividade.toInt())
}

/** The answer whose item label is label (case, spaces and a trailing ':' aside), or "". */
fun respostaDe(respostas: List<CklDAO>, label: String): String =
    respostas.firstOrNull { it.label?.trim()?.trimEnd(':')?.equals(label.trim().trimEnd(':'), true) == true }?.valor ?: ""
