/*
 * Requests one current location fix from the fused provider and stores it in _location; a null
 * client stores null. await suspends until the task finishes and rethrows its failure.
 */
package unnamed

import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.tasks.await
import nl.selsaren.optoutadvertising.sdk.data.impl.LocationDataCollectorImpl

context(LocationDataCollectorImpl)
suspend fun requestCurrentLocation() {
    // 100 is the high accuracy priority, 102 the balanced power priority
    val priority = if (highAccuracy) 100 else 102
    _location.value = fusedLocationProviderClient
        ?.getCurrentLocation(
            priority,
            CancellationTokenSource().token
        )
        ?.await()
}
