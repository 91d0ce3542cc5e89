/*
 * Draws a laid-out paragraph onto a canvas. It clips to the paragraph size when needed and
 * resolves decoration, shadow, draw style and brush with defaults. It then paints with either a
 * shader or a plain color. The canvas is restored in a finally block, so the clip never leaks.
 */
package unnamed

object ParagraphPainter {
    fun paint(
        canvas: Canvas2,
        paragraph: ParagraphPaintInfo
    ) {
        val painter: ParagraphRenderer = paragraph.renderer
        // Clipping is applied only for visible paragraphs whose overflow field is not 3.
        val shouldClip: Boolean =
            paragraph.isVisible && paragraph.info.overflow != 3
        if (shouldClip) {
            val size: Long = paragraph.size
            // packed integer width/height turned into packed float width/height
            val clipSize: Long = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
            // For example, width 100 and height 40 packed into size become a 100f by 40f clip
            // rectangle anchored at the origin.
            val clipRect = OffsetUtils.rectFromTopLeft(0L, clipSize)
            // Saved before clipping so the matching restore undoes only this clip.
            canvas.save()
            canvas.clip(clipRect)
        }
        val span: SpanStyle = paragraph.info.style.spanStyle
        val textDecoration: TextDecoration =
            span.textDecoration ?: TextDecoration.None
        val brush: Brush = span.brush
        val shadow: Shadow =
            span.shadow ?: Shadow.None
        val drawStyle: DrawStyle = span.drawStyle ?: DefaultModifierElement.instance
        try {
            // A brush with a shader always takes the shader path, even if it also has a color.
            val shader: Shader? = brush.shader
            if (shader != null) {
                val brushAlpha: Float =
                    if (brush !== Brush.Unspecified) brush.alpha else 1.0f
                painter.paintBrush(
                    canvas,
                    shader,
                    brushAlpha,
                    shadow,
                    textDecoration,
                    drawStyle
                )
            } else {
                val resolvedColor: ULong =
                    if (brush !== Brush.Unspecified) brush.color else CacheEntry3.defaultColor
                painter.paintColor(
                    canvas,
                    resolvedColor,
                    shadow,
                    textDecoration,
                    drawStyle
                )
            }
        } finally {
            // The same flag guards restore, keeping save and restore paired even when painting
            // throws.
            if (shouldClip) {
                canvas.restore()
            }
        }
    }
}
