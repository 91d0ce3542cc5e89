/*
 * Pairs a Store with an atomic StateValue reference that starts out null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

@ActivityResultAnnotation
class AtomicStateHolder(val store: Store) {
    val state: AtomicReference<StateValue?> = AtomicReference(null)
}
