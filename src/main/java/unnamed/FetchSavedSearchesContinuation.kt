/*
 * Stores the resumed value and re-enters SavedSearchesRepository.fetchSavedSearches with this
 * continuation, which carries result and label between suspensions.
 */
package unnamed

@DebugMetadata(c = "com.zenrinia.library.repository.SavedSearchesRepository", f = "SavedSearchesRepository.kt", l = [154, 163], m = "fetchSavedSearches", v = 2)
class FetchSavedSearchesContinuation(@JvmField val repository: SavedSearchesRepository,
                                     continuation: ContinuationImpl?):
    ContinuationImpl(continuation) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit marks the call as a resume of this continuation.
        val flagged = this.label or Integer.MIN_VALUE
        this.label = flagged
        return this.repository.fetchSavedSearches(this)
    }
}
