/*
 * Advances a state that holds ImageCapture flash-mode constants by one step on each call.
 */
package br.com.torrovex.checklist.ui.main

import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState

internal class ToggleFlashAction(
    private val toggleCameraFlash: MutableState<Int>,
) {

    // Cycles auto -> on -> off -> auto
    operator fun invoke() {
        // Any unrecognised value goes to on, so later calls continue in the normal cycle.
        toggleCameraFlash.value = when (toggleCameraFlash.value) {
            ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_OFF
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_ON
        }
    }
}
