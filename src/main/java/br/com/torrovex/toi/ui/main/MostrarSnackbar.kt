/*
 * Shows the Uri held by an Action as snackbar text on the given scaffold.
 */
package br.com.torrovex.toi.ui.main

import android.net.Uri
import androidx.compose.material.ScaffoldState
import br.com.torrovex.checklist.ui.main.Action

internal suspend fun mostrarSnackbar(
    scaffoldState: ScaffoldState,
    action: Action<Uri>,
) {
    // showSnackbar suspends until the snackbar is dismissed, so the caller waits here.
    scaffoldState.snackbarHostState.showSnackbar(action.value.toString())
}
