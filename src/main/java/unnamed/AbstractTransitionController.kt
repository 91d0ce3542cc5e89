/*
 * Declares a start/stop controller contract with state setting, listener registration and a lock
 * object shared by subclasses.
 */
package unnamed

abstract class AbstractTransitionController {
    val lock = Any()

    abstract fun getCallback(listener: ChannelSender<in Unit>): (Any?) -> Unit

    abstract fun setState(state: ControllerState)

    abstract fun addListener(listener: ChannelSender<in Unit>)

    abstract fun start()

    abstract fun stop()
}
