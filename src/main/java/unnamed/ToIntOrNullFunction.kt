/*
 * Parses a string to Int, returning null when it is invalid; TO_INT_OR_NULL holds one shared
 * instance.
 */
package unnamed

class ToIntOrNullFunction : Result1<String, Int?> {
    override fun invoke(p1: String): Int? {
        return p1.toIntOrNull()
    }

    companion object {
        val TO_INT_OR_NULL: ToIntOrNullFunction = ToIntOrNullFunction()
    }
}
