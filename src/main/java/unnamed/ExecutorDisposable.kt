/*
 * Shuts down whatever executor source it wraps. Closeable sources are closed. Executor services
 * other than the common fork-join pool are shut down and awaited until terminated. Any other
 * source goes to unsupportedExecutor.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class ExecutorDisposable(val executor: ExecutorSource) :
    DisposableHandle2 {
    override fun dispose() {
        when (val target = executor) {
            is AutoCloseable -> target.close()
            else -> {
                if (target !is ExecutorService) unsupportedExecutor()
                else target.run {
                    // The common pool is skipped because it cannot be shut down, so the wait loop
                    // would not end.
                    if (this !== ForkJoinPool.commonPool()) {
                        var terminated = isTerminated
                        if (!terminated) {
                            // Shutdown and await termination
                            var isInterrupted = false
                            shutdown()
                            while (!terminated) {
                                try {
                                    terminated =
                                        awaitTermination(1, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    // Only the first interrupt triggers shutdownNow to cancel
                                    // running tasks; the loop keeps waiting for termination.
                                    if (!isInterrupted) {
                                        shutdownNow()
                                        isInterrupted = true
                                    }
                                }
                            }
                            // Restores the interrupt status that the catch cleared.
                            if (isInterrupted) Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }
    }
}
