package br.com.torrovex.toi.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Shared composable lambdas used by ToiFragment: snackbar host and button labels
internal object ComposableSingletonsToiFragment {

    /**
     * Draws each queued snackbar message with the default Material Snackbar.
     */
    internal val `lambda-1`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(data)
    }

    /**
     * Snackbar host that shows the messages of the given state through lambda-1.
     */
    internal val `lambda-2`: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = `lambda-1`)
    }

    /**
     * Label for the print button.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text("IMPRIMIR TOI")
    }

    /**
     * Label for the PDF download button.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text("BAIXAR PDF")
    }
}
