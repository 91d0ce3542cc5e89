/*
 * Computes and caches slot sizes and positions for a vertical grid. measure returns the cached
 * pair while constraints and density match the last call. Otherwise it records them, asks the span
 * provider for sizes across the full max width, and lets the arrangement place them left to right.
 */
package unnamed

class GridLayoutMeasurer(@JvmField val gridLayout: LazyGridLayoutFunction) : GridSlotsSource {
    @JvmField
    var cachedResult: IntArrayPair? = null

    @JvmField
    var constraints: LayoutConstraints = createConstraints()

    @JvmField
    var density: Float = 0f

    override fun measure(
        scope: GridMeasureScope,
        newConstraints: LayoutConstraints,
    ): IntArrayPair {
        val densityInfo = scope.densityInfo
        val cached = cachedResult
        // Density is compared as well, since spacing is converted to pixels with it.
        if (cached != null &&
            constraints == newConstraints &&
            density == densityInfo.density
        ) {
            return cached
        }

        constraints = newConstraints
        density = densityInfo.density
        val spanProvider = gridLayout.spanProvider
        val arrangement = gridLayout.arrangement

        // An unbounded width is only logged, and measuring goes on with Int.MAX_VALUE as the
        // width.
        if (newConstraints.maxWidth == Int.MAX_VALUE) {
            Log2.error(
                "LazyVerticalGrid's width should be bound by parent."
            )
        }
        val width = newConstraints.maxWidth

        val slotSizes =
            spanProvider
                .slotSizes(
                    width,
                    scope.roundToPx(arrangement.spacing),
                ).toIntArray()

        // Filled in by arrange, with one entry per slot.
        val positions = IntArray(slotSizes.size)

        arrangement.arrange(
            scope,
            width,
            slotSizes,
            LayoutDir.Ltr,
            positions,
        )

        return IntArrayPair(slotSizes, positions).also { cachedResult = it }
    }
}
