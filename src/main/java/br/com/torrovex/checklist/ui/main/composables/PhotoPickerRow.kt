package br.com.torrovex.checklist.ui.main.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Accessibility services read the content description aloud for this delete icon.
 */
val photoPickerLambda1: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Delete,
        contentDescription = "Delete",
        tint = Color.Black,
    )
}

/**
 * Camera icon with "Foto" as its accessibility label, tinted black like the others.
 */
val photoPickerLambda2: @Composable () -> Unit = {
    Icon(
        Icons.Filled.PhotoCamera,
        contentDescription = "Foto",
        tint = Color.Black,
    )
}
