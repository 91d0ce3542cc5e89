package unnamed

/**
 * The sending side of a channel.
 *
 * @param E type of elements that can be sent to this channel.
 */
public interface ChannelSender<in E> {
    /**
     * Returns `true` if this channel no longer accepts elements.
     */
    public val isClosedForSend: Boolean

    /**
     * Sends [element] to this channel, resuming [continuation] when done.
     */
    public fun send(continuation: Resumable<*>?, element: Any?): Any?

    /**
     * Attempts to add [element] to this channel without suspending.
     */
    public fun trySend(element: E): Any?

    /**
     * Registers [handler] to be invoked when the channel is closed.
     */
    public fun invokeOnClose(handler: ChannelHandlers.OnClose)

    /**
     * Closes the channel with the given [cause].
     */
    public fun close(cause: Throwable?): Boolean
}
