/*
 * Drives dragging of the text cursor handle in a TextFieldState. onRequest records the start
 * position in layout coordinates and resets the distance. onSeek adds each offset to that distance
 * and moves the collapsed selection to the text offset at the resulting position. onPause and
 * onStop clear the dragging handle and position. onRequest must come first, because onSeek builds
 * on dragBeginPosition and dragTotalDistance.
 */
package unnamed

class SelectionDragObserver(val controller: TextFieldState) : PlaybackListener {
    override fun onStart() {
    }

    override fun onRequest(startPoint: Long, callback: Callback) {
        val handlePosition = HandleCoordinates.adjust(controller.getHandlePosition(true))
        // Without a layout result the drag does not start and no controller state is written.
        val layoutResult = controller.layoutState?.getLayoutResult() ?: return
        val beginPosition = layoutResult.toInnerPosition(handlePosition)
        controller.dragBeginPosition = beginPosition
        controller.setCurrentDragPosition(PointOffset(beginPosition))
        // Resets the accumulated distance so that onSeek measures from this start point.
        controller.dragTotalDistance = 0L
        controller.setDraggingHandle(DragHandle.Cursor)
        controller.updateFloatingToolbar(false)
    }

    override fun onPause() {
        controller.setDraggingHandle(null)
        controller.setCurrentDragPosition(null)
    }

    override fun onSeek(offset: Long) {
        // Distance is accumulated even when layout is missing, so later seeks still include this
        // movement.
        controller.dragTotalDistance = PointOffset.plus(controller.dragTotalDistance, offset)
        val layoutResult = controller.layoutState?.getLayoutResult() ?: return
        val dragPosition = PointOffset.plus(controller.dragBeginPosition, controller.dragTotalDistance)
        controller.setCurrentDragPosition(PointOffset(dragPosition))
        val offsetMapping = controller.offsetMapping
        // Non-null here because it was set just above.
        val currentPosition = controller.getCurrentDragPosition()!!
        // The offset is found in the layout's transformed text, then mapped back to an
        // original-text offset before it becomes the selection.
        val textOffset = offsetMapping.transformedToOriginal(
            layoutResult.getOffsetForPosition(currentPosition.packedValue, true)
        )
        // Dragging the cursor keeps the selection collapsed at one offset
        val newSelection = TextRanges.pack(textOffset, textOffset)
        // Only a changed selection fires haptics, onValueChange and the previousSelection update.
        // For example, a drag still inside offset 5 yields pack(5, 5) again and does nothing.
        if (!SelectionRange.areEqual(newSelection, controller.getFieldValue().selection)) {
            val layoutState = controller.layoutState
            // Haptics fire when there is no layout state or when touch mode is on.
            if (layoutState == null || layoutState.touchModeState.value as Boolean) {
                controller.hapticFeedback?.perform(9)
            }
            controller.onValueChange.invoke(
                TextFieldState.createTextFieldValue(controller.getFieldValue().text, newSelection)
            )
            controller.previousSelection = SelectionRange(newSelection)
        }
    }

    override fun onCancel() {
    }

    override fun onStop() {
        controller.setDraggingHandle(null)
        controller.setCurrentDragPosition(null)
    }
}
