/*
 * Modifier element that creates a PointerInputNode and updates it in place. It records two keys
 * and a handler. A change to either key, or a change in the handler's runtime class, triggers
 * onChanged on the node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

private class PointerInputElement(
    val key: Any?,
    val secondaryKey: Any? = null,
    val handler: PointerInputEventHandler,
) : NodeElement<PointerInputNode>() {
    override fun createNode() = PointerInputNode(
        key,
        secondaryKey,
        handler
    )

    override fun updateNode(node: PointerInputNode) {
        val oldKey = node.key
        node.key = key
        val keyChanged = oldKey != key
        val oldSecondaryKey = node.secondaryKey
        node.secondaryKey = secondaryKey
        val secondaryKeyChanged = oldSecondaryKey != secondaryKey

        val oldHandler = node.handler
        // Only a different handler class counts as a change. A new instance of the same class is
        // stored without calling onChanged.
        val handlerChanged = oldHandler::class != handler::class

        // onChanged runs before the new handler is assigned, so during the call the node still
        // holds the old handler.
        if (keyChanged || secondaryKeyChanged || handlerChanged) {
            node.onChanged()
        }
        node.handler = handler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key != other.key) return false
        if (secondaryKey != other.secondaryKey) return false
        // Handlers are compared by reference here, unlike the class comparison used in updateNode.
        if (handler !== other.handler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (secondaryKey?.hashCode() ?: 0)
        // The accumulated value is multiplied by 961 at this step rather than by 31.
        result = 31 * 31 * result + handler.hashCode()
        return result
    }
}
