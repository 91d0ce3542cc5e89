/*
 * Resumption state for readByteString, holding the source buffer, the resumed result and a label.
 */
package unnamed

class ReadByteStringContinuation(completion: Continuation2?) : ContinuationImpl(completion) {

    var source: Buffer2? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label before re-entering readByteString with this continuation.
        label = label or Int.MIN_VALUE
        return CallFactoryNetworkClientKt.readByteString(null, this)
    }

}
