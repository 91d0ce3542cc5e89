/*
 * Exposes the latest known device location as a StateFlow, readable at any time.
 */
package nl.selsaren.optoutadvertising.sdk.data

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

internal interface LocationDataCollector {
    /**
     * Null until a location is known.
     */
    val location: StateFlow<Location?>
}
