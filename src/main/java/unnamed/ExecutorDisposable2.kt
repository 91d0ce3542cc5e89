/*
 * Disposal ends the executor before it looks at the saved-state registry. An executor that is
 * neither AutoCloseable nor an ExecutorService goes to Failures.unsupported and returns, so the
 * store is left alone in that case.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * [DisposableHandle2] that closes or shuts down [executor] when disposed. While [lifecycle] is at
 * least [LifecycleRegistry.State.CREATED], the registry of [store] is cleared when its entry is
 * missing or no longer referenced.
 */
class ExecutorDisposable2(
    val executor: ExecutorHandle,
    val lifecycle: LifecycleRegistry,
    val store: SavedStateHolder,
) : DisposableHandle2 {
    override fun dispose() {
        val executor = executor
        if (executor is AutoCloseable) {
            executor.close()
        } else if (executor is ExecutorService) {

            // The common pool is skipped because it is shared process-wide.
            if (executor != ForkJoinPool.commonPool()){
                var interrupted = false
                var terminated = executor.isTerminated
                if (!terminated) {
                    executor.shutdown()
                    // Waits in one-day slices until the executor terminates. The first interrupt
                    // escalates to shutdownNow, and later interrupts are swallowed so that waiting
                    // continues.
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                executor.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag that catching the exceptions cleared.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else {
            Failures.unsupported()
            return
        }

        if (lifecycle.getCurrentState().isAtLeast(LifecycleRegistry.State.CREATED)) {
            val subject = store.getRegistry().entries.find(SavedStateHolder.EmptyValue)
            // Clears the registry when no entry matches EmptyValue or the matching entry has no
            // references left.
            if (subject == null || subject.refCount <= 0) {
                store.getRegistry().clear()
            }
        }
    }
}
