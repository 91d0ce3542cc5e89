/*
 * Resumes ContactApiClient.associatedChannel after a suspension, keeping the channel type and ID
 * in fields so the call can be re-entered with null arguments.
 */
package unnamed

class AssociatedChannelContinuation(
    val client: ContactApiClient, completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var channelType: ChannelType? = null
    var channelId: String? = null
    var continuationResult: Any? = null
    var continuationFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        continuationResult = result
        continuationFlags = continuationFlags or Int.MIN_VALUE
        // The sign bit set just above marks this continuation as resumed, so associatedChannel
        // takes its state from here.
        return ContactApiClient.associatedChannel(this.client, null, null, null, this)
    }
}
