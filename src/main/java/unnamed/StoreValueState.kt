/*
 * Wraps producer in a ComputedValueHolder returned by b(). It wraps a supplied value in
 * CompositionProvidedValue, flagging when it is null.
 */
package unnamed

import androidx.compose.runtime.d

class StoreValueState<T>(producer: (LocalValueScope) -> T) : d<T>(
    DefaultValueProvider(0)
) {
    val store = ComputedValueHolder<T>(producer)

    override fun a(
        current: T
    ) = CompositionProvidedValue(this, current, current == null, null, null, true)

    override fun b() = store
}
