package br.com.torrovex.checklist.ui.main

import android.content.Context
import br.com.torrovex.roomSqlite.dao.CklDAO

class ShowImageRef(
    private val viewModel: MainViewModel,
    private val activity: Context
) : (CklDAO) -> Unit {
    /**
     * Passes the item unchanged, with the activity, to viewModel.showImage on each call.
     */
    override fun invoke(dao: CklDAO) {
        viewModel.showImage(dao, activity)
    }
}
