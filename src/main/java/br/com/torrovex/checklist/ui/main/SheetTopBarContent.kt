/*
 * Draws a white top app bar for a modal bottom sheet. Its title is empty, and its only control is
 * a back arrow that hides the sheet when tapped.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import br.com.torrovex.mobile_copasa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetTopBarContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke() {
        // sheetState.hide() is a suspending, animated call, so the click handler launches it in
        // the supplied scope rather than calling it directly.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(
                    onClick = { scope.launch { sheetState.hide() } },
                ) {
                    // The arrow has an empty content description. It takes its tint from the bar's
                    // contentColor, which is the colorLbl resource.
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = "",
                    )
                }

            },
            backgroundColor = Color.White,
            contentColor = colorResource(R.color.colorLbl),
        )
    }
}
