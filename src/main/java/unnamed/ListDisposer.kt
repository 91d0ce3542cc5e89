package unnamed

/**
 * A [DisposableHandle2] that, on dispose, unregisters every entry of the list held by
 * [listLiveData] from the registry of [callback].
 *
 * @property listLiveData the value holding the list of entries.
 * @property callback the owner of the registry the entries are removed from.
 */
class ListDisposer(
    val listLiveData: ReadableValue<*>,
    val callback: EntryRegistryOwner
) : DisposableHandle2 {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // An unchecked cast: a non-list value throws, and any element that is not a RegistryEntry
        // fails when it is taken.
        for (entry in listLiveData.value as List<RegistryEntry>) {
            callback.registry().unregister(entry)
        }
    }
}
