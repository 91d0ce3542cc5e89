package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper for the downstream collector that records the exception on error.
 */
internal class CatchingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val exceptionHandler: Painter<Throwable?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        }
        catch (e: Throwable) {
            // The exception is recorded before rethrowing, so the handler sees it while the
            // failure still propagates.
            exceptionHandler.exception = e
            throw e
        }
    }
}
