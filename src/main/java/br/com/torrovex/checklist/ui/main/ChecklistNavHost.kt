/*
 * Composable that hosts the checklist navigation, starting at the "home" route and leaving graph
 * construction to ChecklistNavGraphBuilder. It takes the builder's state and callbacks plus the
 * NavHostController. It passes them through in the builder's order, so any change to the builder's
 * parameters must be matched in this call.
 */
package br.com.torrovex.checklist.ui.main

import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import br.com.torrovex.roomSqlite.dao.CklDAO
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ChecklistNavHost(
    private val navController: NavHostController,
    private val scaffoldState: ScaffoldState,
    private val wichScreen: MutableState<Int>,
    private val fragment: CheckListFragment,
    private val density: Density,
    private val showError: MutableState<String>,
    private val cklList: State<List<CklDAO>>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val outputDirectory: Ref.ObjectRef<String>,
    private val executor: Executor,
    private val onImageCaptured: (Uri) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // startDestination must name a route the builder registers, and "home" is one of its two
        // routes.
        NavHost(
            navController = navController,
            startDestination = "home",
            builder = ChecklistNavGraphBuilder(
                scaffoldState,
                wichScreen,
                fragment,
                density,
                showError,
                cklList,
                scope,
                sheetState,
                outputDirectory,
                executor,
                onImageCaptured
            )
        )
    }
}
