/*
 * Forwards each non-null permission result downstream and silently drops nulls.
 */
package unnamed

class PermissionRequestCollector(val downstream: ValueCollector<PermissionRequestResult>) : ValueCollector<PermissionRequestResult?> {
    override suspend fun emit(value: PermissionRequestResult?) {
        value?.let { downstream.emit(it) }
    }
}
