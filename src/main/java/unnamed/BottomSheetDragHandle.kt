/*
 * Draws a bottom-sheet drag handle as a Surface with the given shape and color, padded vertically
 * and labelled with a localized content description for accessibility.
 */
package unnamed

import androidx.compose.runtime.Composable

object BottomSheetDragHandle {
    const val handleWidth = 640f
    const val handleHeight = 56f

    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        widthDp: Float = SheetTokens.dragHandleWidth,
        elevationDp: Float = SheetTokens.dragHandleHeight,
        shape: Shape =
            LocalShape.current.bottomSheet,
        color: Long =
            tokenColor(SheetTokens.dragHandleColor),
    ) {
        val dragHandleDescription =
            localizedString(Material3StringIds.m3c_bottom_sheet_drag_handle_description)
        Surface(
            modifier =
                modifier
                    .padding(vertical = 22f)
                    .semantics(false) { contentDescription = dragHandleDescription },
            shape = shape,
            color = color,
        ) {
            // The inner Box sets the handle's size, widthDp by elevationDp, so the Surface's size
            // comes from this Box plus the padding.
            Box(Modifier.size(widthDp, elevationDp))
        }
    }

    val handleOffset = 125f
}
