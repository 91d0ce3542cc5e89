/*
 * Holds the resumable state of AirshipMeteredUsage.onPerformJobImpl; each resume stores the
 * incoming result and re-enters that method with this object, and the Suppress lets it extend the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OnPerformJobContinuation(
    val outer: AirshipMeteredUsage,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var savedOwner: AirshipMeteredUsage? = null
    var savedList: List<*>? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the low bits, e.g. label 2 becomes Int.MIN_VALUE or 2.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return AirshipMeteredUsage.onPerformJobImpl(outer, this)
    }
}
