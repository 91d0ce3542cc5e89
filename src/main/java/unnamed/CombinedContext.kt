/*
 * Stores keyed elements as a left-leaning chain: each node holds its newest element, and left
 * holds everything before it. When left is not a node, the code treats it as a single element.
 * Lookup, removal, equality and size walk the chain from newest to oldest, while fold recurses to
 * the oldest first so it visits elements in insertion order. Plain Java deserialization of this
 * class is refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class CombinedContext(
    val element: Cache2.Element,
    val left: Cache2,
) : Cache2,
    Serializable {

    /**
     * Java serialization calls this on read, so throwing here makes any stream naming this class
     * fail.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    /**
     * For a chain built from A then B, this yields operation(operation(initial, A), B).
     */
    override fun <R> fold(
        initial: R,
        operation: (R, Cache2.Element) -> R,
    ): R = operation(left.fold(initial, operation), element)

    /**
     * Walks the chain iteratively rather than recursing and returns the first match from newest to
     * oldest. The tail's own lookup decides the result when no node matches.
     */
    override operator fun <E : Cache2.Element> get(key: Cache2.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Returns this unchanged when the key is absent, so a caller can detect a no-op removal by
     * identity.
     */
    override fun minusKey(key: Cache2.Key<*>): Cache2 {
        // fast path: the key belongs to this element
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this

            // If removing the key from left leaves only ChannelType, the node shrinks to its bare
            // element.
            newLeft === ChannelType -> element

            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Equal sizes plus every element of this being found in other means both hold the same
        // elements, whatever their order.
        return other.size() == size() && other.containsAll(this)
    }

    /**
     * Returns true if every element of [context] is also held by this context.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Cache2.Element)
            }
        }
    }

    /**
     * Recursively this sums every element's hash, so it does not depend on order, which matches
     * equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } + "]"

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the last node counts both its element and its non-node left, so a
        // chain of three nodes returns 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Looks up by key and then compares, so an element with the same key but a different value
     * counts as absent.
     */
    private fun contains(element: Cache2.Element): Boolean = get(element.key) == element
}
