/*
 * Process-wide atomic holder of the shared state, starting at SharedState.Default.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

public object StateHolder3 {
    @JvmField
    public val state: AtomicReference<SharedState> = AtomicReference(SharedState.Default)
}
