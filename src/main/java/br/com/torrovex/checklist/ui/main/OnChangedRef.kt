/*
 * Function value that hands each CklDAO it receives to MainViewModel.onChanged.
 */
package br.com.torrovex.checklist.ui.main

import br.com.torrovex.roomSqlite.dao.CklDAO

class OnChangedRef(
    private val viewModel: MainViewModel
) : (CklDAO) -> Unit {
    override fun invoke(dao: CklDAO) {
        viewModel.onChanged(dao)
    }
}
