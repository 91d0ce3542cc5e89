/*
 * Exposes a nullable permission-result state as a stream of results, skipping nulls through
 * PermissionRequestCollector.
 */
package unnamed

class PermissionRequestFlow(val source: ObservableState<PermissionRequestResult?>) : ValueStream<PermissionRequestResult> {

    override suspend fun collect(collector: ValueCollector<PermissionRequestResult>) {
        source.collect(PermissionRequestCollector(collector))
    }
}
