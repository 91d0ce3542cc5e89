/*
 * Pushes user ids to analytics and Crashlytics. The outer collector sets each id as the analytics
 * user id, in a coroutine launched in the analytics scope, and as the av_u_uid property.
 * CrashlyticsUserId forwards ids from the logger's notifier to Crashlytics. StateUserIdCollector
 * maps FavoriteIds state to a possibly null user id for a downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.pelrorel.seeker.utils.logger.LoggerInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections

internal class UserIdCollector(
    private val tracking: GoogleUserPropertiesTracking) : FlowCollector<String>
{
  override suspend fun emit(value: String)
  {
    val userId = value
    val tracker = tracking.tracker
    val analytics = tracker.analytics
    // The launch is not awaited, so setting the user id may finish after the property below is
    // set.
    analytics.scope.launch(block = AnalyticsClient.SetUserIdJob(analytics, userId))
    tracker.analytics.setUserProperty("av_u_uid", userId)
  }

    /**
     * Collects the user ids emitted by the logger's user notifier and hands each one to the
     * Crashlytics tree, so crashes and non-fatal errors are associated with a user.
     */
    class CrashlyticsUserId
    constructor(
        private val initializer: LoggerInitializer
    ) {
        companion object CrashlyticsLogCollector : FlowCollector<String> {
            override suspend fun emit(value: String) {
                val userId = value
                // Copies the trees while holding the lock on Timber.trees, so the loop below runs
                // on a snapshot.
                val forest = synchronized(Timber.trees) {
                    Collections.unmodifiableList(Timber.trees.toList())
                }
                forest.forEach { tree ->
                    // the local log tree keeps no user id
                    if (tree is LocalLogTree) return@forEach
                    // setUserId runs once for each CrashlyticsTree present, always with the same
                    // id.
                    if (tree is CrashlyticsTree) {
                        FirebaseCrashlytics.getInstance().setUserId(userId)
                    }
                }
            }
        }

        // Suspends for as long as the notifier's flow keeps running.
        suspend fun collectUserId() {
            initializer.userNotifier.userIds().collect(CrashlyticsLogCollector)
        }
    }

    class StateUserIdCollector<T>(
        @JvmField val downstream: FlowCollector<String?>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The cast throws for values that are not FavoriteIds.State. A null mapped user sends
            // null downstream.
            val userId = UserMapper.toUser(value as FavoriteIds.State)?.userId()
            downstream.emit(userId)
        }
    }
}
