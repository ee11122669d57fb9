/*
 * Shows one of three stacked panes for the checklist screen, chosen by the shared screen number:
 * checklist content at 1, a loading screen at 2, and an error pane at 3 when an error message is
 * present. Each pane sits in its own AnimatedVisibility inside a Box aligned top-start. During a
 * switch, the leaving pane slides, shrinks and fades out while the arriving one slides in from its
 * remembered offset, expands from the top and fades in from 30% opacity. Any other number shows no
 * pane.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

import br.com.torrovex.checklist.ui.main.composables.LoadingScreen
import br.com.torrovex.roomSqlite.dao.CklDAO

class CheckListBodyContent(
    private val wichScreen: MutableState<Int>,
    private val density: Density,
    private val showError: MutableState<String>,
    private val cklList: State<List<CklDAO>>,
    private val fragment: CheckListFragment
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            val isScreenOne = wichScreen.value == 1

            // Remembered per density, so the offset lambda is rebuilt only when density changes.
            val offsetForScreenOne = remember(density) { NegativeDpOffset(density) }

            // Switching from 1 to 2 runs this exit and the loading pane's enter at the same time,
            // overlapping in the Box.
            AnimatedVisibility(
                visible = isScreenOne,
                enter = slideInVertically(initialOffsetY = offsetForScreenOne)
                    .plus(expandVertically(expandFrom = Alignment.Top))
                    .plus(fadeIn(initialAlpha = 0.3f)),
                exit = slideOutVertically()
                    .plus(shrinkVertically())
                    .plus(fadeOut())
            ) { ChecklistContent(cklList, fragment)(this) }

            val isScreenTwo = wichScreen.value == 2

            val offsetForScreenTwo = remember(density) { NegativeDpOffsetExit(density) }

            AnimatedVisibility(
                visible = isScreenTwo,
                enter = slideInVertically(initialOffsetY = offsetForScreenTwo)
                    .plus(expandVertically(expandFrom = Alignment.Top))
                    .plus(fadeIn(initialAlpha = 0.3f)),
                exit = slideOutVertically()
                    .plus(shrinkVertically())
                    .plus(fadeOut())
            ) { LoadingScreen() }

            // The error pane needs both conditions: with screen 3 but an empty message, no pane is
            // visible at all.
            val isScreenThree =
                showError.value.isNotEmpty() && wichScreen.value == 3

            val offsetForError = remember(density) { MenuOffset(density) }

            AnimatedVisibility(
                visible = isScreenThree,
                enter = slideInVertically(initialOffsetY = offsetForError)
                    .plus(expandVertically(expandFrom = Alignment.Top))
                    .plus(fadeIn(initialAlpha = 0.3f)),
                exit = slideOutVertically()
                    .plus(shrinkVertically())
                    .plus(fadeOut())
            ) { ShowErrorContent(showError, fragment)(this) }
        }
    }

}
