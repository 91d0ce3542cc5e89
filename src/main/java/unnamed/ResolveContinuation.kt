/*
 * Resumes resolver.resolve by recording the resumed result, setting the label's sign bit, and
 * calling resolve again with null arguments and itself. A suspension marker passes through
 * unchanged, and any other value is wrapped in a ResultBox.
 */
package unnamed

@CoroutineDebugInfo(
    c = "com.urbanairship.automation.audiencecheck.AdditionalAudienceCheckerResolver",
    f = "AdditionalAudienceCheckerResolver.kt",
    l = [43],
    m = "resolve-0E7RQCE",
    v = 1
)
class ResolveContinuation(@JvmField val resolver: AudienceCheckResolver, completion: ContinuationBase?) :
    ContinuationBase(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val resolved = resolver.resolve(null, null, this)
        if (resolved === SuspendMarker.COROUTINE_SUSPENDED) {
            return resolved
        }
        return ResultBox(resolved)
    }
}
