/*
 * Forwards each notifyMessage and log call to every logger, in list order.
 */
package unnamed

class CompositeLogger(
    @JvmField val loggers: ArrayList<MessageSink>,
) : MessageSink {

    override fun notifyMessage(key: String) {
        loggers.forEach { it.notifyMessage(key) }
    }

    override fun log(name: String, msg: String) {
        loggers.forEach { it.log(name, msg) }
    }
}
