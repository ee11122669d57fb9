/*
 * Opens the given modal bottom sheet each time the object is invoked.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Expande a bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class ExpandSheet(
    private val sheetState: ModalBottomSheetState
) {
    /**
     * Must run in a coroutine, because show suspends.
     */
    suspend operator fun invoke() {
        sheetState.show()
    }
}
