/*
 * Continuation frame for Gvl.initialize that stores the resume result and label and re-enters
 * initialize with itself to continue the suspended call.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@CoroutineDebugMetadata(c = "com.usercentrics.tcf.core.GVL", f = "GVL.kt", l = [74], m = "initialize-IoAF18A")
class GvlInitializeContinuation(@JvmField val gvl: Gvl, completion: ContinuationBase?) : ContinuationBase(completion) {
    @JvmField
    var receiver: Gvl? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flag the label so initialize resumes from this frame
        label = label or Int.MIN_VALUE
        val outcome = gvl.initialize(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // A finished outcome is wrapped in Result.success; COROUTINE_SUSPENDED is returned
        // unwrapped.
        return Result.success(outcome)
    }
}
