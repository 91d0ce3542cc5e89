/*
 * Adapts a producer channel to a flow collector by passing each emitted value to its send.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FlowAdapter<T>(
    channel: ProducerChannel<T>
) : FlowCollector<T> {
    private val delegate: ChannelSender<T> = channel

    override suspend fun emit(value: T) {
        delegate.send(value)
    }
}
