package unnamed

suspend fun focusCursor(
    focusRect: ViewRequester,
    value: FieldValue,
    state: Presenter2,
    layoutResultHolder: LayoutResultHolder,
    offsetMapping: DensityConverter
) {
    val textDelegate = state.textDelegate
    val layoutResult = layoutResultHolder.value

    // Uses the larger selection end, so with a selection the far end is scrolled into view.
    val selectionEnd = TextRanges.max(value.selection)
    val offset = offsetMapping.originalToTransformed(selectionEnd)
    // Box of the character at the cursor, of the last character when the cursor is at the end,
    // or a default-sized box when the text is empty.

    val rect = if (offset >= layoutResult.layoutInput.text.text.length) {
        // At the end of non-empty text the last character's box stands in for the cursor.
        if (offset != 0) {
            layoutResult.getBoundingBox(offset - 1)
        } else {
            val defaultSize = DefaultTextSizes.compute(
                textDelegate.style,
                textDelegate.density,
                textDelegate.fontFamilyResolver
            )
            // Height is the low 32 bits of the packed size, used for a 1-pixel-wide box at the
            // origin.
            val height = (defaultSize and 0xffffffffL).toInt()
            Marker3(0.0f, 0.0f, 1.0f, height.toFloat())
        }
    } else {
        layoutResult.getBoundingBox(offset)
    }

    focusRect.bringIntoView(rect)
}
