/*
 * Declares a location source: an availability check, region and location reads, and a fetch that
 * takes an explicit continuation and returns an untyped result.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

interface LocationProvider3 {
    fun isAvailable(): Boolean
    fun getRegionCode(): String?
    fun getLocation(): UsercentricsLocation?
    fun fetchLocation(
        settingsId: String,
        language: String,
        version: String,
        useGeolocation: Boolean,
        continuation: ContinuationImpl
    ): Any?
}
