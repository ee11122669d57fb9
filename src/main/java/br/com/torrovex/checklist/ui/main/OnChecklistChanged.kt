/*
 * Passes each CklDAO to onChanged on the fragment's view model, read at call time.
 */
package br.com.torrovex.checklist.ui.main

import br.com.torrovex.roomSqlite.dao.CklDAO

class OnChecklistChanged(
    private val fragment: CheckListFragment
) : (CklDAO) -> Unit {
    override fun invoke(it: CklDAO) {
        fragment.viewModel.onChanged(it)
    }

}
