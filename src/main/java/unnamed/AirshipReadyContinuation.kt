/*
 * Suspends until the flow Airship.b yields true, then passes Airship.a to the callback.
 */
package unnamed

import com.urbanairship.Airship
import kotlinx.coroutines.flow.first

class AirshipReadyContinuation(
    private val callback: ReadyCallback,
) {
    suspend operator fun invoke() {
        Airship.b.first { it }
        callback.onReady(Airship.a)
    }
}
