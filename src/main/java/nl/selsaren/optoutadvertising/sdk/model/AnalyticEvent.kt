/*
 * Models what the SDK reports: native ad events, each carrying the tracking URL to call, and
 * errors, which carry only a message.
 */
package nl.selsaren.optoutadvertising.sdk.model

/**
 * An event that the SDK reports: a tracking URL to call, or an error message.
 */
sealed class AnalyticEvent {
    /**
     * This is sealed under the sealed root, so code can match every URL-carrying event in one
     * branch.
     */
    sealed class NativeAdEvent : AnalyticEvent() {
        abstract val url: String

        data class Impression(override val url: String) : NativeAdEvent()

        /**
         * @property timeSpentOnScreen the cumulative on-screen time in ms after which it fires.
         */
        data class Viewability(override val url: String, val timeSpentOnScreen: Long) : NativeAdEvent()
    }

    data class Error(val message: String) : AnalyticEvent()
}
