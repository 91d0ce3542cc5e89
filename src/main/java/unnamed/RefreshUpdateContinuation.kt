/*
 * Suspend lambda taking a string key and a UUID. When invoked it makes a fresh instance holding
 * both and returns them as a Pair without suspending, so the pair is the direct result.
 */
package unnamed

import java.util.UUID

class RefreshUpdateContinuation : SuspendBlock,
    Callable3<Any?, Any?, Any?, Any?> {

    var sourceKey: String? = null
    var sourceUuid: UUID? = null

    constructor(arity: Int, completion: CoroutineContinuation<Any?>?) : super(arity, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        key: Any?,
        uuid: Any?,
        completion: Any?
    ): Any? {
        val continuation = RefreshUpdateContinuation(3, completion as CoroutineContinuation<Any?>?)
        continuation.sourceKey = key as String?
        continuation.sourceUuid = uuid as UUID?

        return continuation.invokeSuspend(Unit2.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val key = sourceKey
        val uuid = sourceUuid
        // A failure passed in as the resume result is rethrown before the pair is built.
        ResultChecks.throwOnFailure(result)
        return Pair<String?, UUID?>(key, uuid)
    }
}
