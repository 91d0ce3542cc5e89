package unnamed

import com.pelrorel.seeker.utils.logger.LoggerInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections

/**
 * Collects the user ids emitted by the logger's user notifier and hands each one to the
 * Crashlytics tree, so crashes and non-fatal errors are associated with a user.
 */
class UserIdCollector
constructor(
    private val initializer: LoggerInitializer
) {
    companion object CrashlyticsLogCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val userId = value
            // Copies the tree list under its lock so iterating cannot race with trees being
            // planted or removed.
            val forest = synchronized(Timber.trees) {
                Collections.unmodifiableList(Timber.trees.toList())
            }
            forest.forEach { tree ->
                // the local log tree keeps no user id
                if (tree is LocalLogTree) return@forEach
                if (tree is CrashlyticsTree) {
                    FirebaseCrashlytics.getInstance().setUserId(userId)
                }
            }
        }
    }

    suspend fun collectUserId() {
        // Suspends for as long as the user id flow emits; each id replaces the previous
        // Crashlytics user id.
        initializer.userNotifier.userIds().collect(CrashlyticsLogCollector)
    }
}
