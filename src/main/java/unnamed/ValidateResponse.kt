/*
 * Continuation for the validateResponse suspend function named in the metadata. Its fields keep
 * the response, the validator iterator and the index across suspensions, and invokeSuspend stores
 * the result, sets label's sign bit and re-enters the function.
 */
package unnamed

@DebugMetadata(
    c = "io.ktor.client.plugins.HttpCallValidatorKt",
    f = "HttpCallValidator.kt",
    l = [125],
    m = "HttpCallValidator\$lambda\$0\$validateResponse",
    v = 1
)
class ValidateResponse(completion: ResumableContinuation) : ContinuationImplBase(completion) {
    var response: ResponseHandle? = null
    var validators: Iterator<*>? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return HttpCallValidators
            .validateResponse(null, null, this)
    }
}
