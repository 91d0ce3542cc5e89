/*
 * Always supplies the same NoOpHolder.store to anyone asking this owner.
 */
package unnamed

object EmptyViewModelStoreOwner : StoreOwner {
    override fun getViewModelStore(): ViewModelStore = NoOpHolder.store
}
