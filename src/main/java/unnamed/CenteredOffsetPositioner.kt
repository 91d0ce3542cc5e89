/*
 * Places content beside an anchor rectangle, centered horizontally and above it when it fits;
 * sizes and the result pack x or width in the high 32 bits and y or height in the low 32.
 */
package unnamed

class CenteredOffsetPositioner(val offset: Int) : OffsetPositioner {
    override fun computePosition(
        anchorBounds: IntRectLike,
        windowSize: Long,
        layoutDirection: LayoutDirectionKind,
        contentSize: Long
    ): Long {
        val contentWidth = (contentSize shr 32).toInt()
        var x = anchorBounds.left
        val centered = (anchorBounds.right - anchorBounds.left - contentWidth) / 2 + anchorBounds.left
        // With an anchor spanning 100 to 200 and a width of 50, centered is 125; a negative value
        // keeps the anchor's left edge, and one that runs past the window's right edge
        // right-aligns the content to the anchor.
        if (centered >= 0)
            x = if (centered + contentWidth > (windowSize shr 32).toInt()) anchorBounds.right - contentWidth
            else centered
        var y1 = anchorBounds.top - (contentSize and 0xffffffffL).toInt() - this.offset
        if (y1 < 0) y1 = anchorBounds.bottom + this.offset
        return x.toLong() shl 32 or (y1.toLong() and 0xffffffffL)
    }
}
