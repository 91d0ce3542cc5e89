/*
 * State object for resuming saveImageToDeviceQOrMore. Resuming stores the result, sets the
 * Int.MIN_VALUE bit of label, and calls that method again with this continuation.
 */
package unnamed

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment

internal class GalleryImageSaveContinuation(
    val galleryFragment: ClassifiedGalleryFragment,
    completion: ContinuationBase?
) : ContinuationBase(completion) {

    var string: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        val i = label or Int.MIN_VALUE
        label = i
        return galleryFragment.saveImageToDeviceQOrMore(null, null, this)
    }
}
