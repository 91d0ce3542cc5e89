/*
 * Sends analytics events with common parameters merged in; screens are tracked as screen_view
 * events with a screen name and a slash-prefixed class.
 */
package unnamed

internal class ScreenTracker(
    val analytics: Analytics,
    val commonParams: CommonParamsProvider,
) {

    /**
     * Caller params are added with plus, so they override common params on duplicate keys.
     */
    fun logEvent(s: String, params: Map<String, Any?>) {
        analytics.track(
            name = s,
            params = commonParams.params().plus(params),
        )
    }

    fun logScreen(s: String, params: Map<String, Any?>) {
        val allParams = commonParams.params().plus(params)
        val pendingUtm = analytics.pendingUtm
        if (pendingUtm != null) {
            ErrorLogger.report(IllegalStateException(), "UTM should be null after logScreen $s. $pendingUtm")
        }
        analytics.track(
            name = "screen_view",
            params = allParams.plus(mapOf("screen_name" to s, "screen_class" to "/$s")),
        )
    }
}
