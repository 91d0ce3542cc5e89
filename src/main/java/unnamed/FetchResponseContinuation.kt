/*
 * Resumes a suspended fetchResponse call on its owning statement. invokeSuspend stores the
 * incoming result and sets the sign bit of resumeFlags. It then hands itself back to
 * owner.fetchResponse and returns whatever that call returns.
 */
package unnamed

@CoroutineDebugInfo(
    c = "io.ktor.client.statement.HttpStatement",
    f = "HttpStatement.kt",
    l = [207, 210, 211],
    m = "fetchResponse",
    v = 1
)
class FetchResponseContinuation(
    /**
     * The statement whose `fetchResponse` this continuation resumes.
     */
    @JvmField val owner: PreparedHttpStatement,
    completion: ContinuationBase?,
) : ContinuationBase(completion) {

    @JvmField
    var stateInt: Int = 0

    @JvmField
    var spilledInt: Int = 0

    @JvmField
    var savedStatement: StatementSnapshot? = null

    @JvmField
    var savedClient: ClientHandle? = null

    @JvmField
    var savedResult: Any? = null

    @JvmField
    var resumeFlags: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        // Stored before re-entering, so the resumed value is already in place when fetchResponse
        // runs.
        this.savedResult = result
        // Marks the continuation as being resumed.
        this.resumeFlags = resumeFlags or Int.MIN_VALUE

        // A suspension marker from a further suspend passes straight back to the caller.
        return owner.fetchResponse(this)
    }
}
