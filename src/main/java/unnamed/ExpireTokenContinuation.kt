/*
 * Runs as a coroutine body that clears the cached auth token only if it is still the token the
 * caller asked to expire. invoke builds a fresh instance through create and runs it at once.
 * invokeSuspend never suspends; it checks and clears the cache and returns Unit. A token replaced
 * in the meantime is left untouched.
 */
package unnamed

@CoroutineDebugInfo(
    c = "com.urbanairship.contacts.ContactManager\$expireToken\$2",
    f = "ContactManager.kt",
    l = [],
    m = "invokeSuspend",
    v = 1,
)
@Suppress("UNCHECKED_CAST")
class ExpireTokenContinuation(
    @JvmField val manager: ContactOperations,
    @JvmField val originalToken: String,
    completion: CoroutineStep<in ExpireTokenContinuation>?,
) : SuspendBlock(2, completion as CoroutineStep<Any?>?), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as CoroutineStep<*>) as ExpireTokenContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: CoroutineStep<*>): CoroutineStep<UnitValue> {
        return ExpireTokenContinuation(
            manager,
            originalToken,
            completion as CoroutineStep<in ExpireTokenContinuation>,
        ) as CoroutineStep<UnitValue>
    }

    public override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val cache = manager.tokenCache
        // The compare and the reset happen under the cache's own lock, so no other writer holding
        // that lock can swap the token between the check and the clear.
        synchronized(cache.lock) {
            val current = cache.current
            if (current != null && (current as AuthToken).token.equals(originalToken)) {
                cache.current = null
                // current and expiresAt are reset together, so the cache is never left holding an
                // expiry without a token.
                cache.expiresAt = 0L
            }
        }
        return UnitValue.INSTANCE
    }
}
