package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DefaultSnoozeRepository.read].
 */
class SnoozeReadContinuation(@JvmField val repository: DefaultSnoozeRepository, completion: Continuation<Any?>?):
        ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Store the result, mark the continuation as resumed and re-enter the read
        this.result = result
        // Setting the sign bit tells read it is resuming this continuation rather than starting a
        // new call.
        this.label = this.label or Int.MIN_VALUE
        // The first argument is null here; read is expected to take its state from this
        // continuation.
        return this.repository.read(null, this)
    }
}
