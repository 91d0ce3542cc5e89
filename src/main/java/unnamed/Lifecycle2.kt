/*
 * Lifecycle hooks with empty default bodies; onEvent returns Unit by default.
 */
package unnamed

interface Lifecycle2 {

    fun onEvent(event: ExecuteContinuation3): Any = Unit

    fun start() {}

    fun release() {}

    fun stop() {}
}
