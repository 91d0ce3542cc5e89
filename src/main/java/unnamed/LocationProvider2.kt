/*
 * Keeps the current location in memory, preferring the source's injected location over its cached
 * one, and writes every accepted location back to the source's cache. A location for which a()
 * returns true is never adopted by either refreshLocation or setLocation.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

class LocationProvider2(locationStore: UsercentricsLocationStore) : LocationProvider {
    private val locationSource: LocationRepository = locationStore

    private var currentLocation: UsercentricsLocation = UsercentricsLocation()

    override val location: UsercentricsLocation
        get() = currentLocation

    override fun refreshLocation(): Boolean {
        // Null when no injected value exists.
        val injected = locationSource.injectedLocation?.a
        // Fall back to the cached location when there is no usable injected one
        val next = if (injected == null || injected.a()) locationSource.cachedLocation?.a else injected
        // Returns false and leaves currentLocation unchanged when both candidates are missing or
        // rejected by a().
        return if (next != null && !next.a()) {
            this.setLocation(next)
            true
        } else {
            false
        }
    }

    override fun setLocation(location: UsercentricsLocation) {
        if (!location.a()) {
            this.currentLocation = location
            // Caching only after the check keeps rejected locations out of the store.
            locationSource.cacheLocation(location)
        }
    }
}
