/*
 * Declares a source that streams, by an integer id, lists of AtividadeDAO.
 */
package br.com.torrovex.HomeScreen.home.data.repository

import br.com.torrovex.roomSqlite.dao.AtividadeDAO

import kotlinx.coroutines.flow.Flow

interface HomeAtividadeRepository {
    fun getListAtividades(id : Int) : Flow<List<AtividadeDAO>>
}
