/*
 * Holds the suspended state of the image view's download call. On resumption it stores the result,
 * sets the sign bit of labelBits and re-enters owner.d, passing itself as the continuation.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCImageView

class ImageDownloadContinuation(
    val owner: UCImageView,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var imageView: UCImageView? = null
    var url: String? = null
    var result: Any? = null
    var error: Throwable? = null
    var data: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.data = result
        labelBits = labelBits or Int.MIN_VALUE
        UCImageView.h
        return owner.d(null, this)
    }
}
