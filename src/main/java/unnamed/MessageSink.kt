package unnamed

/**
 * Receives string messages.
 */
interface MessageSink {

    /**
     * Notifies the message sink of a new message.
     *
     * @param message The message.
     */
    fun notifyMessage(message: String)

    /**
     * Passes a tagged message to the message sink.
     *
     * @param tag The tag.
     * @param message The message.
     */
    fun log(tag: String, message: String)
}
