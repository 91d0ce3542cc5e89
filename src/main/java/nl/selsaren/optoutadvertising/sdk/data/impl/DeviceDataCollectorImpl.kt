/*
 * Starts with a DeviceInfo whose advertising id is null, then launches
 * AdvertisingIdCollectorCoroutine on the io dispatcher. getDeviceInfo exposes the resulting state
 * flow as read-only.
 */
package nl.selsaren.optoutadvertising.sdk.data.impl

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.selsaren.optoutadvertising.sdk.data.DeviceDataCollector
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.utils.CoroutineDispatchers
import unnamed.AdvertisingIdCollectorCoroutine

/**
 * Device facts for ad requests. The advertising id is asked from Play services once, off the main
 * thread, by AdvertisingIdCollectorCoroutine; without Play services it stays null.
 */
internal class DeviceDataCollectorImpl(
    internal val context: Context,
    appScope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
) : DeviceDataCollector {

    /**
     * Internal rather than private, so module code such as the coroutine given this instance can
     * reach it. Collectors get this initial value at once, before any advertising id is known.
     */
    internal val _deviceInfo = MutableStateFlow(
        DeviceInfo(
            advertisingId = null,
            deviceType = deviceType(context),
            os = "android",
            osVersion = Build.VERSION.RELEASE ?: "",
            sdkVersion = SDK_VERSION,
        )
    )

    init {
        // Started from init, so the lookup begins as soon as the collector is constructed and runs
        // in appScope, not in the constructor's thread.
        appScope.launch(dispatchers.io, block = AdvertisingIdCollectorCoroutine(this, null))
    }

    override fun getDeviceInfo(): Flow<DeviceInfo> = _deviceInfo.asStateFlow()

    private companion object {
        const val SDK_VERSION = "1.0.0"

        fun deviceType(context: Context): String {
            // Masks the size bits of screenLayout. LARGE and XLARGE give "tablet", while SMALL,
            // NORMAL and an undefined size give "phone".
            val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"
        }
    }
}
