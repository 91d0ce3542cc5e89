/*
 * Continuation for RealImageLoader.execute: its fields keep state across suspensions, and resuming
 * stores the result, sets label's sign bit and re-enters execute with itself.
 */
package unnamed

class ExecuteContinuation3(
    @JvmField val loader: RealImageLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var delegate: tcd? = null
    @JvmField var request: pl7? = null
    @JvmField var listener: eo5? = null
    @JvmField var image: jk7? = null
    @JvmField var type: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return loader.execute(null, 0, this)
    }
}
