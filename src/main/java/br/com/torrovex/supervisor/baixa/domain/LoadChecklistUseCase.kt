/*
 * Turns an activity into its checklist items by passing its idAtividade, narrowed to Int, to the
 * repository.
 */
package br.com.torrovex.supervisor.baixa.domain

import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO
import br.com.torrovex.supervisor.baixa.repository.ChecklistRepository

class LoadChecklistUseCase(
    private val repository: ChecklistRepository
) {
    suspend operator fun invoke(atividade: AtividadeDAO): List<CklDAO> {
        return repository.getChecklist(atividade.idAtividade.toInt())
    }
}
