/*
 * Keeps a GraphicsLayer's outline and clip in step with either a path shape or a rounded
 * rectangle, and counts references between ShapeClipper instances so a layer's display list is
 * discarded only once nothing uses it. configure stores size, density and the draw block, then
 * records the layer with invalidateBlock, which clips on the canvas when the outline cannot clip
 * and hands off to drawWithTracking. updateShape and configure mark needsUpdate and call
 * updateOutline, which rebuilds the Outline and reuses the cached Outline and bounds objects.
 * Positions and sizes travel as longs with one 32-bit value in the high half and one in the low
 * half.
 */
package unnamed

import android.graphics.Outline
import android.graphics.RectF
import android.os.Build

class ShapeClipper(@JvmField val layer: GraphicsLayer) {
    /**
     * When true the layer should be clipped to the outline; both updateOutline and invalidateBlock
     * read it.
     */
    @JvmField var isClipping = false
    @JvmField var cornerRadius = 0f
    @JvmField var shape: OutlinePath? = null
    @JvmField var cachedShape: ShapeData? = null
    @JvmField var pathCache: PathHolder? = null
    @JvmField var sizeKey = 0L
    /**
     * Keeps its initial value until updateShape stores a size; while it does, outlines follow
     * layerSize instead.
     */
    @JvmField var outlineSize = 9205357640488583168L
    @JvmField var pivot = 0L
    /**
     * Decremented by other clippers in drawWithTracking and releaseTracked; releaseTracked acts
     * only once it is zero.
     */
    @JvmField var referenceCount = 0
    @JvmField var layerSize: Long = 0
    @JvmField var density: Density = DensityDefaults.Default
    /**
     * Set by updateOutline when the built outline cannot clip or no outline could be built;
     * invalidateBlock then clips with the path on the canvas.
     */
    @JvmField var cannotClip = false
    @JvmField var pivotX: Int = 0
    @JvmField var pivotY: Int = 0
    @JvmField var offsetX: Int = 0
    @JvmField var offsetY: Int = 0
    /**
     * Must be true before releaseTracked will discard anything.
     */
    @JvmField var isReleasing = false
    @JvmField var pivotOffset = 9205357640488583168L

    @JvmField var drawState: DrawState? = null

    @JvmField var layerPaint: LayerPaint? = null

    @JvmField
    val layerTracker = LayerTracker()


    @JvmField var outline: Outline? = null
    @JvmField var drawBlock: Function1<DrawHelper, Unit> = DefaultDrawBlock.DEFAULT
    /**
     * Passed to layer.record by configure. The save count is read before save so ClipUtils.restore
     * returns to exactly that depth even if drawing throws.
     */
    @JvmField val invalidateBlock: Function1<DrawHelper, Unit> = { drawHelper ->
        val shape = shape
        if (cannotClip && isClipping && shape != null) {
            val canvasState = drawHelper.canvasState()
            val savedCount = canvasState.savedCount()
            canvasState.canvas().save()
            try {
                canvasState.canvas.clipPath(shape)
                drawWithTracking(drawHelper)
            } finally {
                ClipUtils.restore(canvasState, savedCount)
            }
        } else {
            drawWithTracking(drawHelper)
        }
    }
    @JvmField var bounds: RectF? = null

    /**
     * Starts true; updateOutline does nothing while it is false and clears it after running,
     * except when it returns early because the shape is not a PathHolder.
     */
    @JvmField var needsUpdate = true
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    init {
        // The layer starts unclipped; updateOutline turns clipping on when an outline allows it.
        layer.setClip(false)
    }

    /**
     * Three cases: without clipping or elevation the outline is removed; a path shape gives a path
     * outline, or none when the platform cannot express it; otherwise a rounded rect is built from
     * sizeKey and the current size.
     */
    fun updateOutline() {
        if (needsUpdate) {
            val layer = layer
            if (isClipping || layer.getElevation() > 0.0f) {
                val shape = shape
                if (shape != null) {
                    val bounds = bounds ?: RectF().also { bounds = it }
                    if (shape is PathHolder) {
                        val platformPath = shape.path
                        platformPath.computeBounds(bounds, false)
                        // Below API 29 only a convex path can become an outline; a concave one
                        // empties the outline, passes null to the layer and marks cannotClip.
                        var outline = if (Build.VERSION.SDK_INT > 28 || platformPath.isConvex()) {
                            val localOutline = outline ?: Outline().also { outline = it }
                            if (Build.VERSION.SDK_INT >= 30) {
                                OutlinePathHelper.setOutlinePath(localOutline, shape)
                            } else {
                                if (shape !is PathHolder) {
                                    Logger.error("Unable to obtain android.graphics.Path")
                                    return
                                }
                                localOutline.setConvexPath(shape.path)
                            }
                            localOutline.offset(offsetX, offsetY)
                            cannotClip = !localOutline.canClip()
                            localOutline
                        } else {
                            outline?.setEmpty()
                            cannotClip = true
                            null
                        }
                        this.shape = shape

                        if (outline != null) {
                            outline.setAlpha(layer.getAlpha())
                        }

                        // The rounded width and height are packed high and low; e.g. bounds of
                        // 100.4 by 50.6 become (100 shl 32) or 51.
                        val width = bounds.width()
                        val height = bounds.height()
                        layer.setOutline(
                            outline, (Math.round(width).toLong() shl 32) or
                                (Math.round(height).toLong() and 0xFFFFFFFFL)
                        )
                        // When clipping is wanted but the outline cannot clip, layer clipping is
                        // turned off and the display list discarded; invalidateBlock then clips
                        // with the path on the canvas.
                        if (cannotClip && isClipping) {
                            layer.setClip(false)
                            layer.discardDisplayList()
                        } else {
                            layer.setClip(isClipping)
                        }
                    } else {
                        Logger.error("Unable to obtain android.graphics.Path")
                        return
                    }
                } else {
                    layer.setClip(isClipping)
                    val localOutline = outline ?: Outline().also { outline = it }

                    var layerSizePx = this.layerSize.toRawPackedFloats()

                    // An explicit outlineSize from updateShape takes priority over the layer size.
                    if (outlineSize != 9205357640488583168L) {
                        layerSizePx = outlineSize
                    }
                    // sizeKey holds left in its high half and top in its low half as float bits;
                    // e.g. left 10 and top 20 with a size of 100 by 50 give the rect 10, 20, 110,
                    // 70 before rounding.
                    val left = Float.fromBits(sizeKey.shr(32).toInt())
                    val top = Float.fromBits((sizeKey and 0xFFFFFFFFL).toInt())
                    val right = left + Float.fromBits(layerSizePx.shr(32).toInt())
                    val bottom = top + Float.fromBits((layerSizePx and 0xFFFFFFFFL).toInt())
                    localOutline.setRoundRect(
                        Math.round(left),
                        Math.round(top),
                        Math.round(right),
                        Math.round(bottom),
                        cornerRadius
                    )
                    localOutline.setAlpha(layer.getAlpha())
                    layer.setOutline(localOutline, layerSizePx.roundPackedFloats())
                }
            } else {
                // Neither clipping nor elevation needs an outline, so both are cleared on the
                // layer.
                layer.setClip(false)
                layer.setOutline(null, 0L)
            }
        }
        needsUpdate = false
    }

    /**
     * Only a clipper flagged isReleasing with no remaining references discards its display list.
     * First it drops the reference it holds on its owner and on each tracked clipper, which may
     * cascade into their own releases; clearing owner and tracked stops a second call from
     * decrementing them twice.
     */
    fun releaseTracked() {
        if (isReleasing && referenceCount == 0) {
            val tracker = layerTracker
            val previousOwner = tracker.owner
            if (previousOwner != null) {
                previousOwner.referenceCount -= 1
                previousOwner.releaseTracked()
                tracker.owner = null
            }
            val tracked = tracker.tracked
            if (tracked != null) {
                ObjectSetUtilsKt.forEach(tracked) { clipper ->
                    clipper.referenceCount -= 1
                    clipper.releaseTracked()
                    true
                }
                tracked.clear()
            }
            layer.discardDisplayList()
        }
    }

    /**
     * Copies the owner into previous and moves the tracked set into pending, so tracked is empty
     * while drawBlock runs with isDrawing set. Afterwards the previous owner and each pending
     * clipper lose one reference and may be released; clearing pending keeps a later draw from
     * decrementing them again.
     */
    fun drawWithTracking(drawHelper: DrawHelper) {
        val tracker = layerTracker
        tracker.previous = tracker.owner
        val tracked = tracker.tracked
        if (tracked != null && tracked.isNotEmpty()) {
            val pending = tracker.pending
                ?: ObjectSetFactory.create<ShapeClipper>().also { tracker.pending = it }
            pending.addAll(tracked)
            tracked.clear()
        }
        tracker.isDrawing = true
        drawBlock(drawHelper)
        tracker.isDrawing = false
        val previous = tracker.previous
        if (previous != null) {
            previous.referenceCount -= 1
            previous.releaseTracked()
        }
        val pending = tracker.pending
        if (pending != null && pending.isNotEmpty()) {
            ObjectSetUtilsKt.forEach(pending) { clipper ->
                clipper.referenceCount -= 1
                clipper.releaseTracked()
                true
            }
            pending.clear()
        }
    }

    /**
     * Returns cachedShape when present; otherwise builds a path shape from shape, or a rect from
     * sizeKey and the current size, rounded when cornerRadius is positive. The result is cached
     * until updateShape clears it.
     */
    fun getOutlineShape(): ShapeData {
        val outline = cachedShape
        val path = shape
        if (outline != null) {
            return outline
        }
        return if (path != null) {
            ShapeData.PathShape(path).also { cachedShape = it }
        } else {
            val sizeKey = sizeKey
            var layerSizePx = layerSize.toRawPackedFloats()
            if (outlineSize != 9205357640488583168L) {
                layerSizePx = outlineSize
            }
            val left = Float.fromBits(sizeKey.shr(32).toInt())
            val top = Float.fromBits((sizeKey and 0xFFFFFFFFL).toInt())
            val right = left + Float.fromBits(layerSizePx.shr(32).toInt())
            val bottom = top + Float.fromBits((layerSizePx and 0xFFFFFFFFL).toInt())
            val cornerRadius = cornerRadius
            val shape = if (cornerRadius > 0.0f) {
                // The same radius bits go into both halves of the packed value, giving equal x and
                // y radii.
                ShapeData.RoundRectShape(
                    RoundRectFactory.create(
                        left,
                        top,
                        right,
                        bottom,
                        (cornerRadius.toRawBits().toLong() shl 32) or
                            (cornerRadius.toRawBits().toLong() and 0xFFFFFFFFL)
                    )
                )
            } else {
                ShapeData.RectShape(FloatRect(left, top, right, bottom))
            }
            shape.also { cachedShape = it }
        }
    }

    /**
     * Repositions the layer only when the size changed, and rebuilds the outline then only while
     * outlineSize keeps its initial value, since an explicit outlineSize does not depend on the
     * layer size. The layer is recorded on every call.
     */
    fun configure(env: Density, layoutDirection: LayoutDirection, size: Long, block: Function1<DrawHelper, Unit>) {
        val sizeChanged = !PackedSize.isSame(this.layerSize, size)
        if (sizeChanged) {
            layerSize = size
            // pivot packs x in its high half and y in its low half as plain ints, unlike the
            // float-bit packing of sizeKey.
            layer.setPosition(pivot.shr(32).toInt(), (pivot and 0xFFFFFFFFL).toInt(), size)
            if (outlineSize == 9205357640488583168L) {
                needsUpdate = true
                updateOutline()
            }
        }
        density = env
        this.layoutDirection = layoutDirection
        drawBlock = block
        layer.record(env, layoutDirection, this, invalidateBlock)
    }

    fun setAlpha(alpha: Float) {
        // Skips the layer call when the alpha is unchanged.
        if (layer.getAlpha() == alpha) {
            return
        }
        layer.setAlpha(alpha)
    }

    fun updateShape(cornerRadius: Float, shapeOffset: Long, shapeSize: Long) {
        // The key combines shapeOffset with offsetX and offsetY, which are packed as float bits in
        // the high and low halves.
        val key = Offset.plus(shapeOffset, (offsetX.toFloat().toRawBits().toLong() shl 32) or (offsetY.toFloat().toRawBits().toLong() and 0xFFFFFFFFL))
        val shapeChanged = !Offset.isEqual(sizeKey, key) || !FloatSize.equalsPacked(outlineSize, shapeSize)
        // Any change of offset, size or radius, or a path shape still set, clears the path and
        // cached shape and rebuilds the outline as a rounded rectangle.
        if (shapeChanged || this.cornerRadius != cornerRadius || shape != null) {
            cachedShape = null
            shape = null
            needsUpdate = true
            cannotClip = false
            sizeKey = key
            outlineSize = shapeSize
            this.cornerRadius = cornerRadius
            updateOutline()
        }
    }

    class DefaultDrawBlock {
        companion object {
            @JvmField val DEFAULT: Function1<DrawHelper, Unit> = {}
        }
    }

    companion object {
        init {
            Build.FINGERPRINT == "robolectric"
        }
    }
}
