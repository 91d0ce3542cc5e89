/*
 * Writer block that copies a channel body into the writer scope's channel.
 */
package unnamed

class StreamBodyWriter(private val content: OutgoingBody.Channel) : suspend WriterScope.() -> Unit {
    override suspend fun invoke(scope: WriterScope) {
        content.writeTo(scope.channel)
    }
}
