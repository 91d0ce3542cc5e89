/*
 * Combines callable info and a result with flags for loading, error, empty, suspend and enabled
 * states.
 */
package unnamed

interface LoadableState<R> : CallableInfo<R>, Result2<R> {
    val isLoading: Boolean
    val isError: Boolean
    val isEmpty: Boolean
    override val isSuspend: Boolean
    val isEnabled: Boolean
}
