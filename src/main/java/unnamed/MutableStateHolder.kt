/*
 * Holds a value in two Compose states that both start at the constructor value. The setter writes
 * only currentValue, and both transition hooks do nothing.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MutableStateHolder<S>(
    value: S
) : Hasher(9) {
    val currentValue = mutableStateOf(value)

    val updatedState = mutableStateOf(value)

    override var value: S
        get() = currentValue.value
        set(value) {
            currentValue.value = value
        }

    override val updatedValue: S
        get() = updatedState.value

    override fun onTransitionAttached(transition: StateTransition<S>) {}

    override fun onTransitionDetached() {}
}
