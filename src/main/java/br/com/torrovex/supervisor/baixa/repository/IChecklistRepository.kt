/*
 * Reads an activity's checklist items from MaxlineDatabase through cklRoom's getBaixaAtividade,
 * passing the id unchanged.
 */
package br.com.torrovex.supervisor.baixa.repository

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO

class IChecklistRepository(
    private val datasource: MaxlineDatabase
) : ChecklistRepository {
    override suspend fun getChecklist(atividade: Int): List<CklDAO> {
        return datasource.cklRoom.getBaixaAtividade(atividade)
    }
}
