/*
 * Suspend lambda that runs the channel's performUpdate and returns its result.
 */
package unnamed

internal class AirshipChannelUpdateCoroutine(
    private val channel: Airship2,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        channel.performUpdate()
}
