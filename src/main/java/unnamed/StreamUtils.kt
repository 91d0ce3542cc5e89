/*
 * Helpers for write channels used with coroutines. One closes a channel with or without a cause.
 * One writes a byte array and then waits on the channel. One launches a writer coroutine that
 * fills a new byte channel. A completion handler built from that channel is installed on the
 * launched job, and the channel and job are returned together.
 */
package unnamed

object StreamUtils {

    /**
     * A continuation with a fixed context that ignores every resume; closeChannel uses it as the
     * target when reporting a failure.
     */
    @JvmField
    val emptyContinuation: Continuation2<Any?> =
        object : Continuation2<Any?> {
            override val context: Cache2
                get() = ChannelType.INSTANCE

            override fun resumeWith(result: Any?) {}
        }

    // Without a cause the channel is flushed and closed; otherwise it is cancelled.
    @JvmStatic
    fun closeChannel(channel: WriteChannel, cause: Throwable?) {
        if (cause == null) {
            val flushAndClose = FlushAndClose(1, channel)
            val fallback = emptyContinuation
            try {
                // The continuation is intercepted before it is resumed, so starting flushAndClose
                // goes through the dispatcher of its context.
                ResumeUtils.resumeCancellable(
                    Intrinsics2.intercepted(FunctionContinuation(flushAndClose)),
                    Unit2.INSTANCE
                )
                return
            } catch (t: Throwable) {
                ComposeLambdas.resumeWithCause(fallback, t)
                // resumeWithCause always throws, so this line is never reached.
                throw NullPointerException()
            }
        }
        channel.cancel(cause)
    }

    @JvmStatic
    fun writeBytes(channel: WriteChannel, bytes: ByteArray, continuation: ContinuationImpl): Any? {
        val size = bytes.size
        // The whole array is appended to the write buffer before awaitOrThrow is called.
        channel.writeBuffer().writeFully(size, bytes)

        val result = StateCheck.awaitOrThrow(channel, continuation)
        if (result === CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit2.INSTANCE
    }

    @JvmStatic
    fun produceChannel(
        scope: CoroutineScope,
        container: Cache2 = ChannelType.INSTANCE,
        transform: Function22<Any?, Any?, Any?>
    ): ContentState {
        val state = ByteChannelImpl(0)
        val deferred = CoroutineBuilders.launch(
            scope,
            container,
            null,
            WriterCoroutine(transform, state, null),
            2
        )

        deferred.invokeOnCompletion(ActionDispatcher5(state, 0))

        return ContentState(state, deferred)
    }

    /**
     * Function reference to the channel's flushAndClose.
     */
    private class FlushAndClose(
        arity: Int,
        channel: WriteChannel
    ) : FunctionReference(
        arity,
        channel,
        WriteChannel::class.java,
        "flushAndClose",
        "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), Transformer2<Continuation2<in Unit2>, Any?> {
        override fun transform(p1: Continuation2<in Unit2>): Any? {
            return (receiver as WriteChannel).flushAndClose(p1)
        }
    }
}
