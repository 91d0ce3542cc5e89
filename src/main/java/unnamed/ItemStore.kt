/*
 * A store of MeteredUsageEvent items that can be added, listed and keyed. refresh has a default
 * body that hands this store and the keys to a shared dispatcher.
 */
package unnamed

interface ItemStore {
    fun addItem(item: MeteredUsageEvent)
    suspend fun refresh(keys: List<String>) {
        ItemRefreshDispatcher.instance.dispatch(keys, ItemRefreshBlock(this, keys, null))
    }

    fun getItems(): List<MeteredUsageEvent>

    fun setKeys(keys: List<String>)
}
