/*
 * Carries text, style, font resolver, line and overflow settings, placeholders, callbacks and a
 * selection controller into a TextNode. createNode builds the node from all of them. updateNode
 * pushes them into the node's delegate, collects draw, text, layout and callback change flags, and
 * hands the four flags to doInvalidations. It then rebinds the selection controller and requests
 * remeasurement.
 */
package unnamed

class TextNodeElement(
    val text: AccountInfo,
    val style: Typography,
    val fontFamilyResolver: FontFamilies.FontResolver,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<AccountInfo.Placeholder<AnnotationSpan>>?,
    val onPlaceholdersLayout: ((List<CalculationResult>) -> Unit)?,
    val selectionController: SelectionController?,
) : NodeElement<TextNode>() {
    override fun createNode(): TextNode = TextNode(
        text = text,
        style = style,
        fontFamilyResolver = fontFamilyResolver,
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        placeholders = placeholders,
        onPlaceholdersLayout = onPlaceholdersLayout,
        selectionController = selectionController,
    )

    override fun updateNode(node: TextNode) {
        val delegate = node.delegate
        val currentStyle = delegate.style
        // drawChanged is true only when the style is a different instance and its span style's
        // draw attributes differ. The same instance short-circuits to false.
        val drawChanged = if (style !== currentStyle) {
            !style.spanStyle.hasSameDrawAttributes(currentStyle.spanStyle)
        } else {
            false
        }
        // Each update call returns a change flag. All four flags are gathered before
        // doInvalidations runs, so it receives every change at once.
        val textChanged = delegate.updateText(text)
        val layoutChanged = node.delegate.updateLayoutArgs(
            style,
            placeholders,
            minLines,
            maxLines,
            softWrap,
            fontFamilyResolver,
            overflow,
        )
        delegate.doInvalidations(
            drawChanged,
            textChanged,
            layoutChanged,
            delegate.updateCallbacks(onTextLayout, onPlaceholdersLayout, selectionController, null),
        )
        if (node.isSelectionChanged && selectionController != node.selectionController) {
            // A different controller arrives while the selection state is set: release the previous one.
            node.selectionController?.release()
        }

        // Copies the incoming controller's style with the node's current layout scope.
        if (selectionController != null) {
            selectionController.style = selectionController.style.copy(scope = node.getLayoutScope())
        }

        // The controller is assigned only after the release check, because that check compares
        // against the controller the node still holds.
        node.selectionController = selectionController

        // Requests remeasurement of the owning layout node on every update, whatever the flags
        // say.
        LayoutNodes.nodeOf(node).invalidateMeasurement()
    }

    /**
     * Mixes all eleven properties with the multiplier 31. A null callback, list or controller
     * contributes 0. The final factor 961 is 31 times 31.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + onTextLayout.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + placeholders.hashCode()
        result = 31 * result + onPlaceholdersLayout.hashCode()
        result = 31 * result + selectionController.hashCode()
        return 961 * result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The two callbacks are compared by reference and everything else with equals. A new
        // lambda instance with the same body therefore makes the elements unequal.
        return other is TextNodeElement &&
                text == other.text &&
                style == other.style &&
                placeholders == other.placeholders &&
                fontFamilyResolver == other.fontFamilyResolver &&
                onTextLayout === other.onTextLayout &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                onPlaceholdersLayout === other.onPlaceholdersLayout &&
                selectionController == other.selectionController
    }
}
