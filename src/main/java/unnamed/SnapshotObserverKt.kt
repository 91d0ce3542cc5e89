/*
 * Runs onObserve under the owner's snapshot state observer, keyed by a per-node observer that is
 * created on first use and reused afterwards.
 */
package unnamed

/**
 * Observe the state reads made internally by [onObserve].
 */
fun <T> T.observeSnapshots(onObserve: () -> Unit) where T : UiModifier.ModifierNodeImpl, T : Dismissible3 {
    var observer = observerScope
    if (observer == null) {
        observer = ModifierNodeObserver(this)
        observerScope = observer
    }

    val currentOwner2 = requireOwner(this)

    currentOwner2.snapshotObserver.stateObserver.observeReads(
        observer,
        ModifierNodeObserver.onReadsChanged, onObserve
    )
}
