/*
 * Suspending predicate that is true only for the ShutDown state.
 */
package unnamed

val isShutDown: suspend (Recomposer.State) -> Boolean = { it == Recomposer.State.ShutDown }
