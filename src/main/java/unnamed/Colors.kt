/*
 * Pairs a fixed base color with the result of CacheEntry3.withAlpha applied to it at 0.4.
 */
package unnamed

object Colors {
    val seedColors = run {
        val baseColor = ColorConverter.toColor(0xFF4286F4)

        ColorPair(
            baseColor,
            CacheEntry3.withAlpha(baseColor, 0.4f)
        )
    }
}
