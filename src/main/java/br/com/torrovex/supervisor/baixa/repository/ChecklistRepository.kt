/*
 * Source of an activity's checklist items, looked up by integer id.
 */
package br.com.torrovex.supervisor.baixa.repository

import br.com.torrovex.roomSqlite.dao.CklDAO

interface ChecklistRepository {
    suspend fun getChecklist(atividade: Int): List<CklDAO>
}
