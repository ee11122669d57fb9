package br.com.torrovex.roomSqlite.interfaces

import br.com.torrovex.roomSqlite.dao.CklTemplateItemEVDAO

/**
 * Data access for the checklist answers (CklTemplateItemEVDAO): saving them, finding those not
 * yet sent and marking them sent by the guid of their status change.
 */
interface CklTemplateItemEVRoom {
    suspend fun salvarSuspend(checklist: CklTemplateItemEVDAO): Long

    fun salvar(checklist: CklTemplateItemEVDAO): Long

    fun insertAll(checklist: List<CklTemplateItemEVDAO>)

    fun atualiza(checklist: List<CklTemplateItemEVDAO>)

    fun remover(check: CklTemplateItemEVDAO)

    fun update(check: CklTemplateItemEVDAO)

    fun removeAllSync()

    fun updateGuid(guid: String?)

    fun setAllSync()

    fun all(): List<CklTemplateItemEVDAO>

    fun findAll(sync: Int): List<CklTemplateItemEVDAO>

    fun getCklTemplateItemEV(idTemplateItem: Int, idEntidade: Long): CklTemplateItemEVDAO?

    fun countAllNotSync(): Int

    fun existsByGUID(guid: String?): Int

    fun findGuidAtividade(guid: String?): List<CklTemplateItemEVDAO>
}
