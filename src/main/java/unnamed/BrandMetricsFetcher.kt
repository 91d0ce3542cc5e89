/*
 * Builds extra ad request parameters from a brand metrics lookup. When the feature is enabled and
 * privacy allows it, it fetches a URL built from a user ID and turns the response into key-value
 * pairs.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.BrandMetrics
import be.pellatix.advertising.banner.xandr.model.BrandMetricsResponse
import java.util.LinkedHashMap

class BrandMetricsFetcher(
    val metrics: BrandMetrics
) : ParameterProvider<XandrAdConfig> {
    override suspend fun provideParameters(wb: XandrAdConfig, gf: AdRequestContext, ad: Map<String, String>?): Map<String, String> =
        fetchMetrics(wb, gf)

    val safeRequest = BrandMetricsRequester()

    suspend fun fetchMetrics(
        config: XandrAdConfig,
        companionContext: AdRequestContext
    ): Map<String, String> {
        // If either check fails, an empty map is returned with no request and no d key.
        if (!config.brandMetricsEnabled || !companionContext.privacy.getCanUseDeviceClass()) {
            return mapOf<String, String>()
        }
        // A missing user ID puts an empty string into the URL placeholder.
        val url = metrics.a.replace("\${USER_ID}", config.userIds[metrics.b] ?: "")
        val timeout = metrics.c
        val response: BrandMetricsResponse? = runInScope {
            safeRequest.fetch(url, timeout)
        }
        val parameters = LinkedHashMap<String, String>()
        if (response != null && response.a) {
            response.b?.let { brand ->
                parameters.put(metrics.e, brand)
            }
            parameters.put(metrics.f, config.userIds[metrics.b] ?: "")
        }
        // The d key, when set, is added even for a null response, with the value "false".
        metrics.d?.let { value -> parameters.put(value, (response?.a == true).toString()) }
        return parameters.mapValues { it.value }
    }

    companion object
}
