/*
 * CameraX save callback for one photo: on failure it logs the exception and passes it on, and on
 * success it reports the file it was built with as a Uri.
 */
package br.com.torrovex.checklist.ui.main

import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class PhotoSaveCallback(
    private val onError: (ImageCaptureException) -> Unit,
    private val photoFile: File,
    private val onImageCaptured: (Uri) -> Unit,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        Log.e("kilo", "Take photo error:", exception)
        onError.invoke(exception)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // The Uri is built from the constructor's file, not from output, so photoFile must be the
        // same file the capture was told to write.
        val savedUri = Uri.fromFile(photoFile)
        onImageCaptured(savedUri)
    }
}
