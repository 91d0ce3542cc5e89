/*
 * Tracks the camera runtime permission for Compose. The status is read from the system once, when
 * the object is built, and kept in an observable MutableState. Permission requests go through an
 * ActivityResultLauncher, which has to be assigned before launchPermissionRequest is called.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class CameraPermissionState(
    val context: Context,
    val activity: Activity
) : PermissionState {

    /**
     * This runs during construction, so context and activity must already be set. Nothing in this
     * class writes a new value afterwards.
     */
    val statusState: MutableState<PermissionStatus> = mutableStateOf<PermissionStatus>(resolvePermissionStatus())
    var launcher: ActivityResultLauncher<String>? = null

    override fun launchPermissionRequest() {
        val localLauncher = launcher
        if (localLauncher != null) {
            localLauncher.launch("android.permission.CAMERA")
            return
        }
        // This is reached only when no launcher has been assigned.
        StateCheck.fail("ActivityResultLauncher cannot be null")
    }

    override val permission: String
        get() = "android.permission.CAMERA"

    fun resolvePermissionStatus(): PermissionStatus {
        val status = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA")
        return if (status == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            // Denied also records whether the system advises showing a rationale before asking
            // again.
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA"))
        }
    }

    override val status: PermissionStatus
        get() = statusState.value
}
