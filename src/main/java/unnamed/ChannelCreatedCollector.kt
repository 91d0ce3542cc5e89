/*
 * Reacts to channel ID updates from the owner's channel registrar by passing each update through
 * two wrapping collectors. For each ID that reaches the innermost collector, it may broadcast a
 * channel-created intent limited to the app's own package, then notifies every registered
 * listener.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.urbanairship.UALog
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelCreatedCollector(
    private val owner: Airship2,
    private val channelName: String,
    private val context: Context,
) {

    private class ChannelIdCollector(
        private val owner: Airship2,
        private val context: Context
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val config = owner.config.current()
            // The config is read on every emission, so a change to the broadcast flag applies to
            // the next ID without collecting again.
            if (config.channelCreatedBroadcastEnabled) {
                val broadcastIntent = Intent("com.urbanairship.CHANNEL_CREATED")
                    .setPackage(context.packageName)
                    .addCategory(context.packageName)
                    .putExtra("channel_id", value)

                // A failed broadcast is logged and swallowed, so the listeners below are still
                // notified.
                try {
                    context.sendBroadcast(broadcastIntent)
                } catch (e: Exception) {
                    UALog.e(e) { "Failed to send channel created action" }
                }
            }
            val listeners = owner.listeners
            for (listener in listeners) {
                listener.onChannelCreated(value)
            }
        }
    }

    suspend fun collect() {
        owner.channelRegistrar.channelIdUpdates.collect(
            ChannelIdFlowCollector(
                ChannelIdStageCollector(ChannelIdCollector(owner, context), channelName)
            )
        )
    }
}
