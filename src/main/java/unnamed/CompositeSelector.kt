/*
 * Combines child selector parts into one selector: each query runs over every child and the
 * results are merged, and description serves as the string form.
 */
package unnamed

class CompositeSelector(
    val children: List<SelectorPart>,
    val description: String
) : Selector {
    init {
        children.size
        children.toSet().size
    }

    @ActivityResultAnnotation
    override fun collectAll(fh: QualifiedName): List<SelectorResult> {

        val ptr = ArrayList<SelectorResult>()
        for (child in children) {
            SelectorUtils.collect(child, fh, ptr)
        }
        return ptr.toList()
    }

    override fun collectInto(
        fh: QualifiedName,
        ptr3: ArrayList<SelectorResult>
    ) {
        // Appends into the caller's list without clearing it, so its earlier contents remain.
        for (ptr in children) {
            SelectorUtils.collect(ptr, fh, ptr3)
        }
    }

    override fun collectMatching(
        fh: QualifiedName,
        wo: (SimpleName) -> Boolean
    ): Collection<QualifiedName> {
        // A set, so a name returned by several children appears once and child order is not kept.
        val ptr = HashSet<QualifiedName>()
        for (child in children) {
            val value = child.collectMatching(fh, wo)
            ptr.addAll(value)
        }
        return ptr
    }

    override fun matchesAll(fh: QualifiedName) =
        children.isEmpty() || children.all { SelectorUtils.isEmpty(it, fh) }

    override fun toString(): String {
        return description
    }
}
