/*
 * Resume frame for LanguageService.loadSelectedLanguage that holds that function's saved locals.
 * On resume it stores the result, sets the sign bit in stateFlags and calls the function again,
 * passing this frame.
 */
package unnamed

class LoadSelectedLanguageContinuation(
    val owner: LanguageService,
    completion: CoroutineFrame?,
) : CoroutineFrame(completion) {
    var service: LanguageService? = null
    var language: String? = null
    var result: Any? = null
    var stateFlags = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.loadSelectedLanguage(
            null,
            null,
            null,
            false,
            this
        )
    }
}
