/*
 * Paints each paragraph in list order, stacking them top to bottom.
 */
package unnamed

import androidx.compose.ui.util.fastForEach

fun DrawChildren(
    holder: ParagraphHolder,
    canvas: Canvas,
    drawParams: DrawParams,
    alpha: Float,
    style: DrawStyle,
    brush: Brush,
    layoutHelper: LayoutHelper,
) {
    holder.paragraphInfoList.fastForEach { info ->
        info.paragraph.paint(
            canvas,
            drawParams,
            alpha,
            style,
            brush,
            layoutHelper
        )
        // Shifts the canvas down by this paragraph's height so the next one starts beneath it; the
        // shift is never undone.
        canvas.translate(0f, info.paragraph.height)
    }
}
