package unnamed

/**
 * Receives a single boolean state each time it changes.
 */
interface BooleanStateListener {

    /**
     * Called on state changed.
     *
     * @param enabled The value of the state.
     */
    fun onStateChanged(enabled: Boolean)
}
