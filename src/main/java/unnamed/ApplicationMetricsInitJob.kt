/*
 * Returns a coroutine block that loads the given metrics when it runs.
 */
package unnamed

fun applicationMetricsInitJob(
    metrics: ApplicationMetrics
): suspend CoroutineScope.() -> Unit = {
    metrics.load()
}
