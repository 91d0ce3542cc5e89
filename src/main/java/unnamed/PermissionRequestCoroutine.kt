/*
 * Requests one permission through PermissionsManager and shares one pending request per permission
 * type: callers arriving while a request is pending await its flow. The request runs in
 * manager.scope and writes into a StateFlow. The first non-null result updates status, clears the
 * pending slot and, for a granted preflight request, notifies listeners.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.permission.a
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun permissionRequestCoroutine(
    manager: PermissionsManager,
    mode: PermissionType,
    preflight: Boolean,
): PermissionResult {
    val entry: Entry? =
        synchronized(manager.entries) {
            manager.entries[mode]
        }
    // Without a registered entry, the result is NOT_DETERMINED with false.
    if (entry == null) {
        return PermissionResult(a.NOT_DETERMINED, false)
    }

    val existing: Flow<PermissionResult>? =
        manager.pendingRequests[mode]
    if (existing != null) {
        return existing.first()
    }

    UALog.d {
        "Starting permission check for $mode"
    }

    val context = manager.context
    // Starts at null so filterNotNull waits until the launched request writes its result.
    val resultState = MutableStateFlow<PermissionResult?>(null)
    manager.scope.launch {
        resultState.value = entry.request(context)
    }
    val flow = resultState.filterNotNull()
    manager.pendingRequests[mode] = flow

    val permissionResult =
        flow
            .first()
            .also {
                manager.updateStatus(mode, it.status)
                // Removes only its own flow, so a newer request registered for the same mode stays
                // in place.
                if (manager.pendingRequests[mode] == flow) {
                    manager.pendingRequests.remove(mode)
                }

                UALog.d {
                    "Permission result for $mode: $it"
                }

                if (it.status == a.GRANTED && preflight) {
                    manager.listeners.forEach { listener -> listener.accept(mode) }
                }
            }

    return permissionResult
}
