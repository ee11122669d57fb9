/*
 * Lays out the checklist screen as a Material Scaffold whose top bar and body share the same
 * screen-number state and fragment, with a snackbar host that draws messages queued on the
 * scaffold state.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry

import br.com.torrovex.roomSqlite.dao.CklDAO

class CheckListScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val wichScreen: MutableState<Int>,
    private val fragment: CheckListFragment,
    private val density: Density,
    private val showError: MutableState<String>,
    private val cklList: State<List<CklDAO>>
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The body object is recreated on each composition of the content slot; its state lives in
        // the passed-in holders, so nothing is lost.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { TopBarContent(wichScreen, fragment)() },
            snackbarHost = { SnackbarHost(it) },
            content = { padding ->
                CheckListBodyContent(
                    wichScreen = wichScreen,
                    density = density,
                    showError = showError,
                    cklList = cklList,
                    fragment = fragment
                )(padding)
            }
        )
    }

}
