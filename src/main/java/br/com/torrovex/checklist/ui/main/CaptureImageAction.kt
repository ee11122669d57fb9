/*
 * Wraps one photo capture as a callable object. Each call passes the stored ImageCapture, executor
 * and success callback to the fragment's takePhoto, and turns errors into a Timber log entry.
 */
package br.com.torrovex.checklist.ui.main

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import java.util.concurrent.Executor
import timber.log.Timber

internal class CaptureImageAction(
    // Read on every capture, since the directory can change after this action is created
    private val outputDirectory: () -> String,
    private val fragment: CheckListFragment,
    private val imageCapture: ImageCapture,
    private val executor: Executor,
    private val onImageCaptured: (Uri) -> Unit,
    private val toggleCameraFlash: MutableState<Int>,
) {

    operator fun invoke() {
        fragment.takePhoto(
            imageCapture = imageCapture,
            filename = outputDirectory(),
            executor = executor,
            onImageCaptured = onImageCaptured,
            onError = { Timber.e(it) },
            flashMode = toggleCameraFlash.value
        )
    }
}
