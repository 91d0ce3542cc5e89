/*
 * Wraps a connection so its source and sink are each buffered once at construction, while
 * cancellation goes straight to the wrapped connection.
 */
package unnamed

class DelegatingFlowWrapper(private val source: Connection2) : Connection2 {
    /**
     * Created once, so every getter call returns this same buffered instance; each field is
     * exposed through two getters with different types.
     */
    private val stateFlow = ByteStreams.bufferSource(source.getFlow())
    private val sharedFlow = ByteStreams.bufferSink(source.getSharedFlow())

    override fun getSharedFlow(): ByteSink {
        return sharedFlow
    }

    fun getSharedFlowState(): BufferedByteSink {
        return sharedFlow
    }

    override fun getFlow(): Source2 {
        return stateFlow
    }

    fun getStateFlow(): ChannelWrapper {
        return stateFlow
    }

    override fun cancel() {
        source.cancel()
    }
}
