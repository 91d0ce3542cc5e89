/*
 * Sends an identify request for a named user on one channel and reports whether the operation can
 * be considered finished.
 */
package unnamed

import com.urbanairship.json.jsonMapOf

class IdentifyContactContinuation(
    private val contactManager: ContactManager,
    private val channelId: String,
    private val identifyRequest: ContactOperations.Identify
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val namedUserId = identifyRequest.namedUserId
        val apiClient = contactManager.apiClient
        val contactId = contactManager.lastContactIdentity()?.contactId
        val possiblyOrphanedContactId = contactManager.possiblyOrphanedContactId()
        val payload = jsonMapOf(
            "named_user_id" to namedUserId,
            "type" to "identify",
            "contact_id" to contactId,
            "possibly_orphaned_contact_id" to possiblyOrphanedContactId
        )
        val result = apiClient.identify(channelId, payload)
        // Contact state is updated only when the result both succeeded and carries a body.
        if (result.value != null && result.isSuccessful()) {
            contactManager.onIdentifyResponse(result.value as ContactRequestClient.IdentityResponse, namedUserId, false)
        }
        // False is returned only for a failed result that is not marked non-retryable.
        return result.isSuccessful() || result.isNonRetryable()
    }
}
