/*
 * Holds seven text layout parameters, creates a TextLayoutNode from them, and on update diffs them
 * against the node. Changed values are copied in, and the node's layoutCache is refreshed when
 * text or layout inputs differ. When the node is attached, semantics, measurement and drawing are
 * invalidated only as the changes require. equals and hashCode cover the same seven fields.
 */
package unnamed

internal class TextLayoutElement(
    private val text: String,
    private val style: Typography,
    private val fontFamilyResolver: FontFamilies.FontResolver,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
) : NodeElement<TextLayoutNode>() {

    override fun create(): TextLayoutNode = TextLayoutNode().also { node ->
        node.text = text
        node.style = style
        node.fontFamilyResolver = fontFamilyResolver
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
    }

    override fun TextLayoutNode.update() {
        // Inside this extension, this is the node, so the element needs an explicit alias.
        val element = this@TextLayoutElement
        // only attributes that affect drawing, compared when the style instance changed
        val drawChanged = element.style !== this.style &&
            !element.style.spanStyle.hasSameDrawAttributes(this.style.spanStyle)
        // Clears textSubstitution and returns true only when the text actually differs.
        val textChanged = updateText(element.text)
        // This must be computed before the next line assigns the style, or both sides would
        // already match.
        val relayoutNeeded = this.style.hasSameLayoutAttributes(element.style) == false
        this.style = element.style

        // A change to either bound copies both.
        val minmaxChanged = this.minLines != element.minLines || this.maxLines != element.maxLines
        if (minmaxChanged) {
            this.minLines = element.minLines
            this.maxLines = element.maxLines
        }
        val softWrapChanged = this.softWrap != element.softWrap
        if (softWrapChanged) {
            this.softWrap = element.softWrap
        }
        val resolverChanged = this.fontFamilyResolver != element.fontFamilyResolver
        if (resolverChanged) {
            this.fontFamilyResolver = element.fontFamilyResolver
        }
        val overflowChanged = this.overflow != element.overflow
        if (overflowChanged) {
            this.overflow = element.overflow
        }
        val layoutChanged = relayoutNeeded || minmaxChanged || softWrapChanged || resolverChanged || overflowChanged

        // The cache receives the full current set, not only the fields that changed.
        if (textChanged || layoutChanged) {
            val cache = layoutCache
            cache.text = this.text
            cache.style = this.style
            cache.fontFamilyResolver = this.fontFamilyResolver
            cache.overflow = this.overflow
            cache.softWrap = this.softWrap
            cache.maxLines = this.maxLines
            cache.minLines = this.minLines
            // push a new entry onto the packed change bits
            cache.changeBits = cache.changeBits shl 2 or 2L
            // Starting from changeBits = 2, the shift-and-or above gives 10 (binary 1010), and the
            // highest bits fall off a Long.
            cache.invalidate()
        }

        // A detached node only has its state and cache updated; the invalidations below go through
        // the attached layout node.
        if (isAttached) {
            // A draw-only change touches semantics only when a semantics layout result already
            // exists.
            if (textChanged || (drawChanged && semanticsLayoutResult != null)) {
                requireLayoutNode().invalidateSemantics()
            }
            if (textChanged || layoutChanged) {
                requireLayoutNode().invalidateMeasurements()
                invalidateDraw()
            }
            // Draw-only changes repaint without remeasuring.
            if (drawChanged) {
                invalidateDraw()
            }
        }
    }

    private fun TextLayoutNode.updateText(newText: String): Boolean {
        if (this.text == newText) return false
        this.text = newText
        this.textSubstitution = null
        return true
    }

    /**
     * The fields compared here are exactly those hashed below, so equal elements hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutElement) return false

        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        // Int fields are added as they are; softWrap goes in through its hashCode.
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        // no further fields; the final multiply is still applied
        result = 31 * result
        return result
    }
}
