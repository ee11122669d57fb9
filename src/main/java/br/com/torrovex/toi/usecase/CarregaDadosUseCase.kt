package br.com.torrovex.toi.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO

/**
 * Called as useCase(ckl) through operator invoke, holding the database.
 */
class CarregaDadosUseCase(
    private val repository: MaxlineDatabase
) {
    operator fun invoke(ckl: CklDAO){
    }
}
