/*
 * Holds three lists of AtividadeDAO records, named executed, total and pending, and each list is
 * empty by default.
 */
package br.com.torrovex.HomeScreen.home.ui.domain.model

import br.com.torrovex.roomSqlite.dao.AtividadeDAO

data class AtividadeState(
    var executada: List<AtividadeDAO> = emptyList(),
    var total: List<AtividadeDAO> = emptyList(),
    var pendente: List<AtividadeDAO> = emptyList()
)
