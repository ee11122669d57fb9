/*
 * Runs the checklist screen: a fragment that takes its view model from the host CheckList
 * activity, asks for camera permission and renders Compose content inside an inflated layout.
 * ChecklistView subscribes to the view model's mAction stream and turns each action into UI
 * changes: a snackbar, the in-app camera sheet or the system camera (chosen by the "camera"
 * preference), hiding the sheet, or switching between the checklist, sending and sending-error
 * states. A system-camera photo ends in viewModel.onPhotoTaken, while takePhoto reports through
 * the callbacks it is given. onCreateView must run before any composable here, because it sets
 * viewModel and cameraExecutor.
 */
package br.com.torrovex.checklist.ui.main

import android.Manifest.permission.CAMERA
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import androidx.preference.PreferenceManager
import br.com.torrovex.mobile_copasa.R
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Fragment that links the shared view model to the Compose checklist UI and to both camera paths.
 */
class CheckListFragment : Fragment() {
    companion object {
        fun newInstance() = CheckListFragment()
    }

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Created anew for each view and shut down in onDestroyView, so it lives exactly as long as
     * the view.
     */
    lateinit var cameraExecutor: ExecutorService

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. A
     * false result (cancelled or failed capture) is ignored, so the view model hears only of
     * successful photos.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            viewModel.onPhotoTaken()
        }
    }

    /**
     * The outcome is only logged; a denial doesn't change the UI or retry the request.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Log.i("kilo", "Permission granted")
            } else {
                Log.i("kilo", "Permission not granted")
            }
        }

    /**
     * Passes a capture on to the view model, which is told only that a photo was taken.
     */
    fun handleImageCapture(uri: Uri) {
        viewModel.onPhotoTaken()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Casts the host activity, so hosting this fragment in any other activity throws
        // ClassCastException.
        viewModel = (activity as CheckList).viewModel
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Runs before the content is set, so the permission prompt can appear while the screen is
        // first shown.
        requestCameraPermission()
        val view = inflater.inflate(R.layout.checklist_fragment, container, false)
        // The layout must contain composeView, otherwise the non-null assertion throws.
        view.findViewById<ComposeView>(R.id.composeView)!!.setContent {
            MaterialTheme {
                // CameraPreviewContent returns something that is invoked at once to emit its UI.
                CameraPreviewContent(this@CheckListFragment)()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets queued tasks finish but accepts no new ones; a recreated view gets a fresh executor
        // in onCreateView.
        cameraExecutor.shutdown()
    }

    /**
     * Three outcomes: already granted only logs; when a rationale should be shown it also only
     * logs, so no request is made; otherwise the system prompt is launched.
     */
    private fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                Log.i("kilo", "Permission previously granted")
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), CAMERA) -> Log.i("kilo", "Show camera permissions dialog")
            else -> requestPermissionLauncher.launch(CAMERA)
        }
    }

    /**
     * Sets the flash mode on the given ImageCapture before the shot so it applies to this capture,
     * then writes the image to the given path. Both callbacks run on the supplied executor, and on
     * failure onError is called before the error is logged.
     */
    fun takePhoto(imageCapture: ImageCapture, filename: String, executor: Executor, onImageCaptured: (Uri) -> Unit,
                  onError: (ImageCaptureException) -> Unit, flashMode: Int) {
        val photoFile = File(filename)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.flashMode = flashMode
        imageCapture.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                onError(exc)
                Log.e("kilo", "Take photo error:", exc)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                onImageCaptured(Uri.fromFile(photoFile))
            }
        })
    }

    /**
     * Suspends until the CameraX provider future completes; the listener runs on the main
     * executor, so the coroutine resumes there and get() returns without waiting.
     */
    suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
        ProcessCameraProvider.getInstance(this).also { future ->
            future.addListener(
                {
                    continuation.resume(future.get())
                },
                ContextCompat.getMainExecutor(this)
            )
        }
    }

    @SuppressLint("MutableCollectionMutableState", "UnrememberedMutableState")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun ChecklistView(executor: Executor, onImageCaptured: (Uri) -> Unit, onError: (ImageCaptureException) -> Unit) {
        val navController = rememberNavController()
        // Only Hidden and Expanded can occur: the half-expanded state is skipped and also refused
        // by confirmValueChange.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = SwipeableDefaults.AnimationSpec,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
        // Remembered so the sheet navigator and its state survive recomposition; registering it
        // lets routes such as "camera" open inside the sheet.
        val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
        navController.navigatorProvider.addNavigator(bottomSheetNavigator)
        val openSheet: (String) -> Unit = { route -> navController.navigate(route) }

        // Mutable holder shared with the nav host, so OPEN_CAMERA can pass the photo path to the
        // camera screen without a recomposition.
        val outputDirectory = remember { Ref.ObjectRef<String>().apply { element = "" } }
        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()
        // Screen selector: 1 checklists, 2 sending, 3 sending error.
        var wichScreen = remember {
            mutableStateOf(1) // 1 --> checklists
        }
        var showError = remember {
            mutableStateOf("")
        }
        val density = LocalDensity.current

        // Wrapped in remember so the observer is added once when this composable enters
        // composition, not on every recomposition; it is tied to the view lifecycle.
        remember {
        viewModel.mAction.observe(viewLifecycleOwner) {
            when (it.action) {
                // Show a message while the view still exists
                Action.ALERT -> {
                    // Alerts that arrive after the view is gone are dropped.
                    if (view != null) {
                        scope.launch {
                            ShowSnackbar(scaffoldState, it)()
                        }
                    }
                }
                // Open the camera chosen in the preferences
                Action.OPEN_CAMERA -> {
                    // Reads every default preference and logs it; a "camera" value other than
                    // "onboard" or "native", or none at all, opens no camera.
                    val prefDefault = PreferenceManager.getDefaultSharedPreferences(requireContext())
                    val prefPadrao = prefDefault.all

                    for ((key,value) in prefPadrao){
                        Log.d("Preferences",key+" -> "+value)
                    }

                    // Usar a câmera padrão do app
                    when(prefPadrao["camera"]){
                        "onboard"->{
                            // The path is stored before navigating, so the camera screen finds it
                            // when it opens.
                            outputDirectory.element = it.value
                            openSheet("camera")
                            scope.launch {
                                ExpandSheet(sheetState)()
                            }
                        }
                        "native"-> {
                            abrirCamera(it.value)
                        }
                    }
                }
                Action.CLOSE_CAMERA -> {
                    scope.launch {
                        HideSheet(sheetState)()
                    }
                }
                Action.SENDING -> {
                    // Switching the state value recomposes the nav host into the sending screen.
                    wichScreen.value = 2
                }
                Action.SENDING_ERROR -> {
                    // The error text is kept in showError for the error screen.
                    wichScreen.value = 3
                    showError.value = it.value
                }
            }
        }
        }
        // Starts as an empty list until the LiveData emits.
        val cklList = viewModel.cklList.observeAsState(listOf())
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp), // Shape for the bottom sheet

            content = {
                ChecklistNavHost(navController, scaffoldState, wichScreen, this@CheckListFragment, density, showError, cklList, scope, sheetState, outputDirectory, executor, onImageCaptured)()
            }
        )
    }

    private fun abrirCamera(filename: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filename)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The authority must match a FileProvider declared by the app and the file must lie in one
        // of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            "br.com.torrovex.mobile_copasa.provider",
            File(filename)
        )
        // The camera app writes to photoURI, and the result arrives in the takePicture callback.
        takePicture.launch(photoURI)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Asks for confirmation before saving: "no" only closes the dialog, "yes" calls
     * viewModel.salvar.
     */
    fun confirmarGravacao(){
        // showAlertDialog
        MaterialAlertDialogBuilder(requireContext(), androidx.navigation.ui.R.style.Base_Theme_MaterialComponents_Light_Dialog)
            .setMessage(resources.getString(R.string.realmente_deseja_salvar_essas_informacoes))
            .setNegativeButton(resources.getString(R.string.nao)) { _, _ ->
            }
            .setPositiveButton(resources.getString(R.string.sim)) { _, _ ->
                viewModel.salvar()
            }
            .show()
    }

}
