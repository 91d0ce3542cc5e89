/*
 * State source that accepts updates and exposes its current state value.
 */
package unnamed

interface UpdatableStateHolder<S> : StateSource {
    fun onUpdate(update: Any)

    fun currentState(): Any?
}
