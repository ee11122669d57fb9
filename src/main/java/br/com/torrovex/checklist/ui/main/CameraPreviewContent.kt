/*
 * Composable that draws the fragment's checklist view, sends captured image URIs back to the
 * fragment and logs capture errors.
 */
package br.com.torrovex.checklist.ui.main

import androidx.compose.runtime.Composable

class CameraPreviewContent(private val fragment: CheckListFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ChecklistView(
            executor = fragment.cameraExecutor,
            onImageCaptured = HandleImageCapture(fragment),
            onError = ImageCaptureErrorLogger
        )
    }
}
