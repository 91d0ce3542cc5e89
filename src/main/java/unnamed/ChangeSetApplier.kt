/*
 * Merges requested message ids into the store and removes canceled ones, doing nothing when the
 * permission check fails.
 */
package unnamed

import com.urbanairship.UALog
import java.util.LinkedHashSet
import kotlin.concurrent.withLock

/**
 * A change set handler that applies changes to a store.
 */
public class ChangeSetApplier(private val store: InAppMessageStore) : ChangeSetHandler() {

    override fun applyChanges(requesting: LinkedHashSet<String>, canceling: LinkedHashSet<String>) {
        // The read, merge and save all run under the store's lock, so they cannot interleave with
        // other code holding it.
        store.lock.withLock {
            if (!store.permissions.f(com.urbanairship.d.a.f)) {
                UALog.w { "Feature disabled, ignoring changes." }
                return
            }
            val messageIds = store.values.toMutableSet()
            messageIds.addAll(requesting)
            // Removal runs after addition, so an id in both sets ends up removed.
            messageIds.removeAll(canceling)
            store.save(messageIds)
        }
    }
}
