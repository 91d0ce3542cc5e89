/*
 * Sends billing sessions at most once per day and replays buffered ones. trackSession compares the
 * stored last-sent time by day start, enqueues a TrackSessionTask keyed by settingsId, then
 * records the current time. dispatchSessionBuffer runs on the dispatcher and re-enqueues each
 * stored entry that is recent and has fewer than five retries, logging the rest.
 */
package unnamed

import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry

class BillingSessionDispatcher(
    val scope: TaskDispatcher,
    val storage: TimestampStore,
    val sessionQueue: SessionQueue,
    val logger: RequestData
) : BillingSessionApi {
    override fun trackSession(settingsId: String) {
        val b1 = storage
        val l = b1.lastSent()
        if (l != null) {
            val longValue = l
            val vc = Timestamp(longValue).startOfDay()
            // At most one session per calendar day
            if (((Timestamp().startOfDay().millis() - vc.millis()) / 86400000L).toInt() < 1) {
                return
            }
        }
        val now = Timestamp().millis()
        val mn = TrackSessionTask(this, now, settingsId)
        sessionQueue.enqueue(mn, settingsId)
        b1.setLastSent(now)
    }

    override fun dispatchSessionBuffer() {
        scope.dispatch {
            val now = Timestamp().millis()
            for (entry: StorageSessionEntry in storage.sessions()) {
                val timestamp = entry.c
                val settingsId = entry.a
                // Entries older than seven days are dropped
                if (timestamp == 0L || now - timestamp <= 604800000L) {
                    val retries = entry.d
                    if (retries >= 5) {
                        logger.log("Dropping buffered session for settingsId: " + settingsId + " after " + retries + " retries.", null)
                        continue
                    }
                    sessionQueue.enqueue(RetryBufferedSession(this@BillingSessionDispatcher, entry), settingsId)
                    continue
                }
                logger.log("Dropping expired buffered session for settingsId: " + settingsId + ".", null)
            }
        }
    }

    companion object
}
