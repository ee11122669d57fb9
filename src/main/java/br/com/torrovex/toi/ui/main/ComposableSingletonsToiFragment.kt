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
    internal val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(data)
    }

    /**
     * Snackbar host that shows the messages of the given state through snackbar.
     */
    internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = snackbar)
    }

    /**
     * Label for the print button.
     */
    internal val rotuloImprimir: @Composable RowScope.() -> Unit = {
        Text("IMPRIMIR TOI")
    }

    /**
     * Label for the PDF download button.
     */
    internal val rotuloBaixarPdf: @Composable RowScope.() -> Unit = {
        Text("BAIXAR PDF")
    }
}
