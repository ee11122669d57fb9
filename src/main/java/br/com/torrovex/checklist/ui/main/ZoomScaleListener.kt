/*
 * Turns pinch gestures into camera zoom by scaling the current zoom ratio.
 */
package br.com.torrovex.checklist.ui.main

import android.view.ScaleGestureDetector

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo

class ZoomScaleListener(
    private val cameraInfo: CameraInfo,
    private val cameraControl: CameraControl
) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {


    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val currentZoomRatio: Float = cameraInfo.zoomState.value?.zoomRatio ?: 0F
        val delta = detector.scaleFactor
        // A ratio of 2.0 with a scale factor of 1.1 requests 2.2; returning true restarts the
        // factor from this event.
        cameraControl.setZoomRatio(currentZoomRatio * delta)
        return true
    }
}
