package br.com.torrovex.supervisor.mensagem.domain

import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.MensagemDAO
import br.com.torrovex.supervisor.mensagem.repository.MessageRepository
import br.com.torrovex.utils.DateTimeUtils

class LoadMessageUseCase(
    private val messageRepository: MessageRepository
) {

    suspend operator fun invoke(atividade : AtividadeDAO) : List<MensagemDAO> {
        // Rewrites DATA on the fetched objects in place.
        return this.messageRepository.getMessages(atividade).map {

            // Converts the stored date to the display format; on failure the original value is kept
            try{
                // A null parse result blanks DATA; only a thrown exception leaves the stored value
                // untouched.
                it.data = DateTimeUtils.parseDateTime(it.data,"yyyy-MM-dd'T'HH:mm:ss","dd/MM/yyyy HH:mm:ss")?: ""
            }catch (_ : Exception){ }

            it
        }
    }

}
