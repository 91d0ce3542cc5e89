/*
 * Edits EditableText in two ways: deleteRange removes a span and turns the shifted selection into
 * a composition range, while replaceText writes only the differing middle of a replacement and
 * then moves the cursor.
 */
package unnamed

public fun deleteRange(editable: EditableText, start: Int, end: Int) {
    editable.ignoreChanges = false
    val selection = editable.selection
    // Start and end may arrive in either order.
    val min = minOf(start, end)
    val max = maxOf(start, end)

    editable.replace(min, max, "")
    if (selection != null) {
        val targetSelection = shiftRange(min, max, 0, selection.packedValue)
        if (isCollapsed(targetSelection)) {
            editable.clearComposition(null)
        } else {
            editable.setCompositionRange(getStart(targetSelection), getEnd(targetSelection), null)
        }
    }
}

public fun replaceText(editable: EditableText, start: Int, end: Int, sequence: CharSequence) {
    val editableText = editable.text

    var max = maxOf(start, end)
    val min = minOf(start, end)
    var currentStart = min

    // Skip the common prefix and suffix so only the changed part is replaced.
    var prefixIndex = 0
    // For "abcd" with range 0..4 and "abXd", the prefix step skips "ab", giving currentStart 2 and
    // prefixIndex 2.
    while (currentStart < max && prefixIndex < sequence.length && sequence[prefixIndex] == editableText[currentStart]) {
        prefixIndex++
        currentStart++
    }

    var suffixIndex = sequence.length
    // Continuing the example, "d" matches, giving max 3 and suffixIndex 3, so only (2, 3, "X") is
    // applied.
    while (max > currentStart && suffixIndex > prefixIndex && sequence[suffixIndex - 1] == editableText[max - 1]) {
        suffixIndex--
        max--
    }

    // Both ranges are empty, so the text is unchanged and only the composition is cleared.
    if (currentStart == max && prefixIndex == suffixIndex) {
        editable.clearComposition(null)
        editable.setComposition = null
    } else {
        val inputText = if (prefixIndex == 0 && suffixIndex == sequence.length) {
            sequence
        } else {
            sequence.subSequence(prefixIndex, suffixIndex)
        }
        editable.applyReplace(currentStart, max, inputText)
    }

    // The cursor uses the full sequence length, not the trimmed part, so in the example it lands
    // at 0 + 4 = 4.
    val newContext = (min + sequence.length).let { pack(it, it) }
    editable.setSelection(newContext)
}
