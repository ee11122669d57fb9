package br.com.torrovex.checklist.ui.main

import br.com.torrovex.roomSqlite.dao.CklDAO

class ShowImageRef(
    private val viewModel: MainViewModel
) : (CklDAO) -> Unit {
    /**
     * Passes the item unchanged to viewModel.showImage on each call.
     */
    override fun invoke(dao: CklDAO) {
        viewModel.showImage(dao)
    }
}
