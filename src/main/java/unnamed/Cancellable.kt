/*
 * Cancellation contract: two cancel overloads, each returning a Boolean.
 */
package unnamed

interface Cancellable {
    fun cancel(): Boolean
    fun cancel(callable: Boolean): Boolean
}
