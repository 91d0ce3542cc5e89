/*
 * Holds a text field's core state as twelve immutable values and applies it to a CalculationHolder
 * node. create builds a fresh node from these values. update copies them onto an existing node,
 * refreshes its layout manager and moves the toolbar requester to the node's toolbar. It then
 * cancels or restarts work depending on attachment and focus, and invalidates the node when a
 * referenced state object changed. equals and hashCode cover the same twelve values.
 */
package unnamed

internal class TextFieldCoreModifier(
    val isFocused: Boolean,
    val isDragHovered: Boolean,
    val isTouchDragInProgress: Boolean,
    val textLayoutState: TextLayoutState,
    val textFieldState: TextFieldState,
    val textFieldSelectionState: LazyHolder,
    val cursorBrush: BrushType,
    val writeable: Boolean,
    val scrollState: ScrollController,
    val orientation: Orientation,
    val toolbarRequester: ToolbarRequester,
    val platformSelectionBehaviors: PlatformSelectionBehaviors?
) : NodeElement<CalculationHolder>() {

    /**
     * Builds a new node from all twelve values; update is what keeps an existing node in step
     * later.
     */
    override fun create(): CalculationHolder {
        return CalculationHolder(
            isFocused = isFocused,
            isDragHovered = isDragHovered,
            isTouchDragInProgress = isTouchDragInProgress,
            textLayoutState = textLayoutState,
            textFieldState = textFieldState,
            textFieldSelectionState = textFieldSelectionState,
            cursorBrush = cursorBrush,
            writeable = writeable,
            scrollState = scrollState,
            orientation = orientation,
            toolbarRequester = toolbarRequester,
            platformSelectionBehaviors = platformSelectionBehaviors
        )
    }

    /**
     * Old values are read before any assignment because the refresh and invalidation checks below
     * compare them with the new ones.
     */
    override fun update(node: CalculationHolder) {
        val isAttached = node.isAttached
        val oldIsFocused = node.isFocused
        val oldTextFieldState = node.textFieldState
        val oldTextLayoutState = node.textLayoutState
        val oldTextFieldSelectionState = node.textFieldSelectionState
        val oldScrollState = node.scrollState
        node.isFocused = isFocused
        // The focus flag goes onto the new selection state object, not the one the node held
        // before.
        textFieldSelectionState.focusFlag = isFocused
        node.isDragHovered = isDragHovered
        node.textLayoutState = textLayoutState
        node.textFieldState = textFieldState
        node.textFieldSelectionState = textFieldSelectionState
        node.cursorBrush = cursorBrush
        node.writeable = writeable
        node.scrollState = scrollState
        node.orientation = orientation
        node.toolbarRequester = toolbarRequester
        node.platformSelectionBehaviors = platformSelectionBehaviors
        // Visibility is true if any of focus, drag hover or touch drag holds; for example,
        // unfocused but drag-hovered gives true. isTouchDragInProgress is used only here in
        // update.
        node.textLayoutManager.update(
            textFieldState = node.textFieldState,
            textFieldSelectionState = node.textFieldSelectionState,
            textLayoutState = node.textLayoutState,
            visible = isFocused || isDragHovered || isTouchDragInProgress
        )
        node.toolbarNode.let { toolbarNode ->
            val oldRequester = toolbarNode.toolbarRequester
            // The old requester is detached before the new one is attached; if both are the same
            // object, the reverse order would leave its host null.
            oldRequester.host = null
            toolbarNode.toolbarRequester = toolbarRequester.also { it.host = toolbarNode }
            // State follows the toolbar node's attachment, not the text field node's.
            toolbarRequester.state =
                if (toolbarNode.isAttached) ToolbarHostState.Attached else ToolbarHostState.Detached
        }
        // A detached node has its pending job and the job in jobHolder cancelled, and getAndSet
        // takes that job out so it is cancelled only once. An attached node refreshes when it was
        // not focused before or its state object was replaced. For example, a node that was
        // focused before, keeps the same state and stays attached is not refreshed.
        if (!node.isAttached) {
            node.pendingJob?.cancel(null)
            node.pendingJob = null
            val oldJobHolder = node.jobHolder
            oldJobHolder?.jobRef?.getAndSet(null)?.cancel(null)
        } else if (!oldIsFocused || oldTextFieldState != textFieldState || !isAttached) {
            node.refresh()
        }
        // Only these four object changes invalidate the node; a new brush, orientation or flag
        // alone does not.
        if (oldTextFieldState != textFieldState || oldTextLayoutState != textLayoutState ||
            oldTextFieldSelectionState != textFieldSelectionState || oldScrollState != scrollState) {
            NodeInvalidator.of(node).invalidate()
        }
    }

    /**
     * Compares the same twelve values that hashCode mixes, so equal instances hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldCoreModifier) return false
        if (this.isFocused != other.isFocused) return false
        if (this.isDragHovered != other.isDragHovered) return false
        if (this.isTouchDragInProgress != other.isTouchDragInProgress) return false
        if (this.textLayoutState != other.textLayoutState) return false
        if (this.textFieldState != other.textFieldState) return false
        if (this.textFieldSelectionState != other.textFieldSelectionState) return false
        if (this.cursorBrush != other.cursorBrush) return false
        if (this.writeable != other.writeable) return false
        if (this.scrollState != other.scrollState) return false
        if (this.orientation != other.orientation) return false
        if (this.toolbarRequester != other.toolbarRequester) return false
        if (this.platformSelectionBehaviors != other.platformSelectionBehaviors) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + isTouchDragInProgress.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        // A null platformSelectionBehaviors contributes 0.
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldCoreModifier(" +
                "isFocused=$isFocused, " +
                "isDragHovered=$isDragHovered, " +
                "isTouchDragInProgress=$isTouchDragInProgress, " +
                "textLayoutState=$textLayoutState, " +
                "textFieldState=$textFieldState, " +
                "textFieldSelectionState=$textFieldSelectionState, " +
                "cursorBrush=$cursorBrush, " +
                "writeable=$writeable, " +
                "scrollState=$scrollState, " +
                "orientation=$orientation, " +
                "toolbarRequester=$toolbarRequester, " +
                "platformSelectionBehaviors=$platformSelectionBehaviors)"
    }
}
