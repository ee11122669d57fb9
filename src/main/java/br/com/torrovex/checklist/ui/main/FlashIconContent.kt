/*
 * Shows a white 24 dp flash icon that matches the current ImageCapture flash mode held in a
 * Compose state.
 */
package br.com.torrovex.checklist.ui.main

import androidx.camera.core.ImageCapture
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.FlashAuto
import androidx.compose.material.icons.sharp.FlashOff
import androidx.compose.material.icons.sharp.FlashOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class FlashIconContent(
    private val toggleCameraFlash: MutableState<Int>
) {


    @Composable
    operator fun invoke() {
        // Reading toggleCameraFlash.value inside this composable subscribes it to that state, so
        // the icon redraws whenever the mode is changed.
        Icon(

            imageVector = when (toggleCameraFlash.value) {
                // A value other than the three known modes also shows the auto icon, even though
                // ToggleFlashAction moves such a value to on.
                ImageCapture.FLASH_MODE_AUTO -> Icons.Sharp.FlashAuto
                ImageCapture.FLASH_MODE_ON -> Icons.Sharp.FlashOn
                ImageCapture.FLASH_MODE_OFF -> Icons.Sharp.FlashOff
                else -> Icons.Sharp.FlashAuto
            },
            contentDescription = "turn Flash",
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}
