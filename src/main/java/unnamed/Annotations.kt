package unnamed

/**
 * A collection of annotations.
 */
interface Annotations : Iterable<AnnotationEntry> {
    /**
     * Whether this collection contains an annotation for [klass].
     */
    operator fun contains(klass: QualifiedName): Boolean = get(klass) != null

    /**
     * Returns `true` if this collection is empty; returns `false` otherwise.
     */
    fun isEmpty(): Boolean

    /**
     * Gets the first annotation whose name equals [klass], or `null` if none matches.
     */
    operator fun get(klass: QualifiedName): AnnotationEntry? = firstOrNull { it.qualifiedName() == klass }

    /**
     * EMPTY answers lookups directly instead of iterating.
     */
    companion object {
        /**
         * An empty [Annotations] instance.
         */
        val EMPTY: Annotations = object : Annotations {
            // Always null, so contains always returns false for EMPTY.
            override fun get(klass: QualifiedName): AnnotationEntry? = null

            override fun isEmpty(): Boolean = true

            // Iteration yields no elements, which matches isEmpty returning true.
            override fun iterator(): Iterator<AnnotationEntry> = NoElementsIterator.INSTANCE

            override fun toString(): String = "EMPTY"
        }
    }
}
