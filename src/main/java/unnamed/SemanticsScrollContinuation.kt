/*
 * Holds the resume value, the label and two spilled references for DensityUtils.suspendForSize. On
 * each resume it calls that function again with null, 0L and this object.
 */
package unnamed

// Continuation for DensityUtils.suspendForSize.
class SemanticsScrollContinuation(completion: Continuation2<*>?) : ContinuationImpl(completion) {
    @JvmField var scrollable: Scrollable? = null
    @JvmField var scrollableState: FloatHolder? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resume of this frame.
        label = label or Int.MIN_VALUE
        return DensityUtils.suspendForSize(null, 0L, this)
    }
}
