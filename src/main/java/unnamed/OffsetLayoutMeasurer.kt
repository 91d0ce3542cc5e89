/*
 * Positions a popup relative to its anchor. The offset read from offsetSource is added to the
 * anchor's top-left corner, and each axis is then fitted by PopupAlign.position; only the
 * horizontal axis depends on layout direction. calculatePosition invokes offsetSource as a
 * function returning a PackedOffset.
 */
package unnamed

import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper
import com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback

class OffsetLayoutMeasurer : PopupPositioner {
    val offsetSource: Any

    constructor(wrapper: HsdpDeepLinkServiceWrapper, callback: IHsdpPrewarmServiceCallback) {
        offsetSource = callback
    }

    constructor(offsetSource: () -> Any?) {
        this.offsetSource = offsetSource
    }

    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long,
    ): Long {
        // Offsets and sizes are packed as two 32-bit values: x/width high, y/height low
        val baseOffset = ((offsetSource as () -> Any?)() as PackedOffset).packed
        // Example: a packed offset with x 5 and y 7 on an anchor at left 100, top 40 gives layoutX
        // 105 and layoutY 47.
        val layoutX = anchorBounds.left + (baseOffset shr 32).toInt()
        val posX = PopupAlign.position(
            layoutDirection == Direction.Ltr,
            layoutX,
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
        )
        val layoutY = anchorBounds.top + (baseOffset and 0xffffffffL).toInt()
        // The vertical axis always passes true, so it ignores layout direction.
        val posY = PopupAlign.position(
            true,
            layoutY,
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
        )
        // Masking posY keeps a negative y from filling the high 32 bits that hold posX.
        return (posY.toLong() and 0xffffffffL) or (posX.toLong() shl 32)
    }
}
