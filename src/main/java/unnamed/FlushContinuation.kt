/*
 * Holds the suspended state of a ByteChannel.flush call. The spilled fields keep values across
 * suspension, result stores the resume value, and label records the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * This metadata maps coroutine stack traces to ByteChannel.flush.
 */
@DebugMetadata(c = "io.ktor.utils.io.ByteChannel", f = "ByteChannel.kt", l = [325], m = "flush", v = 1)
internal class FlushContinuation(
    val channel: ByteChannel,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    /**
     * Written and read only by flush while it is suspended and resumed through this object.
     */
    var spilledChannel: ByteChannel? = null

    var spilledInt: Int = 0

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    // Stores the resume value, marks the call as resumed and re-enters flush with this continuation.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (channel::flush).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }
}
