/*
 * Runs the transform for each upstream value inside one coroutine scope. Before starting the next
 * transform, it cancels the one still running for the previous value and waits for it to end, so
 * at most one transform is active. `create` rebuilds the same operator with a new context,
 * capacity and overflow setting.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChannelFlowTransformLatest<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowTransform<T, R>(capacity, onBufferOverflow, context, flow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, upstream, context, capacity, onBufferOverflow)
    override suspend fun flowCollect(collector: FlowCollector<R>) = coroutineScope {
        var previousFlow: Job? = null
        upstream.collect { value ->
            // Cancel the transform still running for the previous value and wait for it to finish
            previousFlow?.apply {
                cancel(ChildCancelledException())
                // Joining ensures the cancelled transform has stopped emitting before the next one
                // begins writing to the same collector.
                join()
            }
            // UNDISPATCHED runs the transform at once, up to its first suspension, before upstream
            // can deliver another value.
            previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                collector.transform(value)
            }
        }
    }
}
