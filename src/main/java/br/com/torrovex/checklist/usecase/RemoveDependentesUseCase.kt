/*
 * Looks up the template item ids that depend on the given item, and removes the first list entry
 * matching each of those ids. If no entry matches, it returns the input list itself, not a copy.
 */
package br.com.torrovex.checklist.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO

class RemoveDependentesUseCase (private val repository: MaxlineDatabase) {

    operator fun invoke(lista: List<CklDAO>, cklDAO: CklDAO): List<CklDAO>{
        val dependentesARemover = repository.cklRoom.getDependentesARemover(cklDAO.idTemplateItem)

        val contemDependentes = lista.any { dependentesARemover.contains(it.idTemplateItem) }

        if (!contemDependentes) return lista

        // Remove only the first item of each dependent template item
        val listaFiltrada = lista.toMutableList()
        // A dependent id that appears twice in the lookup result removes two matching entries.
        dependentesARemover.forEach { idDependente ->
            val index = listaFiltrada.indexOfFirst { it.idTemplateItem == idDependente }
            if (index != -1) listaFiltrada.removeAt(index)
        }

        return listaFiltrada
    }
}
