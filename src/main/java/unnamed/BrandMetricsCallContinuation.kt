/*
 * Performs one brand-metrics request: it fetches path through the service's preferences with a
 * timeout that defaults to 1000 ms, then decodes the JSON body with holder.state.
 */
package unnamed

import be.pellatix.advertising.banner.xandr.model.BrandMetricsResponse

class BrandMetricsCallContinuation(
    private val holder: BrandMetricsService,
    private val path: String,
    private val timeoutMs: Int?
) {
    suspend fun invoke(): BrandMetricsResponse {
        val json = holder.state
        val preferences = holder.preferences
        val time = timeoutMs ?: 1000
        val result = preferences.executeRequest(path, time.toLong())
        return json.decodeFromString(BrandMetricsResponse.Companion.serializer(), result)
    }
}
