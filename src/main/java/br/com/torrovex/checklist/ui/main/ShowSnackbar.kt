/*
 * Shows a snackbar whose message is the action's value, read at the moment of invocation.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.material.ScaffoldState

/**
 * Mostra uma snackbar.
 */
class ShowSnackbar(
    private val scaffoldState: ScaffoldState,
    private val action: Action<String>
) {
    suspend operator fun invoke() {
        scaffoldState.snackbarHostState.showSnackbar(action.value)
    }
}
