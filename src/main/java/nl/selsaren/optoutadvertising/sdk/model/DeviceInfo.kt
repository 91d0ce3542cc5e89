package nl.selsaren.optoutadvertising.sdk.model

/**
 * What an ad request tells about the device.
 */
data class DeviceInfo(
    val advertisingId: String?,
    val deviceType: String,
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val ip: String? = null,
)
