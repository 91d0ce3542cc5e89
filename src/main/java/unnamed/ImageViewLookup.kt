/*
 * Supplies the image view with id ucControllerIdCopy from the host view, looking it up again on
 * every invoke call.
 */
package unnamed

import com.usercentrics.sdk.ui.components.UCImageView
import kotlin.jvm.internal.Lambda

internal class ImageViewLookup(private val view: HostView<*>) : Lambda<UCImageView>(0), Supplier2 {
    override fun invoke(): UCImageView {
        return view.findViewById(
            R.id.ucControllerIdCopy
        )
    }
}
