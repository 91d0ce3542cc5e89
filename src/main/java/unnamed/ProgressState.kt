/*
 * Sealed set of progress states, each with its own mutable fields. ReadyState has an answer that
 * starts NotInitialized plus loaded and checked flags. CachedState and LoadingState have a source
 * and a timestamp. ExpiredState has an expiry time.
 */
package unnamed

sealed class ProgressState {
    /**
     * The Int argument is not stored.
     */
    class ReadyState(i: Int) : ProgressState() {
        enum class Answer {
            Yes,
            No,
            NotInitialized
        }

        var answer: Answer = Answer.NotInitialized

        var isLoaded = false
        var isChecked = false
    }

    class CachedState : ProgressState() {
        var source: DataSource? = null
        var timestamp = 0L
        var stale = false
    }

    class LoadingState : ProgressState() {
        var source: DataSource? = null
        var timestamp = 0L
    }

    class ExpiredState : ProgressState() {
        var expiresAt = 0L
    }
}
