/*
 * Exposes the repository's activity-list Flow as a callable use case and adds no logic of its own.
 */
package br.com.torrovex.HomeScreen.home.domain.use_cases.atividade_usecases

import br.com.torrovex.HomeScreen.home.data.repository.HomeAtividadeRepository
import br.com.torrovex.roomSqlite.dao.AtividadeDAO

import kotlinx.coroutines.flow.Flow

class GetListaAtividadeUseCase(private val repository: HomeAtividadeRepository) {

    /**
     * The operator invoke lets callers write useCase(id).
     */
    operator fun invoke(id: Int): Flow<List<AtividadeDAO>>{
        return repository.getListAtividades(id)
    }
}
