/*
 * Builds the navigation graph with two destinations: a "home" screen drawn by
 * CheckListScaffoldContent and a "camera" bottom sheet drawn by ChecklistBottomSheetContent. The
 * constructor holds all the shared state, and invoke splits it between the two destinations. The
 * scaffold state and fragment go to both. The screen selector, density, error text and checklist
 * list go only to home. The coroutine scope, sheet state, output directory, executor and capture
 * callback go only to the sheet. The route strings must match the ones used to navigate, such as
 * "home" in PopUpToHomeOptions.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import br.com.torrovex.roomSqlite.dao.CklDAO
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import kotlin.jvm.internal.Ref

class ChecklistNavGraphBuilder(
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
) : (NavGraphBuilder) -> Unit {
    /**
     * The opt-in is required because bottomSheet comes from the experimental accompanist
     * navigation-material API.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.apply {
            // Each time this destination composes, it builds a new content object and calls it at
            // once with the back stack entry.
            composable(route = "home") {
                CheckListScaffoldContent(
                    scaffoldState,
                    wichScreen,
                    fragment,
                    density,
                    showError,
                    cklList
                )(it)
            }
            // The sheet content gets the ColumnScope receiver through this, along with the back
            // stack entry.
            bottomSheet("camera") {
                ChecklistBottomSheetContent(
                    scaffoldState,
                    fragment,
                    scope,
                    sheetState,
                    outputDirectory,
                    executor,
                    onImageCaptured,
                )(this, it)
            }
        }
    }
}
