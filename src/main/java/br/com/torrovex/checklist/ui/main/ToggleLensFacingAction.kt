/*
 * Switches a lens-facing state between the back and front cameras on each call.
 */
package br.com.torrovex.checklist.ui.main

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState

internal class ToggleLensFacingAction(
    private val lensFacing: MutableState<Int>
) {

    operator fun invoke() {
        // Any value other than back, including an unrecognised one, becomes back.
        lensFacing.value =
            if (lensFacing.value == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
    }
}
