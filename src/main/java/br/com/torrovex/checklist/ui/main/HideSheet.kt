/*
 * Closes the given modal bottom sheet each time the object is invoked.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Esconde a bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class HideSheet(
    private val sheetState: ModalBottomSheetState
) {

    /**
     * Suspends, so call it from a coroutine scope.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
