/*
 * A sealed type whose one variant, SourceState, bundles a producer, scope, snapshot and collector.
 */
package unnamed

sealed class SharedSource<in T> {
    class SourceState<T>(
        val producer: suspend (T) -> T,
        val scope: SourceScope,
        val stateFlow: StateSnapshot<T>,
        val collector: SourceCollector
    ) : SharedSource<T>()
}
