/*
 * Runs at most one processing coroutine on its host, reuses a still-active job, and cancels and
 * clears the job on request.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ToolbarRequester {
    var state: RequesterState = RequesterState.Uninitialized
    var host: ToolbarHost? = null

    fun cancelJob() {
        host?.apply {
            job?.cancel()
            job = null
        }
    }

    fun launchIfNeeded() {
        when (state) {
            RequesterState.Uninitialized -> Log2.fail(
                "ToolbarRequester is not initialized."
            )
            else -> {}
        }
        val target = this.host ?: return
        if (target.ready) {
            val existing = target.job
            // An active job is reused; with no ResultProcessor found, the method returns and the
            // stored job is left as is.
            val job = existing?.takeIf { it.isActive } ?: kotlin.run {
                val processor = NodeLocals.currentValueOf(target, ResultProcessorKeys.processor) as ResultProcessor? ?: return
                // UNDISPATCHED runs the block inside this call until its first suspension.
                target.scope().launch(start = CoroutineStart.UNDISPATCHED) { ProcessorBlock(target, processor, null).run(this) }
            }

            target.job = job
        }
    }
}
