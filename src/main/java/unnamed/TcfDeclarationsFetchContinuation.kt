/*
 * Holds the saved repository and the resume point of a suspended fetchDeclarations call.
 */
package unnamed

/** Suspension state of [TCFDeclarationsRepository.fetchDeclarations]. */
class TcfDeclarationsFetchContinuation(
    private val owner: TCFDeclarationsRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var declarationsRepository: TCFDeclarationsRepository? = null
    var result: Result<Any?>? = null
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption while keeping the label in the lower
        // bits.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return owner.fetchDeclarations(null, this)
    }
}
