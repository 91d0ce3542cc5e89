package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

// Emits the current animator duration scale each time the channel is signalled,
// keeping the observer registered only while collecting.
suspend fun AnimationScaleCollector(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    channel: Channel<Unit>,
    context: Context,
    collector: FlowCollector<Float>
) {
    // Registration comes before the loop so that changes are observed from the start.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each signal re-reads the scale (defaulting to 1) and emits it; the loop ends when the
        // channel closes.
        for (ignored in channel) {
            collector.emit(
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
            )
        }
    } finally {
        // In finally, so the observer is removed even when collection is cancelled or emit throws.
        resolver.unregisterContentObserver(observer)
    }
}
