/*
 * Registers a multiple-permission request on the fragment as soon as it is constructed, and sends
 * the results to PermissionResultCallback. It also reports whether fine or coarse location access
 * is already granted.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import androidx.fragment.app.Fragment

/**
 * Helper to request location permission.
 */
class LocationPermissionRequester(
    val fragment: Fragment,
    val resultCallback: (Boolean) -> Unit,
) {
    /**
     * Registration happens during construction, so the requester must be created before the
     * fragment starts.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this)
    )

    val hasLocationPermission: Boolean
        get() {
            val context: Context = fragment.requireContext()

            // A result of 0 means granted, and either permission is enough; requireContext throws
            // if the fragment is detached.
            return ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0 || ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == 0
        }
}
