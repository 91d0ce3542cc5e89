/*
 * Keeps a backward-linked history of text changes, newest at head, where a new change either
 * replaces the head or is pushed in front of it.
 */
package unnamed

class TextHistory() {
    /**
     * A history entry linking to the older entry that came before it.
     */
    class Node {
        var previous: Node?
        var value: TextChange? = null

        constructor(previous : Node?,  value: TextChange?) {
            this.previous = previous
            this.value = value
        }
    }

    // The capacity argument is ignored; the limit is fixed.
    constructor(capacity: Int) : this()

    var head: Node? = null
    var tail: Node? = null
    var totalLength = 0
    /**
     * The limit is 100000 characters, summed over the text lengths of the pushed changes.
     */
    val maxLength: Int = 10 * 10000
    var lastId: Long? = null
    var changed: Boolean = false
    public fun append(value: TextChange) {
        val next: TextChange = value
        var newText = next.content
        changed = false
        // If the change equals the current head value, it is not recorded at all.
        if (next != head?.value) {
            // When the new text matches the head's text, the head's value is replaced instead of a
            // new node being added.
            var headChanged = newText.text == head?.value?.content?.text

            if (headChanged) head?.value = next
            else {
                head = Node(head, next)
                tail = null
                totalLength += newText.text.length
                // Once the total exceeds the limit, this walks back to the second-oldest node and
                // cuts the link from it, dropping only the single oldest node.
                if (totalLength > maxLength && head?.previous != null) {
                    var n: Node = head!!
                    while (n.previous?.previous != null) {
                        n = n.previous!!
                    }
                    n.previous = null
                }
            }
        }
    }
}
