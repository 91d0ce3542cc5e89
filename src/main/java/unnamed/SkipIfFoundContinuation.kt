/*
 * Holds the reader and result across a suspension of skipIfFoundReadCount, marking itself resumed
 * with the flags' sign bit before re-entering.
 */
package unnamed

class SkipIfFoundContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var reader: ByteReader? = null
    var result: Any? = null
    var continuationFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        continuationFlags = continuationFlags or Int.MIN_VALUE
        return skipIfFoundReadCount(null, null,  this)
    }
}
