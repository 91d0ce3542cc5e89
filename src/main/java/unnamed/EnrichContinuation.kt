/*
 * Holds the locals of a suspended NativeCreativeLoader.load call so that the call can pick up
 * where it stopped. The enricher, the three ids and the model are kept here while the call is
 * suspended; invokeSuspend then feeds the resumed result back into load.
 */
package unnamed

import be.pellatix.advertising.banner.enrichments.models.CreativeEnrichmentModel

/**
 * Continuation for NativeCreativeLoader.load that holds the call's locals and resume label
 * while it is suspended.
 */
class EnrichContinuation<T: Enricher<T, Any?>>(val manager: NativeCreativeLoader<Any?>, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var enricher: Enricher<T, Any?>? = null

    var creativeId: String? = null
    var placementId: String? = null
    var slotId: String? = null

    var model: CreativeEnrichmentModel? = null

    var result: Any? = null
    var label: Int = 0

    /**
     * Passes null for every argument, so load has to take its inputs from the fields of this
     * continuation and not from its parameters.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label so that load can tell a resumed call from a fresh one, while
        // the lower bits still hold the resume point.
        this.label = this.label or Int.MIN_VALUE
        return manager.load<Any,Any,Any,Any>(null,null,null,null,this)
    }
}
