/*
 * Copies the selected text to the clipboard when there is a non-collapsed selection. With
 * cancelSelection, it first collapses the selection to its end and hides the handles, before the
 * clip is set.
 */
package unnamed

suspend fun copySelection(
    manager: TextSelectionManager,
    cancelSelection: Boolean,
) {
    val selectedText = if (!Density.isCollapsed(manager.value().selection)) {
        val text = SelectedText.of(manager.value())
        if (cancelSelection) {
            val end = Density.getEnd(manager.value().selection)
            // The text is kept and only the range changes, so the cursor lands where the selection
            // ended.
            val newValue = TextSelectionManager.createValue(
                manager.value().text,
                TextRangeFactory.create(end, end),
            )
            manager.onValueChange.invoke(newValue)
            manager.setHandleState(SelectionHandleKind.None)
        }
        text
    } else {
        null
    }

    // A collapsed selection leaves the clipboard untouched.
    if (selectedText == null) return

    // When there is no clipboard, the selection may still have been collapsed, but nothing is
    // copied.
    manager.clipboard?.let { clipboard ->
        val clipEntry = ClipEntries.of(selectedText)
        clipboard.setClip(clipEntry)
    }
}
