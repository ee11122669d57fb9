package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * As a top-level value, every caller shares one lambda instance. "Date" is the accessibility
 * label.
 */
val dateRowLambda1: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Event,
        contentDescription = "Date",
        tint = Color.Black,
    )
}
