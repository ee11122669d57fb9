/*
 * Renders a camera screen inside a bottom sheet: a Scaffold with a sheet top bar, a full-size
 * camera preview, and buttons for capture, flash and lens switching. invoke keeps the flash mode
 * and lens value in remembered state, and the toggle actions are handed that state. A change of
 * lens value relaunches the effect that binds the preview and image capture to the current
 * lifecycle owner. The capture action is given the same ImageCapture and flash state, plus the
 * executor and onImageCaptured callback taken from the constructor.
 */
package br.com.torrovex.checklist.ui.main

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ChecklistBottomSheetContent(
    scaffoldState: ScaffoldState,
    fragment: CheckListFragment,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    outputDirectory: Ref.ObjectRef<String>,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit
) {

    /**
     * The constructor arguments are kept as private fields so that invoke can use them on every
     * recomposition; sheetState is the ModalBottomSheetState passed in as state.
     */
    private val scaffoldState: ScaffoldState = scaffoldState
    private val fragment: CheckListFragment = fragment
    private val scope: CoroutineScope = scope
    private val sheetState: ModalBottomSheetState = state
    /**
     * Held as a Ref.ObjectRef rather than a String, so the capture action sees whatever element
     * holds when the button is clicked, not when the UI was composed.
     */
    private val outputDirectory: Ref.ObjectRef<String> = outputDirectory
    private val executor: Executor = executor
    private val onImageCaptured: (Uri) -> Unit = onImageCaptured

    /**
     * Declared as an operator so an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // Remembered so the flash value survives recomposition; ToggleFlashAction and
        // FlashIconContent share this same state object.
        val cameraFlashMode = remember { mutableStateOf(2) }
        // Passed to requireLensFacing below, and also the key of the LaunchedEffect, so writing a
        // new value here rebinds the camera.
        val lensFacing = remember {
            mutableStateOf(1)
        }
        var widthPreview = remember {
            mutableStateOf(0.dp)
        }
        // Rebuilt from lensFacing.value on every recomposition; the effect reads the selector from
        // the composition in which the lens value changed.
        var cameraSelector: CameraSelector
        var heightPreview = remember {
            mutableStateOf(0.dp)
        }
        val context = LocalContext.current
        val resourcesMetrics = context.resources.displayMetrics
        val dpMetrics = resourcesMetrics.density
        val lifecycleOwner = LocalLifecycleOwner.current

        val previewBuilder = Preview.Builder().build()
        // Remembered so the same PreviewView survives recomposition; the effect binds the camera
        // to it and PreviewViewFactory supplies it to AndroidView.
        val previewView = remember { PreviewView(context) }
        // Remembered so that binding and capture work on one ImageCapture instance.
        val imageCapture = remember {
            ImageCapture.Builder()
                .build()
        }
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing.value)
            .build()
        // Handed to bindCameraPreview together with the display density.
        var offsetCallBack = remember{
            mutableStateOf(DpOffset(0.dp, 0.dp))
        }
        // Rebinds the camera whenever the lens changes
        LaunchedEffect(lensFacing.value) {
            // Runs on first composition and again only when lensFacing.value changes; other
            // recompositions do not rebind.
            bindCameraPreview(
                fragment,
                context,
                lifecycleOwner,
                cameraSelector,
                previewBuilder,
                imageCapture,
                previewView,
                dpMetrics,
                offsetCallBack
            )
        }
        // The box aligns children to BottomCenter, so the capture button, which sets no alignment
        // of its own, sits bottom centre above 20dp of padding. The flash button sits at TopStart
        // and the lens button at BottomEnd. OnBoxSizeChanged writes the measured box size into
        // heightPreview and widthPreview, using the local density.
        androidx.compose.material.Scaffold(
            modifier = Modifier.fillMaxHeight(),
            scaffoldState = scaffoldState,
            topBar = { SheetTopBarContent(scope, sheetState)() },
            snackbarHost = { SnackbarHost(it) },
            content = {
                val localDensity = LocalDensity.current
                androidx.compose.foundation.layout.BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned(
                            OnBoxSizeChanged(
                                localDensity,
                                heightPreview,
                                widthPreview
                            )::invoke
                        ),
                    contentAlignment = Alignment.BottomCenter,
                    propagateMinConstraints = false,
                    content = {
                        AndroidView(
                            modifier = Modifier.fillMaxSize(),
                            factory = PreviewViewFactory(previewView)::invoke
                        )
                        IconButton(
                            onClick = CaptureImageAction(
                                { outputDirectory.element },
                                fragment,
                                imageCapture,
                                executor,
                                onImageCaptured,
                                cameraFlashMode
                            )::invoke,
                            modifier = Modifier
                                .padding(0.dp, 0.dp, 0.dp, 20.dp),
                            content = {})
                        IconButton(
                            onClick = ToggleFlashAction(cameraFlashMode)::invoke,
                            modifier = Modifier
                                .align(alignment = Alignment.TopStart)
                                .padding(16.dp),
                            content = { FlashIconContent(cameraFlashMode)() }
                        )

                        IconButton(onClick = ToggleLensFacingAction(lensFacing)::invoke,
                            modifier = Modifier
                                .align(alignment = Alignment.BottomEnd)
                                .padding(32.dp),
                            content = {})
                    })
            })
    }
}
