/*
 * Coroutine body that runs after a buffered session fails to replay. It puts the session back into
 * the storage buffer with its retry count raised by one, then logs the error message.
 */
package unnamed

import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry

class ReplayBufferedSessionContinuation(
    val service: BillingSessionDispatcher,
    val entry: StorageSessionEntry,
    val error: Throwable,
    completion: Continuation2<ReplayBufferedSessionContinuation>,
) : SuspendLambda(2, completion), Function22<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?) = create(p1, p2 as Continuation2<*>).invokeSuspend(Unit2.INSTANCE)
    override fun create(value: Any?, completion: Continuation2<*>) =
        ReplayBufferedSessionContinuation(service, entry, error,
            completion as Continuation2<ReplayBufferedSessionContinuation>
        )

    override fun invokeSuspend(p1: Any?): Any? {
        // A failure carried by the resume value is rethrown before any storage work.
        inhabitants.throwOnFailure(p1)
        val storage = service.storage
        val retryCount = entry.d
        val settingsId = entry.a
        val createdAt = entry.b
        val updatedAt = entry.c
        // A new entry is built rather than changing the old one, with only the count changed; e.g.
        // a count of 2 is stored as 3 with the same settingsId and both timestamps.
        storage.addSessionToBuffer(StorageSessionEntry(retryCount + 1, settingsId, createdAt, updatedAt))
        service.logger.log("Failed to replay buffered session for settingsId: $settingsId, error: ${error.message}. Session re-added to buffer (retry ${retryCount + 1}).", null)
        return Unit2.INSTANCE
    }
}
