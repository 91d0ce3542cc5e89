/*
 * Stores the state of a suspended SavedSearchesRepository.prefetchSavedSearches call: the key and
 * mutex in use, the last result and the label.
 */
package unnamed

/** Suspension state of [SavedSearchesRepository.prefetchSavedSearches]. */
@DebugMetadata(
    c = "com.zenrinia.library.repository.SavedSearchesRepository",
    f = "SavedSearchesRepository.kt",
    l = [557, 148],
    m = "prefetchSavedSearches",
    v = 2,
)
class PrefetchSavedSearchesContinuation(
    @JvmField val repository: SavedSearchesRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var key: String? = null

    @JvmField
    var mutex: Mutex? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    /**
     * Saves the result, sets the sign bit of label and re-enters prefetchSavedSearches with this
     * object as its only argument.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.repository.prefetchSavedSearches(this)
    }
}
