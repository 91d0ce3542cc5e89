package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Forwards score selections into the producer and resets the listener once the producer closes.
suspend fun ProducerScope<*>.scoreSelectionCollector(
    listener: ScoreView,
) {
    // Registering the listener must happen on the main thread, so this check runs before anything
    // else.
    checkMainThread()
    val channelListener = ProducerSendListener(this, 2)
    listener.setOnScoreSelectedListener(channelListener)
    // Suspends until the producer closes, then resets the listener so the view stops sending into
    // a closed channel.
    awaitClose(ScoreListenerReset(listener))
}
