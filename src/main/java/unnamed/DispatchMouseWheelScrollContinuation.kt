/*
 * Holds the saved state of MouseWheelScrollingLogic.dispatchMouseWheelScroll while it is suspended
 * and, when resumed, calls that method again with itself.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollingLogic.kt", l = [219, 273], m = "dispatchMouseWheelScroll", v = 1)
class DispatchMouseWheelScrollContinuation(
    @JvmField val outer: MouseWheelScrollingLogic,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var mutex: WheelScrollTarget? = null
    @JvmField var scope: FloatHolder? = null
    @JvmField var delta: Float = 0f
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The top bit is set on label before the saved state is handed back, and the call gets
        // null and zero arguments.
        label = label or Int.MIN_VALUE
        return outer.dispatchMouseWheelScroll(null, null, 0.0f, 0.0f, this)
    }
}
