/*
 * Disposal removes the observer from two places: the holder's registry and the snapshot list.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class ObserverDisposable(
    val observerRegistry: ObserverRegistryHolder,
    val observer: Observer,
    val observers: SnapshotStateList<Observer>
) : DisposableHandle {
    override fun dispose() {
        observerRegistry.registry().unregister(observer)
        observers.remove(observer)
    }
}
