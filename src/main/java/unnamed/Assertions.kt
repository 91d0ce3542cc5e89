package unnamed

/**
 * Guards for branches the code treats as impossible.
 */
object Assertions {
    /** A `when` reached a value none of its branches names. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
