package unnamed

class ZoomToContinuation(
    val owner: RealZoomableState,
    completion: qo3?,
) : qo3(completion) {
    var targetCenter: ZoomTransformation? = null
    var targetScale: Float = 0f
    var zoomState: gc0? = null
    var label: Int = 0
    var result: Any? = null

    // Stores the result, marks the call as resumed and re-enters zoomTo
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit in label marks this call as resumed, so zoomTo carries on from its saved
        // state.
        label = label or Int.MIN_VALUE
        // The placeholder arguments are ignored; the saved fields are used instead.
        return owner.zoomTo(0.0f, null, null, false, this)
    }
}
