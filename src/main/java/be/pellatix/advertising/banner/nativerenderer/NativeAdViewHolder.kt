/*
 * Groups a native ad view with its foreground event filter and image loader.
 */
package be.pellatix.advertising.banner.nativerenderer

import android.util.Size
import android.view.View
import unnamed.ForegroundEventFilter
import unnamed.ImageLoader

class NativeAdViewHolder(
    val view: View,
    val tracker: ForegroundEventFilter,
    val imageLoader: ImageLoader,
) {
    /**
     * Null until a caller assigns it.
     */
    var size: Size? = null

    companion object
}
