/*
 * Contract for fetching the checklist templates of one activity type as an observable Flow.
 */
package br.com.torrovex.supervisor.dados.data.repository

import br.com.torrovex.roomSqlite.dao.CklTemplateDAO
import kotlinx.coroutines.flow.Flow

interface InfoRepository {
    fun getList(atv: Int): Flow<List<CklTemplateDAO>>
}
