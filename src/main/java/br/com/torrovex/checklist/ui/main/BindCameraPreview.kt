/*
 * Binds CameraX preview and image capture to a lifecycle and makes the preview view interactive.
 * The bound camera's control and info objects drive both pinch zoom, through the scale detector,
 * and tap-to-focus, which also writes the tap position in dp to shared Compose state. The surface
 * provider is attached only after touch handling is wired.
 */
package br.com.torrovex.checklist.ui.main

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

suspend fun bindCameraPreview(
    fragment: CheckListFragment,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    preview: Preview,
    imageCapture: ImageCapture,
    previewView: PreviewView,
    screenPixelDensity: Float,
    coordinatesFocus: MutableState<DpOffset>
) {
    val provider = with(fragment) { context.getCameraProvider() }
    // Clearing earlier bindings lets this run again, for example with another selector, without
    // stacking use cases.
    provider.unbindAll()
    val camera = provider.bindToLifecycle(
        lifecycleOwner,
        cameraSelector,
        preview,
        imageCapture
    )

    val cameraControl = camera.cameraControl
    val cameraInfo = camera.cameraInfo
    val scaleGestureDetector =
        ScaleGestureDetector(context, ZoomScaleListener(cameraInfo, cameraControl))

    // Pinch gestures zoom; lifting the finger focuses and meters at the touched point.
    previewView.setOnTouchListener { view, motionEvent ->
        fun onPreviewTouch(): Boolean {
            // Each event reaches the scale detector first, so pinch input is seen even where false
            // is returned.
            scaleGestureDetector.onTouchEvent(motionEvent)
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    val factory = previewView.meteringPointFactory
                    val point = factory.createPoint(motionEvent.x, motionEvent.y)
                    // Pixels become dp: a tap at x=540 with density 3.0 stores 180.dp.
                    coordinatesFocus.value = DpOffset(
                        (motionEvent.x / screenPixelDensity).dp,
                        (motionEvent.y / screenPixelDensity).dp
                    )
                    val action = FocusMeteringAction.Builder(point).build()
                    cameraControl.startFocusAndMetering(action)
                }
                MotionEvent.ACTION_DOWN -> {
                    // Consuming the down event keeps the gesture's later events, the up included,
                    // coming to this listener.
                    return true
                }
                else -> {
                    return false
                }
            }
            return true
        }
        onPreviewTouch()
    }
    preview.setSurfaceProvider(previewView.surfaceProvider)

}
