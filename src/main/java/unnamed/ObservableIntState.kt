/*
 * Reads intValue from the kind of an InputSource kept in Compose mutable state, so reads during
 * composition are tracked by Compose.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ObservableIntState(
    value: Int,
    placeholder: PlaceholderHolder?,
) : IntValueSource {
    private val valueState: MutableState<InputSource<MeasurementResult>> = mutableStateOf(InputSource(value))

    override val intValue: Int get() = valueState.value.kind
}
