/*
 * Implements OSComplementarRepository by reading OSComplementarDAO rows from the Room database.
 */
package br.com.torrovex.supervisor.novaos.repository

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO

class IOSComplementarRepository(private val datasource : MaxlineDatabase) : OSComplementarRepository {

    override suspend fun getOSComplementar(atividadeDAO: AtividadeDAO): List<OSComplementarDAO> {
        // Only the activity's ba value reaches the query; its other fields are ignored.
        return  datasource.osComplementarRoom.osComplementarAtividade(atividadeDAO.ba)
    }
}
