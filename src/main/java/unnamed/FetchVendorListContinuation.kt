/*
 * Holds the state of a suspended fetchVendorList call; resuming stores the result, sets the sign
 * bit of state, and re-enters fetchVendorList.
 */
package unnamed

class FetchVendorListContinuation(
    val repository: VendorListFetcher,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var anchor: VendorListFetcher? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(objectResult: Any?): Any? {
        result = objectResult
        state = state or Int.MIN_VALUE
        return repository.fetchVendorList(this)
    }
}
