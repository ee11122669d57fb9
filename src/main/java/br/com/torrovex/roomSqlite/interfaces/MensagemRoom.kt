/*
 * Declares the operations over stored MensagemDAO records: single and batch writes, removal,
 * updateParalisacao, bulk deletes, setMensagensLidas, and lookups by numeric or text id. Every
 * member returns its result directly, except getMensagemAtividade, which is a suspend function,
 * and getMensagensLida, which yields a Flowable of Int.
 */
package br.com.torrovex.roomSqlite.interfaces

import br.com.torrovex.roomSqlite.dao.MensagemDAO
import io.reactivex.rxjava3.core.Flowable

/**
 * Data access for the messages (MensagemDAO) of the inbox and of each activity.
 */
interface MensagemRoom {
    fun salvar(msg: MensagemDAO)

    fun insertAll(msg: List<MensagemDAO>)

    fun remover(msg: MensagemDAO)

    fun updateParalisacao(msg: MensagemDAO)

    fun removeAll()

    fun deleteParalisacaoSync()

    fun setMensagensLidas()

    fun getAll(): List<MensagemDAO>

    fun countMensagem(): Int

    fun getMensagemID_MENSAGEM(id: Int): MensagemDAO?

    fun getMensagemID_ATIVIDADE(id: Int): List<MensagemDAO>

    suspend fun getMensagemAtividade(id: Int): List<MensagemDAO>

    fun getID_Atividades(id: Int): List<String>

    fun getIDAtividade(ba: String?): String?

    fun getIDServicoAtividade(ba: String?): String?

    fun getIDATV(idAtividade: Int): List<String>

    fun getMensagensLida(): Flowable<Int>
}
