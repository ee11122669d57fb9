/*
 * Returns the checklist templates for an activity type as a Flow, taken straight from the
 * database's cklTemplateRoom query without filtering or caching.
 */
package br.com.torrovex.supervisor.dados.data.repository

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklTemplateDAO
import kotlinx.coroutines.flow.Flow

class IInfoRepository(
    private val database: MaxlineDatabase
) : InfoRepository {
    override fun getList(atv: Int): Flow<List<CklTemplateDAO>> {
        return database.cklTemplateRoom.getTemplateByTipoFlow(atv)
    }
}
