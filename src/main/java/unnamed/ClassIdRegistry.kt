package unnamed

/**
 * Subscribes through the container when constructed, keeps a shared set of known class ids, and
 * defines a cache key whose identity depends only on the class id.
 */
class ClassIdRegistry(private val container: wv4) {
    private val subscription =
        container.a_5.f(
            nl2(this)
        )

    companion object {
        val knownIds: Set<ql2> = run {
            val qualifiedName = a4f.a.c.i()
            setOf(ql2(qualifiedName.b(), qualifiedName.a.g()))
        }
    }

    class ClassIdCacheKey(
        val classId: ql2,
        val kind: fl2
    ) {
        override fun equals(other: Any?): Boolean {
            if (other !is ClassIdCacheKey) {
                return false
            }

            // Kind is ignored here and in hashCode, so two keys that differ only in kind match the
            // same map entry.
            return classId == other.classId
        }

        override fun hashCode(): Int {
            return classId.hashCode()
        }
    }
}
