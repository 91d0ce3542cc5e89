/*
 * Sends analytic events to the opt-out API in the background, so the caller never waits on the
 * network.
 */
package nl.selsaren.optoutadvertising.sdk.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvent
import nl.selsaren.optoutadvertising.sdk.network.OptOutApi
import nl.selsaren.optoutadvertising.sdk.utils.suspendRunCatching

class EventLogger(
    private val optOutApi: OptOutApi,
    private val appScope: CoroutineScope,
) {
    fun logEvent(event: AnalyticEvent) {
        // Returns at once because the request runs as a coroutine in appScope; if that scope is
        // cancelled, the event is not sent.
        appScope.launch {
            // The API call is wrapped by suspendRunCatching, with a message that includes the
            // event's string form.
            suspendRunCatching("An error occurred while logging an event: $event") {
                when (event) {
                    is AnalyticEvent.NativeAdEvent -> optOutApi.logEvent(event.url)
                    is AnalyticEvent.Error -> optOutApi.logError(event.message)
                }
            }
        }
    }
}
