/*
 * Computes the primary or secondary horizontal position of a character offset and keeps only the
 * last result in a one-entry cache.
 */
package unnamed

class LineCursor(val layout: TextLayoutWrapper) {

    var cachedKey: Int = -1

    var cachedValue: Float = 0f

    fun get(charOffset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        var atEdge = false
        val textLayout = this.layout
        // Line-edge detection runs only for upstream lookups; downstream lookups always use the
        // not-at-edge slots.
        if (upstream) {
            val boundaryLine = WebDarkModeHelper.findBoundaryLine(textLayout.layout, charOffset, upstream)
            if (charOffset == textLayout.layout.getLineStart(boundaryLine) || charOffset == textLayout.getLineEnd(boundaryLine)) {
                atEdge = true
            }
        }
        // four cache slots per offset: primary/secondary, at line edge or not
        val lineIndex = (charOffset * 4) + (if (primary) (if (atEdge) 0 else 1) else (if (atEdge) 2 else 3))
        if (this.cachedKey == lineIndex) {
            return this.cachedValue
        }
        val offset = if (primary) textLayout.getPrimaryHorizontal(charOffset, upstream) else textLayout.getSecondaryHorizontal(charOffset, upstream)
        // With cache false the stored entry is still read but is not replaced.
        if (cache) {
            this.cachedKey = lineIndex
            this.cachedValue = offset
        }
        return offset
    }
}
