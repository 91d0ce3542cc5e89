package nl.selsaren.optoutadvertising.sdk.data.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.data.LocationDataCollector

/**
 * Collects the location data by checking the permissions and activity lifecycle of the app. Updates
 * the location if [OptOutAdvertising.gpsServicesEnabled] is enabled.
 *
 * @property context the context used for permission checks and the location client
 * @property appScope the coroutine scope used to launch background tasks.
 */
internal class LocationDataCollectorImpl(
    private val context: Context,
    private val appScope: CoroutineScope,
) : LocationDataCollector {

    private var hasFineLocationPermission = false
    private var hasCoarseLocationPermission = false
    /**
     * Drops to false whenever the process leaves RESUMED, so a foreground return emits true again
     * and re-runs the refresh below.
     */
    private val isAppInForeground = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
        .map { it.isAtLeast(Lifecycle.State.RESUMED) }
        .stateIn(appScope, SharingStarted.Eagerly, false)
    private val _location = MutableStateFlow<Location?>(null)

    /*
    * State flow which emits on location retrieval when
    * [OptOutAdvertising.gpsServicesEnabled] is enabled.
    * */
    override val location: StateFlow<Location?> = _location.asStateFlow()

    /*
    * Fused location client class used to receive updates of user location.
    * Null when Google Play services are not available.
    * */
    private val fusedLocationProviderClient by lazy {
        // Lazy, so the client is first created on the first request, not when this collector is
        // built.
        try {
            LocationServices.getFusedLocationProviderClient(context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            null
        }
    }

    init {
        // Each time the app comes to the foreground, refresh the permissions and request a location.
        appScope.launch {
            isAppInForeground
                .filter { isAppVisible -> isAppVisible }
                .collectLatest {
                    // Permissions are checked again on every foreground return because the user
                    // can grant or revoke them while the app is in the background.
                    updateHasLocationPermission()
                    // Either fine or coarse permission is enough to ask for a location.
                    if (hasFineLocationPermission || hasCoarseLocationPermission)
                        requestLocationUpdates()
                }
        }
    }

    /*
    * Updates the status of location permissions.
    * */
    private fun updateHasLocationPermission() {
        hasFineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests location updates if no location is known yet and
     * [OptOutAdvertising.gpsServicesEnabled] is enabled.
     * */
    private fun requestLocationUpdates() {
        // Only the first successful fix is ever kept; once a location is stored, later foreground
        // returns do not query again.
        if (_location.value == null && OptOutAdvertising.gpsServicesEnabled) {
            appScope.launch {
                // Null when Google Play services are not available, so no location is requested.
                // lastLocation may succeed with null, which leaves the value empty and lets the
                // next foreground return try again.
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener {
                    _location.value = it
                }
            }
        }
    }
}
