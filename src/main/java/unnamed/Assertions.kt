package unnamed

object Assertions {
    /**
     * For branches the callers never expect to reach.
     */
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}
