/*
 * Stores the locals of a suspended BrandMetricsRequestEnhancer.enhance call so that the call can
 * pick up where it stopped.
 */
package unnamed

/** Suspension state of [BrandMetricsRequestEnhancer.enhance]. */
@DebugMetadata(
    c = "be.pellatix.advertising.banner.xandr.enhancer.BrandMetricsRequestEnhancer",
    f = "BrandMetricsRequestEnhancer.kt",
    l = [22],
    m = "enhance",
    v = 2,
)
class BrandMetricsEnhanceContinuation(
    @JvmField val enhancer: BrandMetricsRequestEnhancer,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var request: AdRequest? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    /**
     * Saves the result and sets the sign bit of label. It then re-enters enhance with null
     * arguments and this object as the continuation, so the saved request and label carry the
     * state.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.enhancer.enhance(null, null, this)
    }
}
