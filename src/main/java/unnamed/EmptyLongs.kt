package unnamed

object EmptyLongs {
    init {
        // Built and discarded while the class initialises
        LongArrayList(0)
    }

    /**
     * Shared zero-length array that callers can reuse instead of allocating a new one.
     */
    val emptyLongs = longArrayOf()
}
