/*
 * Invoking this object calls store.put with two null arguments and returns the result.
 */
package unnamed

/**
 * Continuation of [AsyncPreferenceStore.put].
 */
internal class AsyncPreferenceStorePutContinuation(private val store: AsyncPreferenceStore) {

    suspend operator fun invoke(): Any? {
        return store.put(null, null)
    }
}
