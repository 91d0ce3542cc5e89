package unnamed

/**
 * Predicate over an arbitrary value; obj may be null.
 */
interface ObjectMatcher {
    fun matches(obj: Any?): Boolean
}
