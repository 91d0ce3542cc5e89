/*
 * Stores the suspended state of tryToSetImageSVG. On resumption it records the result, sets
 * label's sign bit and calls back in with null arguments and this object.
 */
package unnamed

import kotlin.coroutines.Continuation

class TryToSetImageSvgContinuation(
    private val owner: UCImageView,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var imageView: UCImageView? = null
    var svgUrl: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val h = UCImageView.h
        return owner.tryToSetImageSVG(null, null, this)
    }
}
