/*
 * Writes to the producer's output through ReadStepContinuation steps that share one IntRef limit,
 * flushing after each step. This repeats until the channel closes, the context is no longer
 * active, or the limit drops below zero. The channel is closed afterwards in every case, and the
 * first error is rethrown at the end.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

suspend fun ProducerScope<*>.okHttpToChannel(
    channel: ChannelWrapper,
    coroutineContext: CoroutineContext,
    request: HttpRequestData,
) {
    val limit = IntRef()
    var closeError: Throwable? = null
    try {
        while (channel.isOpen && JobUtils.isActive(coroutineContext) && limit.value >= 0) {
            ChannelWrites.write(this.output, ReadStepContinuation(limit, channel, request, coroutineContext, 1))
            this.output.flush()
        }
    } catch (cause: Throwable) {
        closeError = cause
    } finally {
        // A failure while closing becomes the thrown error only if the loop succeeded; otherwise
        // it is attached as suppressed, so the loop's error stays primary.
        try {
            channel.close()
        } catch (cause: Throwable) {
            val error = closeError
            if (error == null) {
                closeError = cause
            } else {
                ErrorReporter4.addSuppressedSafely(error, cause)
            }
        }
    }
    closeError?.let { throw it }
}
