/*
 * Builds the list of choices for a checklist item's input from its tipo.
 */
package br.com.torrovex.checklist.usecase

import br.com.torrovex.roomSqlite.MaxlineDatabase
import br.com.torrovex.roomSqlite.dao.CklDAO

class CarregaDropdownUseCase(private val repository: MaxlineDatabase) {

    operator fun invoke(ckl: CklDAO): List<String> {
        var options: MutableList<String> = ArrayList()
        // DropDown gets its stored values with "Selecione..." put at index 0, Booleano gets a
        // fixed three-entry list, and any other tipo gets an empty list.
        when(ckl.tipo){
            "DropDown" -> {
                options = repository.cklTemplateItemVPRoom.getVP (ckl.idTemplateItem)
                options.add(0,"Selecione...")
            }
            "Booleano" -> {
                options.add("Selecione...")
                options.add("Sim")
                options.add("Não")
            }
        }

        return options
    }

}
