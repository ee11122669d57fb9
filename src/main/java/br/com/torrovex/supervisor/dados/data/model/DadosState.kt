/*
 * Immutable holder of an id, an optional activity and checklist entry, and a template list, all
 * empty by default.
 */
package br.com.torrovex.supervisor.dados.data.model

import br.com.torrovex.checklist.CklTemplateEntry
import br.com.torrovex.roomSqlite.dao.AtividadeDAO
import br.com.torrovex.roomSqlite.dao.CklTemplateDAO

data class DadosState(
    val id: Int = 0,
    val atividade: AtividadeDAO? = null,
    val ckl: CklTemplateEntry? = null,
    val cklTemplateDAO: List<CklTemplateDAO> = emptyList()
)
