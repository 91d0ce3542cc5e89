/*
 * Holds suspension state for getStableContactInfo: on resume it stores the result, sets label's
 * top bit and calls the owner method again, passing itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DeviceInfoProviderImpl.getStableContactInfo].
 */
class StableContactInfoContinuation(
    val owner: DeviceInfoProviderImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var lastResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        label = label or Int.MIN_VALUE
        return owner.getStableContactInfo(this)
    }
}
