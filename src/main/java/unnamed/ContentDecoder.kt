/*
 * Declares a suspending state query and one shared initial-state holder.
 */
package unnamed

interface ContentDecoder {

    suspend fun awaitState(): ContentState

    companion object {
        @JvmField
        val initialState: StateHolder = StateHolder(ContentState.INITIAL)
    }
}
