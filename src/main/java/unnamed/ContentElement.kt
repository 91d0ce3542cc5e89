/*
 * A node element that carries one ContentValue, copies it into a new ContentNode on create, and
 * pushes changes into an existing node on update; equality and hash follow only the value.
 */
package unnamed

internal class ContentElement(val value: ContentValue) : NodeElement() {
    override fun create() = ContentNode().apply {
        this.value = this@ContentElement.value
    }

    override fun update(node: ModifierNodeImpl) {
        (node as ContentNode).apply {
            // Invalidates only when the value changed, so reusing an equal element costs no
            // invalidation.
            if (this.value != this@ContentElement.value) {
                this.value = this@ContentElement.value
                invalidate()
            }
        }
    }

    override fun hashCode() = value.hashCode()

    override fun equals(other: Any?) =
        this === other || other is ContentElement && other.value == value
}
