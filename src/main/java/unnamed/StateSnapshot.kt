package unnamed

class StateSnapshot<T : Any?>(
    val source: ReadableValue<T>,
    val parent: StateSnapshot<*>?
) {
    /**
     * Captured once, and later reads are compared to it by identity.
     */
    val snapshot: T = source.value

    // True when the current value is no longer the captured instance, here or in any parent
    fun isUnchanged(): Boolean =
        source.value !== snapshot || parent?.isUnchanged() == true
}
