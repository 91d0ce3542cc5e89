/*
 * Draws a vertical line one dp wide over the full available height. It is inset by the line's
 * padding and drawn in the line's color.
 */
package unnamed

import androidx.compose.runtime.Composable
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel

/**
 * Composable rendering a [NativeAdModel.Line] object.
 */
internal class NativeAdLineComposable(val line: NativeAdModel.Line) : ComposableSlot() {

    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        val color = line.color.toComposeColor()
        Canvas(
            modifier
                .padding(
                    line.padding.start.dp,
                    line.padding.top.dp,
                    line.padding.end.dp,
                    line.padding.bottom.dp,
                )
                .width(1f.dp)
                .fillMaxHeight(),
        ) {
            // The stroke runs along x = 0 from the top to size.height, at the left edge inside the
            // padding.
            drawLine(
                color,
                start = Offset(0f, 0f),
                end = Offset(0f, size.height),
            )
        }
    }
}
