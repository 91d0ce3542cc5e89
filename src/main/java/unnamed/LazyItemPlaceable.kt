/*
 * Holds one measured lazy-layout item and places its placeables. setPlacement must run first: it
 * records the scroll, packs the start and cross offsets into offsetAnimation and sets the range
 * limits. applyAnimatedPlacement then places each placeable at that packed offset, or, when the
 * animator has an animation for that index and key, at an offset shifted by the animation's delta
 * and on its layer.
 */
package unnamed

class LazyItemPlaceable(
    override val index: Int,
    override val key: Any,
    val start: Int,
    val lastCrossAxisOffset: Int,
    val direction: ReadingDirection,
    val leadingSpace: Int,
    val trailingSpace: Int,
    override val placeables: List<MeasuredPlaceable>,
    val crossAxisOffset: Long,
    val contentType: Any?,
    val animationState: ItemAnimator<LazyItemPlaceable>,
    val mainAxisSize: Long,
    override val lane: Int,
    override val span: Int,
) : GridItemInfo, MeasuredLazyItem {
    /**
     * Largest placeable height, or 0 when there are no placeables; it also serves as
     * mainAxisSizeWithSpacing.
     */
    val crossAxisSize = placeables.fold(0) { a, placeable -> maxOf(a, placeable.height) }
    override val mainAxisSizeWithSpacing: Int = crossAxisSize
    override val sizeOffset: Int = start
    override val spacing: Int = 0

    // sizeOffset in the high 32 bits, mainAxisSizeWithSpacing in the low 32 bits
    override val packedOffset: Long =
        (sizeOffset.toLong() shl 32) or (mainAxisSizeWithSpacing.toLong() and 0xffffffffL)
    var minOffsetLimit = 0
    var maxOffsetLimit = 0
    var hasAnimations = false
    var offsetAnimation = 0L
    /**
     * Int.MIN_VALUE means setPlacement has not run yet; applyAnimatedPlacement reports an error in
     * that case but still places.
     */
    var currentScroll = Int.MIN_VALUE

    override fun getMainAxisSizeLimit() = mainAxisSize

    override var scrollStart: Int = -1
    override var scrollEnd: Int = -1

    override fun placeAt(crossAxisOffset: Int, mainAxisOffset: Int, containerSize: Int, scroll: Int) {
        setPlacement(crossAxisOffset, mainAxisOffset, containerSize, scroll, -1, -1)
    }

    fun setPlacement(
        crossAxisOffset: Int,
        mainAxisOffset: Int,
        containerSize: Int,
        scroll: Int,
        scrollStart: Int,
        scrollEnd: Int
    ) {
        currentScroll = scroll
        // For right-to-left the start is mirrored: containerSize 100, mainAxisOffset 10 and start
        // 30 give 60.
        val crossStart = if (direction == ReadingDirection.Rtl) {
            containerSize - mainAxisOffset - start
        } else {
            mainAxisOffset
        }
        // Masking the low value keeps a negative crossAxisOffset from setting the upper 32 bits.
        val offset = (crossStart.toLong() shl 32) or (crossAxisOffset.toLong() and 0xffffffffL)
        offsetAnimation = offset
        this.scrollStart = scrollStart
        this.scrollEnd = scrollEnd
        minOffsetLimit = -leadingSpace
        maxOffsetLimit = scroll + trailingSpace
    }

    override fun markAnimating() {
        hasAnimations = true
    }

    override fun getCrossAxisOffset(): Int {
        return lastCrossAxisOffset
    }

    /**
     * Returns the offset packed by the last setPlacement; the argument is not used.
     */
    override fun getOffsetAnimation(offsetAnimation: Int): Long {
        return this.offsetAnimation
    }

    override val offset: Long
        get() = offsetAnimation

    fun getEndOffset() = mainAxisSizeWithSpacing + lastCrossAxisOffset

    fun applyAnimatedPlacement(scope: MeasuredPlaceable.ResourceEntry, autoDetach: Boolean) {
        if (currentScroll == Int.MIN_VALUE) {
            Log2.reportError("position() should be called first")
        }
        for (index in 0 until placeables.size) {
            val placeable = placeables[index]
            // A placeable counts as out of range when its low 32-bit offset is at or below
            // minOffset, which subtracts its height, or at or above maxOffset.
            val minOffset = minOffsetLimit - placeable.height
            val maxOffset = maxOffsetLimit
            val newOffset = this.offsetAnimation
            val animation = animationState.getAnimation(index, key)

            var offset = newOffset
            val animatedPlacement = if (animation != null) {
                // With autoDetach the current offset is stored as the raw offset and the item is
                // placed there without the animation delta.
                if (autoDetach) {
                    animation.rawOffset = offset
                } else {
                    // 9223372034707292159L marks a raw offset that has not been set yet
                    val animatedOffset = PackedIntOffset.plus(
                        if (!PackedIntOffset.areEqual(animation.rawOffset, 9223372034707292159L)) {
                            animation.rawOffset
                        } else {
                            offset
                        },
                        animation.placementDelta.value.packed,
                    )
                    val currentMainOffset = (newOffset and 0xffffffffL).toInt()
                    val animatedMainOffset = (animatedOffset and 0xffffffffL).toInt()
                    // AnimatePlacement is launched only when the current and the animated offsets
                    // both lie on the same out-of-range side while the placement animation is
                    // running.
                    if ((currentMainOffset <= minOffset && animatedMainOffset <= minOffset ||
                            currentMainOffset >= maxOffset && animatedMainOffset >= maxOffset) &&
                        animation.placementAnimationRunning.value
                    ) {
                        CoroutineBuilders.launch(animation.coroutineScope, null, null, AnimatePlacement(animation, null), 3)
                    }
                    offset = animatedOffset
                }
                animation.layer
            } else {
                null
            }

            val position = PackedIntOffset.plus(offset, crossAxisOffset)

            if (!autoDetach && animation != null) {
                animation.finalOffset = position
            }
            // A layer exists only when there is an animation; such placeables are prepared and
            // placed on that layer with their position correction added.
            if (animatedPlacement != null) {
                scope.prepareForPlacement(placeable)
                placeable.placeWithLayer(
                    PackedIntOffset.plus(position, placeable.positionCorrection),
                    0f,
                    animatedPlacement
                )
            } else {
                MeasuredPlaceable.ResourceEntry.place(scope, placeable, position)
            }
        }
    }
}
