/*
 * Invoking it with a user ID suspends on the manager's b() and returns its result.
 */
package unnamed

class ChannelBatchUpdateContinuation(private val channelManager: ChannelBatchUpdateManager) {

    suspend operator fun invoke(userId: String) = channelManager.b()
}
