/*
 * Connects a camera provider future to a coroutine continuation by resuming the continuation with
 * the future's result when it runs.
 */
package br.com.torrovex.checklist.ui.main

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.Result
import kotlin.coroutines.Continuation

class CameraProviderRunnable(
    private val continuation: Continuation<ProcessCameraProvider>,
    private val cameraProvider: ListenableFuture<ProcessCameraProvider>,
) : Runnable {

    override fun run() {
        // get() blocks until the future is done. If the future failed, get() rethrows the failure
        // out of run and never resumes the continuation.
        continuation.resumeWith(Result.success(cameraProvider.get()))
    }
}
