/*
 * Holds the ad pipeline's collaborators as constructor properties and provides a helper that sends
 * a list of results to event sinks.
 */
package unnamed

class AdPipeline(
        val sessionStore: AdSettingsHolder,
        val settingsSource: SettingsProvider,
        val adSelector: AdSelector,
        ctx: AdPipelineContext,
        val consentState: ConsentState,
        val clock: AdClock,
        builder: TimeoutPolicy.Builder,
        requestStateFactory: AdRequestState.Factory,
        statusReporterFactory: AdStatusReporter.Factory) {

    data class AdProvider<D>(val main: Boolean, val priority: Int, val config: AdConfig<D>)

    companion object {
        @JvmStatic
        fun <D, N, I> dispatchAll(list: List<AdResult<D, N, I>>, vararg sinks: EventSink<D, N, I>) {
            // Sinks run in argument order, each receiving the whole list before the next; no sinks
            // or an empty list dispatches nothing.
            for (sink in sinks) {
                list.forEach { sink.dispatch(it) }
            }
        }
    }
}
