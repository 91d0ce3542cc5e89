/*
 * On every collect, collects from through a new x76 built from a fresh w3d, the collector and
 * transform.
 */
package unnamed

class TransformedFlow<T, R>(
    val from: u66<T>,
    val transform: kp6<Any?, Any?, Any?>
) : u66<R> {
    override suspend fun collect(collector: v66<R>) {
        from.collect(x76(w3d(), collector, transform))
    }
}
