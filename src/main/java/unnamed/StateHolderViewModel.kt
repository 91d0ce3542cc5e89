/*
 * Exposes a counter, a loading flag and an attribute map as read-only state flows backed by
 * private mutable ones. An attribute write copies the current map and adds the entry, so the
 * previously published map is never mutated.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StateHolderViewModel : BaseViewModel() {
    private val _counter = MutableStateFlow(0)
    val counterFlow = _counter.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()

    private val _attributes = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val attributesFlow = _attributes.asStateFlow()

    fun setCount(count: Int) {
        _counter.update { count }
    }

    fun putAttribute(value: Any?, attribute: String) {
        _attributes.update { it.toMutableMap().apply { put(attribute, value) } }
    }
}
