/*
 * Serves an activity's messages from the Room database, converting the activity's id to Int for
 * the mensagemRoom query and returning its list unchanged.
 */
package br.com.torrovex.supervisor.mensagem.repository

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO

class IMessageRepository(
    private val datasource : MaxlineDatabase
) : MessageRepository {

    override suspend fun getMessages(atividadeDAO: AtividadeDAO): List<MensagemDAO> {
        return this.datasource.mensagemRoom.getMensagemAtividade(atividadeDAO.idAtividade.toInt())

    }

}
