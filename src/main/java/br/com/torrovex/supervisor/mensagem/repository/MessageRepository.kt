/*
 * Suspending per-activity message lookup, called by the load use case and implemented over the
 * database.
 */
package br.com.torrovex.supervisor.mensagem.repository

import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO

interface MessageRepository{
    suspend fun getMessages(atividadeDAO: AtividadeDAO) : List<MensagemDAO>

}
