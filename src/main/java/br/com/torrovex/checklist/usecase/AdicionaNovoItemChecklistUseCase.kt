/*
 * Inserts the checklist items that depend on an answered item right after that item, found by its
 * template item and answer value, unless any of them is already listed.
 */
package br.com.torrovex.checklist.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO

class AdicionaNovoItemChecklistUseCase(private val repository: MaxlineDatabase) {
    operator fun invoke(lista: List<CklDAO>, cklDAO: CklDAO, valor: String): List<CklDAO> {
        val dependentes = repository.cklRoom.getdependentes(cklDAO.idTemplateItem, valor)
        val elementoContido = lista.any { elem -> dependentes.any { it == elem.id } }
        if (elementoContido)
            return lista

        val listDep = repository.cklRoom.getChecklistDependentes(dependentes)
        val indice = lista.indexOfFirst { it.id == cklDAO.id }
        lista.toMutableList().apply {
            // If cklDAO is not in lista, indice is -1, so the dependents go in at position 0.
            this.addAll(indice + 1, listDep)
            return this
        }
    }
}
