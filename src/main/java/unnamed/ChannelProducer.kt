/*
 * Adds an exposed channel to a coroutine scope and ChannelSender.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ChannelProducer<E> : CoroutineScope, ChannelSender<E> {
    val channel: ChannelCoroutine2
}
