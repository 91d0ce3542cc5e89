package unnamed

/**
 * A single-method interface, so a lambda can be passed where a ValueFactory is expected.
 */
fun interface ValueFactory<T> {
    fun create(): T
}
