/*
 * Returns the strings that cklRoom.getValorIdTemplate gives for the item's idTemplateItem.
 */
package br.com.torrovex.checklist.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO

class VerificaDependenciaUseCase(private val repository: MaxlineDatabase) {
    operator fun invoke(cklDAO : CklDAO): List<String> {
        return repository.cklRoom.getValorIdTemplate(cklDAO.idTemplateItem)
    }
}
