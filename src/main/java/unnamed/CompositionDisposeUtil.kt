package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Configures this composition to be disposed when [lifecycle] is destroyed. If [lifecycle] is already
 * destroyed, the failure is reported and null is returned.
 */
fun UiComposition.attachDisposeOnDestroy(lifecycle: Lifecycle): DisposeRegistration? {
    // DESTROYED is the lowest Lifecycle state, so any state above it can still deliver ON_DESTROY.
    if (lifecycle.currentState
            .compareTo(Lifecycle.State.DESTROYED) > 0
    ) {
        val lifecycleObserver: DestroyObserver =
            DestroyObserver(this)
                .also(lifecycle::addObserver)
        return DisposeRegistration(lifecycle, lifecycleObserver)
    }
    // Reached only for an already destroyed lifecycle; no observer is added, and callers must
    // handle null.
    reportError(
        "Cannot configure ",
        this,
        " to disposeComposition at Lifecycle ON_DESTROY: ",
        lifecycle,
        "is already destroyed"
    )
    return null
}
