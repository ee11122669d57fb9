/*
 * Loads the checklist for an activity's type: a statusProx of 0 uses the template-based query, and
 * any other value queries by that status.
 */
package br.com.torrovex.checklist.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklDAO

class CarregaChecklistUseCase(private val repository: MaxlineDatabase) {
    operator fun invoke(statusProx: Int, atividade: AtividadeDAO, template: Int): List<CklDAO> {
        return when (statusProx) {
            0 -> repository.cklRoom.getCheckListTipo(atividade.idAtividadeTipo, template)
            else -> repository.cklRoom.getCheckList(atividade.idAtividadeTipo, statusProx)
        }

    }
}
