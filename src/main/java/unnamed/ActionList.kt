/*
 * Wraps a fixed list of AnnotationItem as an AnnotationGroup. Emptiness, iteration and text come
 * from the list, while name lookups use the interface's default implementations.
 */
package unnamed

class ActionList(private val actions: List<AnnotationItem>) :
        AnnotationGroup {
    override fun containsKey(name: QualifiedName): Boolean = super.containsKey(name)

    override fun isEmpty(): Boolean = actions.isEmpty()

    override fun iterator(): Iterator<AnnotationItem> {
        return actions.iterator()
    }

    override fun get(name: QualifiedName): AnnotationItem? {
        return super.get(name)
    }

    override fun toString(): String = actions.toString()
}
