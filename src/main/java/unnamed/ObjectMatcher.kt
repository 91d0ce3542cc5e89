package unnamed

/**
 * Predicate over an arbitrary value; value may be null.
 */
interface ObjectMatcher {
    fun matches(value: Any?): Boolean
}
