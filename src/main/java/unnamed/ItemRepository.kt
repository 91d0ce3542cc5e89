/*
 * Base repository whose list comes from a Snapshot cached by the owner; subclasses supply
 * fetching, item creation, filtering and a removal hook.
 */
package unnamed

abstract class ItemRepository(owner: StoreOwner) : BaseRepository() {

    /**
     * The owner's result is cast, so it must be a CachedValue of Snapshot.
     */
    val snapshotCache: CachedValue<Snapshot> =
        owner.provideCache(
            JobTimeoutException(0, this),
            FetchItemsLambda(this)
        ) as CachedValue<Snapshot>

    /**
     * Returns an empty list whatever flag is.
     */
    open fun getItems(flag: Boolean): Collection<Item>? {
        return emptyList()
    }

    final override fun getList(): List<Item> {
        return snapshotCache.get().list
    }

    abstract fun createDelegate(): CollectionFilter?
    open fun filterItems(list: List<Item>): List<Item> {
        return list
    }

    abstract fun createItem(): Item
    open fun onItemRemoved(removed: Item) {}

    abstract fun fetchItems(): Collection<Item>

    class Snapshot(val items: Collection<Item>) {
        // Starts as the one-item placeholder list, not the items passed to the constructor.
        var list: List<Item> = listOf(ItemDefaults.placeholder)
    }
}
