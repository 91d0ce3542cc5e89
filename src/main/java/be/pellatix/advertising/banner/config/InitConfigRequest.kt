/*
 * Serializable request body that describes the SDK, the app, the OS and the device, plus a
 * fraction value.
 */
package be.pellatix.advertising.banner.config

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
internal data class InitConfigRequest(
    val sdkVersion: String,
    val appVersion: String,
    val osVersion: String,
    val os: String,
    val deviceType: String,
    val deviceModel: String,
    val fraction: Double,
) {
    /**
     * Fills in the fixed SDK version and OS name and reads the device model from Build.MODEL, so
     * callers pass only the app version, OS version, device type and fraction.
     */
    constructor(
        appVersion: String,
        osVersion: String,
        deviceType: String,
        fraction: Double
    ) : this(
        sdkVersion = "11.18.0",
        appVersion = appVersion,
        osVersion = osVersion,
        os = "ANDROID",
        deviceType = deviceType,
        deviceModel = Build.MODEL,
        fraction = fraction
    )
}
