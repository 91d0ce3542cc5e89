/*
 * Holds a count and an active flag as state flows, with isActive as a read-only view of the flag.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CounterState {
    @JvmField val count = MutableStateFlow(0)
    @JvmField val active = MutableStateFlow(false)
    @JvmField val isActive: StateFlow<Boolean> = active.asStateFlow()

    fun updateCount(value: Int) {
        count.value = value
        // The flag follows the count: 3 sets it true, while 0 or -2 set it false.
        active.value = value > 0
    }
}
