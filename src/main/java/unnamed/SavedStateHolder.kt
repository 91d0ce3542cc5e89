package unnamed

import android.os.Bundle

/**
 * Holds the owner's view model store and a lazily created [RegistryEntries].
 */
class SavedStateHolder(
    storeOwner: StoreOwner,
    val key: Long?,
    val savedState: Bundle?,
    val owner: ViewModelExtras,
    val factory: ModelProvider.Factory
) {
    private val viewModelStore = storeOwner.viewModelStore
    /**
     * Created on first read of registry, not at construction.
     */
    private val registryHolder =
        LazyValue(ValueProvider5(this, 1))

    /**
     * Returns the lazily created [RegistryEntries] instance.
     */
    val registry: RegistryEntries get() = registryHolder.value

    /**
     * An entry's store is cleared only once it is disposable and has no references left.
     */
    data class Entry(
        val key: Any?,
        val store: ModelStore = ModelStore(),
        var refCount: Int = 0,
        var isDisposable: Boolean = false
    )

    object EmptyValue

    /**
     * ViewModel keeping a [ModelStore] per key.
     */
    class RegistryEntries : ViewModelBase() {
        val entries: MutableCompactMap<Any?, Entry> = CompactMaps.newMutableMap()

        override fun onCleared() {
            // Iterate over a copy, since clearing an entry removes it from the map
            @Suppress("UNCHECKED_CAST")
            val snapshot: CompactMap<Any?, Entry> =
                if (entries.isEmpty()) {
                    CompactMaps.EMPTY as CompactMap<Any?, Entry>
                } else {
                    MutableCompactMap<Any?, Entry>(entries.size).also { it.putAll(entries) }
                }
            snapshot.forEachValue { e ->
                e.isDisposable = true
                // Entries still referenced are only marked disposable here and are left for their
                // holders to release.
                if (e.refCount <= 0) {
                    clearEntry(e.key)
                }
            }
        }

        fun clearEntry(key: Any?) {
            entries.remove(key)?.store?.clear()
        }
    }
}
