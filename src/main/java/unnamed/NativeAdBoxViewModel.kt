/*
 * Renders a native ad box model as a Compose Box. It sizes the box, draws the border, clips to
 * rounded corners, paints the background, applies padding and places the content using the model's
 * alignment.
 */
package unnamed

import androidx.compose.runtime.Composable
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel

internal data class BoxViewModel(
    private val nativeAdModel: NativeAdModel.Box,
    private val content: Content,
) : ComposableSlot() {

    @Composable
    override fun Content(modifier: Modifier) {
        val density = LocalDensity.current
        val box = nativeAdModel
        val cornerRadius = box.cornerRadius
        val size = box.size
        // The corner radius is truncated to Int and converted from pixels to dp with the current
        // density. The same rounded shape serves both the border and the clip.
        val cornerRadiusDp = with(density) { cornerRadius.toInt().toDp() }
        val resolvedSize = resolveSize(box.width, box.height, box.aspectRatio)
        // The border comes before the clip, so the clip does not cut it. The background comes
        // after the clip, so the rounded clip trims its RectangleShape.
        val boxModifier = modifier
            .applySize(resolvedSize, size)
            .border(box.borderWidth, box.borderColor.toComposeColor(), RoundedCornerShape(cornerRadiusDp))
            .clip(RoundedCornerShape(cornerRadiusDp))
            .background(box.backgroundColor.toComposeColor(), RectangleShape)
            .applyContentSize(resolvedSize, size, false)
        val padding = box.padding
        Box(
            modifier = boxModifier.padding(
                padding.start.toFloat(),
                padding.top.toFloat(),
                padding.end.toFloat(),
                padding.bottom.toFloat(),
            ),
            contentAlignment = box.align,
        ) {
            RenderContent(content = content)
        }
    }

    override fun toString() = "BoxViewModel(nativeAdModel=$nativeAdModel, content=$content)"
}
