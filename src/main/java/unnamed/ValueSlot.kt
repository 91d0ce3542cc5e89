package unnamed

/**
 * Holds a single keyed entry and answers lookups for its key only.
 */
internal class ValueSlot(providersStartIndex: Int) : CounterBase(providersStartIndex) {
    lateinit var state: KeyedEntry<*>

    /**
     * Keys match by identity, not equals, so an equal but distinct key never matches.
     */
    override fun matchesKey(source: LocalKey<*>): Boolean = source === state.key

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(source: LocalKey<T>): T {
        // Any key other than the stored one fails with IllegalStateException.
        check(source === state.key)
        return state.value as T
    }
}
