/*
 * Holds a growable list of pending items, starting with capacity one.
 */
package unnamed

internal class PendingItems(
    policy: ReturnValuePolicy,
) {
    val pendingItems = ArrayList<Any?>(1)
}
