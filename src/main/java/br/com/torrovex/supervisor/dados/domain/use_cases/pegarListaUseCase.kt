/*
 * Wraps the repository's template lookup in a use case that callers invoke like a function,
 * returning the repository's Flow unchanged.
 */
package br.com.torrovex.supervisor.dados.domain.use_cases

import br.com.torrovex.roomSqlite.dao.CklTemplateDAO
import br.com.torrovex.supervisor.dados.data.repository.IInfoRepository
import kotlinx.coroutines.flow.Flow

class pegarListaUseCase(
    private val repository: IInfoRepository
) {
    /**
     * Called as pegarListaUseCase(type), where type is passed on as the activity type for getList.
     */
    suspend operator fun invoke(type: Int): Flow<List<CklTemplateDAO>> {
        return repository.getList(type)
    }
}
