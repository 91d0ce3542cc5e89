/*
 * Ties a coroutine to its channel so that finishing the coroutine closes the channel, passing any
 * failure cause along.
 */
package unnamed

class ChannelCoroutine2<E>(
    context: Cache2,
    channel: Job2,
) : ChannelCoroutine<E>(context, channel),
    ChannelProducer<E> {
    override fun onCompletion(handled: Boolean, cause: Throwable?) {
        // A cause the channel did not take, and that was not already handled, goes to the
        // coroutine exception handler.
        if (!this.innerChannel.closeInternal(false, cause) && !handled) {
            CoroutineExceptionHelper.handleCoroutineException(context, cause)
        }
    }

    override fun onSuccess(value: Unit2) {
        innerChannel.close(null)
    }

    override val channel: ChannelCoroutine2<E>
        get() = this
}
