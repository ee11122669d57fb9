/*
 * Stateless error callback that logs any image capture exception under the "kilo" tag and never
 * rethrows it.
 */
package br.com.torrovex.checklist.ui.main

import android.util.Log
import androidx.camera.core.ImageCaptureException

object ImageCaptureErrorLogger : (ImageCaptureException) -> Unit {
    override fun invoke(it: ImageCaptureException) {
        Log.e("kilo", "View error:", it)
    }
}
