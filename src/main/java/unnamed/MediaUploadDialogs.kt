/*
 * Composables that run a media upload flow from one ImagePickerState. MediaUploadPicker registers
 * launchers for camera permission, gallery, documents and photo or video capture, then reads the
 * state's flags on each composition. The enabled flag shows the source prompt, loading and failed
 * start the gallery and document launchers from effects, and showPicker hands off to
 * PermissionStatusContent. That function branches on the camera permission status: it shows a
 * settings dialog, starts a capture into a temporary file, or requests the permission. state.uri
 * links the steps, since the capture branch writes it and MediaUploadPicker reads it when building
 * the capture result handler.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider

import java.io.File

/**
 * Called from MediaUploadPicker only while state.showPicker is true. Each status branch either
 * composes UI or launches the capture directly.
 */
@Composable
fun PermissionStatusContent(
    camera: CameraPermission,
    context: Context,
    state: ImagePickerState,
    captureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    onDismiss: () -> Unit
) {
    when (camera.status) {
        is CameraPermission.Status.Blocked -> {
            val title = stringResource(R.string.mediaUpload_cameraPermissionDialog_title)
            val settingsLabel = stringResource(R.string.mediaUpload_settings_action)
            val closeLabel = stringResource(R.string.mediaUpload_close_action)
            // Remembered against state and onDismiss, so the same action object is reused across
            // recompositions and becomes the dialog's dismiss callback.
            val resetAction = remember(state, onDismiss) { ResetFlagAction(state, onDismiss) }
            CameraPermissionDialog(context, title, settingsLabel, closeLabel, resetAction)
        }
        CameraPermission.Status.Granted -> {
            // Each pass through this branch creates a new temporary .jpg file. If externalCacheDir
            // is null, createTempFile uses the default temporary directory instead.
            val file = File.createTempFile(
                "media_upload_image",
                ".jpg",
                context.externalCacheDir
            )
            // The authority must match a FileProvider declared for this package. getUriForFile
            // throws IllegalArgumentException when the file lies outside that provider's
            // configured paths.
            val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".whitelabel.provider", file)
            // Stored before launching so that MediaUploadPicker can pass it to the capture result
            // handler.
            state.uri = uri
            captureLauncher.launch(uri)
            // Clearing the flag stops later recompositions from re-entering this branch, which
            // would create another file and launch the capture again.
            state.showPicker.value = false
        }
        is CameraPermission.Status.Requestable -> {
            val requestAction = remember(camera, state, onDismiss) {
                PermissionRequestAction(camera, state, onDismiss)
            }
            val lifecycleOwner = LocalLifecycleHost.current
            val resumed = remember { mutableStateOf(false) }
            // The handler gets the shared resumed flag and the request action, and
            // ObserveLifecycle attaches it to the current lifecycle host. remember keeps both
            // across recompositions.
            val lifecycleHandler = remember(requestAction) { LifecycleResumeHandler(resumed, requestAction, 0) }
            ObserveLifecycle(lifecycleOwner, lifecycleHandler)
            val requestable = camera.status as CameraPermission.Status.Requestable
            // Keyed on camera, so the permission request launches once when this branch enters
            // composition, and again only if a different camera object arrives.
            LaunchedEffect(camera) {
                requestable.prompt.permission.launchRequest()
            }
        }
    }
}

/**
 * Wires every media source for one picker. The gallery, document and capture result handlers each
 * receive onMediaSelected, context and onDismiss. mimeTypes defaults to all types and is passed
 * only to the document launch.
 */
@Composable
fun MediaUploadPicker(
    context: Context,
    state: ImagePickerState,
    onMediaSelected: suspend (Uri, String) -> Unit,
    prompt: @Composable (ImagePickerState, () -> Unit) -> Unit = MediaUploadDefaults.sourceDialog,
    mimeTypes: Array<String> = arrayOf("*/*"),
    onDismiss: () -> Unit
) {
    // One outcome callback is shared by the main and fallback permission result handlers.
    val onPermissionOutcome = remember { PermissionOutcomeCallback(1) }
    // In inspection mode a PreviewCameraPermission is used, and none of the launchers or effects
    // in the else branch are registered.
    val camera: CameraPermission = if (LocalInspectionMode.current) {
        PreviewCameraPermission()
    } else {
        val localContext = LocalContext.current
        // The flag is restored through rememberSaveable, so it outlives configuration changes. Its
        // initial factory is rebuilt only when the context changes.
        val savedFlag = rememberSaveable(init = remember(localContext) { SavedFlagFactory(localContext, 1) })
        val onPermissionResult = remember(localContext, onPermissionOutcome, savedFlag) {
            PermissionResultHandler(localContext, onPermissionOutcome, savedFlag)
        }
        // Null when no Activity hosts this context. The fallback launcher below is still
        // registered in that case.
        val permissionState: PermissionHandle? = run {
            if (LocalInspectionMode.current) {
                return@run PreviewPermissionHandle(PermissionValue.Granted)
            }
            val permissionContext = LocalContext.current
            // Walks the wrapper chain up to the hosting Activity
            val cameraState = remember {
                var current = permissionContext
                while (current is ContextWrapper && current !is Activity) {
                    current = current.baseContext
                }
                // A context chain that ends without reaching an Activity is reported and yields
                // null, which leaves the run block through the elvis return.
                if (current is Activity) {
                    CameraPermissionState(permissionContext, current)
                } else {
                    ErrorReporter.report("Permissions should be called in the context of an Activity")
                    null
                }
            } ?: return@run null
            PermissionRefreshEffect(cameraState, null)
            // Permission results are forwarded to both cameraState and onPermissionResult.
            val permissionLauncher = rememberLauncherForActivityResult(
                CameraPermissionContract(),
                remember(cameraState, onPermissionResult) {
                    PermissionResultForwarder(1, cameraState, onPermissionResult)
                }
            )
            // LauncherBinding is the effect body, so it is disposed and run again whenever
            // cameraState or the launcher instance changes.
            DisposableEffect(
                cameraState,
                permissionLauncher,
                remember(cameraState, permissionLauncher) { LauncherBinding(1, cameraState, permissionLauncher) }
            )
            cameraState
        }
        val fallbackLauncher = rememberLauncherForActivityResult(
            FallbackPermissionContract(),
            remember(localContext, onPermissionOutcome, savedFlag) {
                FallbackResultHandler(localContext, onPermissionOutcome, savedFlag)
            }
        )
        // Combines the permission state, which may be null, with the fallback launcher into the
        // value used as camera.
        remember(permissionState, fallbackLauncher) { CameraPermissionRequester(permissionState, fallbackLauncher) }
    }
    val galleryLauncher = rememberLauncherForActivityResult(
        GalleryContract(),
        remember(onDismiss, context, onMediaSelected) { GalleryResultHandler(onDismiss, context, onMediaSelected) }
    )
    val documentLauncher = rememberLauncherForActivityResult(
        DocumentContract(),
        remember(onDismiss, context, onMediaSelected) { DocumentResultHandler(onDismiss, context, onMediaSelected) }
    )
    val uri = state.uri
    // The capture contract follows the current media type: PHOTO uses PhotoCaptureContract and
    // VIDEO uses VideoCaptureContract.
    val captureContract: ActivityResultContract<Uri, Boolean> = when (state.mediaType.value) {
        ImagePickerState.MediaType.PHOTO -> PhotoCaptureContract()
        ImagePickerState.MediaType.VIDEO -> VideoCaptureContract()
    }
    val captureLauncher = rememberLauncherForActivityResult(
        captureContract,
        remember(onMediaSelected, uri, context, onDismiss) {
            CaptureResultHandler(onMediaSelected, uri, context, onDismiss)
        }
    )
    // The flags are checked independently, so more than one of these blocks can compose in the
    // same pass.
    if (state.enabled.value) {
        prompt(state, onDismiss)
    }
    if (state.loading.value) {
        // Keyed on Unit, the effect runs once while loading stays true. If loading turns false and
        // then true again, the effect leaves and re-enters composition and runs again.
        LaunchedEffect(Unit, remember(state, galleryLauncher) { GalleryLaunchEffect(state, galleryLauncher, null) })
    }
    // Follows the same pattern as loading, but starts the document launcher with mimeTypes.
    if (state.failed.value) {
        LaunchedEffect(
            Unit,
            remember(documentLauncher, mimeTypes, state) {
                DocumentLaunchEffect(documentLauncher, mimeTypes, state, null)
            }
        )
    }
    if (state.showPicker.value) {
        PermissionStatusContent(camera, context, state, captureLauncher, onDismiss)
    }
}

/**
 * Builds a three-button alert: choose from library, take a photo, and close, plus a separate
 * dismiss action. The action objects are remembered, while the ActionButtonSpec wrappers are
 * recreated on every composition.
 */
@Composable
fun AddPhotoDialog(state: ImagePickerState, onDismiss: () -> Unit) {
    val title = stringResource(R.string.mediaUpload_addPhotoDialog_title)
    val libraryLabel = stringResource(R.string.mediaUpload_chooseFromLibrary_action)
    val libraryAction = ActionButtonSpec(remember(state) { PickerStateAction(state, 1) }, libraryLabel)
    val photoLabel = stringResource(R.string.mediaUpload_takeAPhoto_action)
    val photoAction = ActionButtonSpec(remember(state) { TakePhotoAction(state, 0) }, photoLabel)
    val closeLabel = stringResource(R.string.mediaUpload_close_action)
    val closeAction = ActionButtonSpec(remember(state, onDismiss) { CloseDialogAction(0, state, onDismiss) }, closeLabel)
    val onDialogDismiss = remember(state, onDismiss) { DismissAddPhotoAction(state, onDismiss) }
    AlertDialogHost(
        AlertDialogState(libraryAction, photoAction, closeAction, title, onDialogDismiss, 835),
        null
    )
}

/**
 * Shows a two-button alert for a blocked camera permission. The settings button runs
 * OpenSettingsAction with the settings launcher, while the close button and dialog dismissal both
 * call onDismiss. The third button slot is null.
 */
@Composable
fun CameraPermissionDialog(
    context: Context,
    title: String,
    settingsLabel: String,
    closeLabel: String,
    onDismiss: () -> Unit
) {
    // The result callback is remembered with no keys, so one instance lasts for as long as this
    // dialog stays in composition.
    val settingsLauncher = rememberLauncherForActivityResult(SettingsContract(), remember { SettingsResultCallback() })
    val openSettings = remember(context, settingsLauncher, onDismiss) {
        OpenSettingsAction(context, settingsLauncher, onDismiss)
    }
    val settingsAction = ActionButtonSpec(openSettings, settingsLabel)
    val closeAction = ActionButtonSpec(onDismiss, closeLabel)
    AlertDialogHost(
        AlertDialogState(settingsAction, closeAction, null, title, onDismiss, 851),
        null
    )
}
