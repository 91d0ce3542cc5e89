/*
 * Builds a CursorAnchorInfo from the stored text field value, offset mapping, layout result and
 * two rectangles, and sends it to the input method manager. Callers set the nullable fields and
 * the four show and include switches. sendCursorAnchorInfo does nothing unless the manager is
 * active for the view and every field is set. It then maps coordinates to the screen through a
 * reused matrix and adds the selection, an optional insertion marker, optional per-character
 * composition bounds and, on newer API levels, editor and line bounds. A completed send clears
 * dirty.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo

internal class CursorAnchorInfoUpdater(
    val inputOwner: TextInputSessionHost,
    val inputMethodHost: InputMethodHost
) {
    val lock = Any()
    /**
     * Reused on every send; reset() at the start of each build drops what the previous call added.
     */
    val builder = CursorAnchorInfo.Builder()
    /**
     * Filled by the coordinate transforms, then copied into matrix before each send.
     */
    val matrixValues = FloatMatrixUtils.create()
    val matrix = Matrix()

    var started = false

    /**
     * Cleared at the end of a completed send and left unchanged when sendCursorAnchorInfo returns
     * early.
     */
    var dirty = false

    /**
     * Gates the insertion marker; a negative selection start adds no marker even when this is set.
     */
    var showInsertionMarker = false

    /**
     * Gates the composing text and the per-character bounds.
     */
    var showComposition = false

    /**
     * Editor bounds are added only when this is set and the API level is 33 or higher.
     */
    var includeBounds = false

    /**
     * Visible line bounds are added only when this is set and the API level is 34 or higher.
     */
    var includeFlags = false

    var textFieldValue: TextFieldValue? = null
    var offsetMapping: DensityConverter? = null
    var textLayoutResult: TextLayoutResult? = null
    /**
     * Rectangle used for every visibility test on the marker and on composed characters.
     */
    var innerBounds: CalculationResult? = null
    /**
     * Read as decorationBoxBounds: its top-left corner offsets the matrix, and it is sent as the
     * editor bounds.
     */
    var cursorRect: CalculationResult? = null

    fun sendCursorAnchorInfo() {
        val call = inputMethodHost
        val imm = call.getInputMethodManager()
        val view = call.view
        val state = textFieldValue
        val offsetMapping = offsetMapping
        val textLayoutResult = textLayoutResult
        val innerTextFieldBounds = innerBounds
        val decorationBoxBounds = cursorRect
        // An inactive manager or any missing input skips the send, and in that case dirty stays as
        // it was.
        if (!imm.isActive(view) || state == null || offsetMapping == null ||
            textLayoutResult == null || innerTextFieldBounds == null || decorationBoxBounds == null
        ) {
            return
        }

        val matrixValues = matrixValues
        // matrixValues is a shared field, so it must go back to identity before this call's
        // transforms are applied.
        FloatMatrixUtils.resetToIdentity(matrixValues)
        val globalParent = inputOwner.coordinatesOwner.getLayoutCoordinates()
        // Only an attached parent contributes its transform to the matrix.
        if (globalParent != null && globalParent.isAttached()) {
            globalParent.transformToScreen(matrixValues)
        }
        // Offsets the matrix by the negated top-left corner of decorationBoxBounds.
        FloatMatrixUtils.translate(matrixValues, -decorationBoxBounds.left, -decorationBoxBounds.top)
        val matrix = matrix
        MatrixSetter.setFrom(matrix, matrixValues)
        val selection = state.selection
        val selectionStart = Density.start(selection)
        builder.reset()
        builder.setMatrix(matrix)
        builder.setSelectionRange(selectionStart, Density.end(selection))
        if (showInsertionMarker && selectionStart >= 0) {
            // Selection offsets refer to the original text, but the layout uses transformed
            // offsets, so the anchor is mapped first.
            val anchor = offsetMapping.originalToTransformed(selectionStart)
            val cursorRect = textLayoutResult.getCursorRect(anchor)
            // Horizontal marker position kept within the layout width
            val markerX = CoercionUtils.coerceIn(cursorRect.left, 0f, (textLayoutResult.size shr 32).toInt().toFloat())
            val cursorRectInScreen = CursorRectHelper.contains(innerTextFieldBounds, markerX, cursorRect.top)
            val cursorRectBoundsInScreen = CursorRectHelper.contains(innerTextFieldBounds, markerX, cursorRect.bottom)
            // The marker counts as visible if its top or its bottom point lies inside innerBounds.
            // It counts as fully shown only if both do; otherwise the invisible-region flag is
            // also set.
            val isTopHandleVisible = cursorRectInScreen || cursorRectBoundsInScreen
            val isBottomHandleVisible = cursorRectInScreen && cursorRectBoundsInScreen
            val isRtl = textLayoutResult.getDirection(anchor) == ResolvedTextDirection.Rtl
            val insertionMarkerFlags = (
                    if (isTopHandleVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                    ) or (
                    if (!isBottomHandleVisible) CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION else 0
                    ) or (
                    if (isRtl) CursorAnchorInfo.FLAG_IS_RTL else 0
                    )
            builder.setInsertionMarkerLocation(
                markerX, cursorRect.top, cursorRect.bottom,
                cursorRect.bottom, insertionMarkerFlags
            )
        }

        if (showComposition) {
            val compositionStart = state.composition
                ?.let { Density.start(it.packedValue) } ?: -1
            val compositionEnd = state.composition
                ?.let { Density.end(it.packedValue) } ?: -1

            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(
                    compositionStart,
                    state.annotatedString.text.subSequence(compositionStart, compositionEnd)
                )

                val topIndex = offsetMapping.originalToTransformed(compositionStart)
                val bottomIndex = offsetMapping.originalToTransformed(compositionEnd)
                // Four values per character: left, top, right, bottom
                var rectArray = FloatArray((bottomIndex - topIndex) * 4)
                textLayoutResult.multiParagraph.fillBoundingBoxes(PointPacker.pack(topIndex, bottomIndex), rectArray)
                var index = compositionStart
                while (index < compositionEnd) {
                    val transformedIndex = offsetMapping.originalToTransformed(index)
                    // Each original index is found through its transformed offset. Transformed
                    // offset 4 with topIndex 2 reads floats 8 to 11.
                    val arrayIndex = (transformedIndex - topIndex) * 4
                    val left = rectArray[arrayIndex]
                    val top = rectArray[arrayIndex + 1]
                    val right = rectArray[arrayIndex + 2]
                    val bottom = rectArray[arrayIndex + 3]
                    var flags = 0
                    // Strict overlap between the character box and innerBounds marks part of the
                    // character as visible.
                    flags = flags or (
                            if (innerTextFieldBounds.left < right && left < innerTextFieldBounds.right &&
                                innerTextFieldBounds.top < bottom && top < innerTextFieldBounds.bottom
                            ) {
                                CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                            } else {
                                0
                            }
                            )

                    // A top-left or bottom-right corner outside innerBounds marks part of the
                    // character as hidden, so one box can carry both flags.
                    flags = flags or (
                            if (!CursorRectHelper.contains(innerTextFieldBounds, left, top) ||
                                !CursorRectHelper.contains(innerTextFieldBounds, right, bottom)
                            ) {
                                CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                            } else {
                                0
                            }
                            )

                    flags = flags or (
                            if (textLayoutResult.getDirection(transformedIndex) == ResolvedTextDirection.Rtl) {
                                CursorAnchorInfo.FLAG_IS_RTL
                            } else {
                                0
                            }
                            )
                    builder.addCharacterBounds(index, left, top, right, bottom, flags)
                    index += 1
                }
            }
        }

        if (Build.VERSION.SDK_INT >= 33 && includeBounds) {
            Api33Helper.setEditorBounds(builder, decorationBoxBounds)
        }

        if (Build.VERSION.SDK_INT >= 34 && includeFlags) {
            Api34Helper.addVisibleLineBounds(builder, textLayoutResult, innerTextFieldBounds)
        }

        val info = builder.build()
        call.getInputMethodManager().updateCursorAnchorInfo(view, info)
        dirty = false
    }
}
