/*
 * Reports the camera permission as granted, denied or not yet asked. When it is not granted, it
 * uses the rationale flag of the activity reached from the context to tell the last two apart, and
 * returns null after a failed check if no activity is found.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

fun getCameraPermissionStatus(context: Context): PermissionState? {
    return if (context.isPermissionGranted(Manifest.permission.CAMERA)) {
        PermissionState.Granted
    } else {
        val activity = ActivityFinder.findActivity(context)
        if (activity != null) {
            // A true rationale flag is treated as an earlier denial, and false as never asked.
            val isPermissionRequested = PermissionHelper.shouldShowRationale(activity, Manifest.permission.CAMERA)
            if (isPermissionRequested) {
                PermissionState.Denied
            } else {
                PermissionState.NotAsked
            }
        } else {
            StateCheck.fail("Activity not found")
            null
        }
    }
}

fun Context.isPermissionGranted(permission: String): Boolean {
    return ColorStateHelper.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
