package unnamed

/**
 * A vector node that draws a path, or only a trimmed portion of it, with an optional fill
 * and stroke.
 *
 * [trimPathOffset] shifts the trimmed portion; only its fractional part matters, so shifting
 * by 1.1f is equivalent to shifting by 0.1f.
 */
public class TrimmedPathPainter : VectorNode() {

    @JvmField
    public var trimPathStart: Float = 0f

    @JvmField
    public var trimPathEnd: Float = 1f

    @JvmField
    public var trimPathOffset: Float = 0f

    @JvmField
    public var fill: Brush? = null

    @JvmField
    public var fillAlpha: Float = 1.0f

    @JvmField
    public var pathNodes: List<PathCommand> = emptyList()

    @JvmField
    public var stroke: Brush? = null

    @JvmField
    public var strokeAlpha: Float = 1.0f

    @JvmField
    public var strokeLineWidth: Float = 0f

    @JvmField
    public var strokeLineCap: Int = 0

    @JvmField
    public var strokeLineJoin: Int = 0

    @JvmField
    public var strokeLineMiter: Float = 4.0f

    @JvmField
    public var strokeStyle: CornerSize2? = null

    @JvmField
    public var trimmedPath: PathNodeHolder? = null

    /**
     * pathInternal is rebuilt before the trim is recomputed, because trimming measures
     * pathInternal.
     */
    override fun onDraw(scope: DrawHelper) {
        if (dirty) {
            LinkedListUtils.toPath(pathNodes, pathInternal)
            updateTrimmedPath()
        } else if (invalidated) {
            updateTrimmedPath()
        }
        // Both flags are cleared after any rebuild, so later draws reuse the cached paths.
        dirty = false
        invalidated = false

        // Fill is drawn before stroke, so the stroke lies on top.
        fill?.let { DrawHelper.drawPathWithDefaults(scope, renderPath, it, fillAlpha, null, null, 56) }
        stroke?.let { brush ->
            var strokeS = strokeStyle
            // The stroke style is rebuilt only when a stroke property changed or none exists yet.
            if (strokeDirty || strokeS == null) {
                strokeS = CornerSize2(
                    strokeLineWidth,
                    strokeLineMiter,
                    strokeLineCap,
                    strokeLineJoin,
                    null,
                    16,
                )
                strokeStyle = strokeS
                strokeDirty = false
            }

            DrawHelper.drawPathWithDefaults(
                scope,
                renderPath,
                brush,
                strokeAlpha,
                strokeS,
                null,
                48,
            )
        }
    }

    /**
     * Path containing nodes that are used to render the vector graphic into this cache object
     * during a draw call with the [DrawHelper] receiver
     */
    @JvmField
    public val pathInternal: PathNodeHolder = PathFactory.newPath()

    /**
     * Path that is drawn: [pathInternal] itself, or the trimmed subset of it.
     */
    @JvmField
    public var renderPath: PathNodeHolder = pathInternal

    @JvmField
    public val pathMeasure: Lazy<PathMeasurer> = lazy(LazyThreadSafetyMode.NONE) { PathFactory.newMeasure() }

    /**
     * True when properties such as stroke width, miter, linecap, or property invalidation
     * may result in a different stroke style
     */
    @JvmField
    public var strokeDirty = true

    /**
     * True when the render path must be recomputed from the trim properties.
     */
    @JvmField
    public var invalidated = false

    /**
     * True when the [pathInternal] needs to be updated.
     */
    @JvmField
    public var dirty = true

    fun updateTrimmedPath() {
        val start = trimPathStart
        val path = pathInternal

        // The full range draws pathInternal itself without copying.
        if (start == 0f && trimPathEnd == 1f) {
            renderPath = path
            return
        }

        // While renderPath still aliases pathInternal, trimming into it would overwrite the
        // source, so a separate path is made. A reused path keeps its fill type across the rewind.
        if (StringUtils.areEqual(renderPath, path)) {
            renderPath = PathFactory.newPath()
        } else {
            val fillType = renderPath.fillType()
            renderPath.rewind()
            renderPath.setFillType(fillType)
        }

        pathMeasure.value.setPath(path)

        val pathMeasureLength = pathMeasure.value.getLength()
        val offset = trimPathOffset
        // The offset wraps both ends. Start 0.5, end 0.9 and offset 0.3 give 0.8 and 0.2 of the
        // length, which wraps around.
        val start2 = (trimPathStart + offset) % 1f * pathMeasureLength
        val end2 = (trimPathEnd + offset) % 1f * pathMeasureLength

        // End 1 with offset 0 maps to 0, so start 0.2 takes this branch as 0.2..length plus an
        // empty 0..0 segment.
        if (start2 > end2) {
            // The trimmed path wraps around the end to the start, so this needs to be split
            // into two segments: 0 to end and start to length.
            val p = trimmedPath ?: PathFactory.newPath().also { trimmedPath = it }

            p.reset()
            pathMeasure.value.getSegment(
                start2,
                pathMeasureLength,
                p,
            )
            PathOps.addPath(renderPath, p)

            p.reset()
            pathMeasure.value.getSegment(
                0f,
                end2,
                p,
            )
            PathOps.addPath(renderPath, p)
        } else {
            // The trimmed path is continuous, so only a segment needs to be brought over
            pathMeasure.value.getSegment(
                start2,
                end2,
                renderPath,
            )
        }
    }

    override fun toString(): String = pathInternal.toString()
}
