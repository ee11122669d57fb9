package br.com.torrovex.roomSqlite.interfaces

import br.com.torrovex.roomSqlite.dao.CklDAO

/**
 * Data access for the checklist items (CklDAO) of the activity types: the items a status asks
 * for, their dependencies and the predefined values of an item.
 */
interface CklDAORoom {
    fun salvar(ckl: CklDAO)

    fun insertAll(listCklDAO: List<CklDAO>)

    fun remover(ckl: CklDAO)

    fun editar(ckl: CklDAO)

    fun todos(): List<CklDAO>

    suspend fun getBaixaAtividade(idAtividade: Int): List<CklDAO>

    fun getCheckList(idAtividadeTipo: Int, idAtividadeStatus: Int): List<CklDAO>

    fun getChecklistDependentes(ids: List<Int>): List<CklDAO>

    fun getdependentes(id: Int, valor: String?): List<Int>

    fun getDependentesARemover(id: Int): List<Int>

    fun getValorIdTemplate(id: Int): List<String>

    fun getCheckList2(idAtividadeTipo: Int): List<CklDAO>

    fun getCheckListTipo(idAtividadeTipo: Int, idTemplate: Int): List<CklDAO>

    fun getVPNovo(idTemplateItem: Int, id_template: Int, id_atividade: Long): List<String>

    fun getQuantosCheckList(idAtividadeTipo: Int): Int
}
