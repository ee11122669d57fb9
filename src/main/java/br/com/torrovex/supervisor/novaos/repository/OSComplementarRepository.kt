/*
 * Declares a suspending lookup of an activity's OSComplementarDAO rows, keeping callers apart from
 * storage.
 */
package br.com.torrovex.supervisor.novaos.repository

import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.OSComplementarDAO

interface OSComplementarRepository {

    suspend fun getOSComplementar(atividadeDAO: AtividadeDAO):  List<OSComplementarDAO>
}
