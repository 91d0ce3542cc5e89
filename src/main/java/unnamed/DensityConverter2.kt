/*
 * Converts between dp, sp and pixels using an implementer-supplied density and fontScale. Pixels
 * are density times dp, and sp always passes through dp. From a font scale of 1.03, a lookup may
 * return a non-linear converter; below that, or when none is found, scaling is linear. Sizes are
 * packed into a Long with the width float's bits in the upper half and the height's in the lower
 * half, and one fixed Long value passes through both size conversions unchanged.
 */
package unnamed

/**
 * Converts between density-independent pixels, scale-independent pixels and pixels.
 * Text units and sizes are passed in their packed [Long] form.
 */
public interface DensityConverter2 {

    /**
     * Example: at density 2.5, 3.3 dp gives 8.25 px, which rounds to 8. An infinite product
     * returns Int.MAX_VALUE instead of being rounded.
     */
    public fun roundDpToPx(dp: Float): Int {
        val px = dpToPx(dp)
        if (px.isInfinite()) {
            return Int.MAX_VALUE
        }
        return Math.round(px)
    }

    public fun spToPx(sp: Long): Float {
        // 4294967296L is the Sp unit type
        if (!TextUnitTypes.same(TextUnits.typeOf(sp), 4294967296L)) {
            StateChecks.fail("Only Sp can convert to Px")
        }
        return dpToPx(spToDp(sp))
    }

    /**
     * Inverse of spToDp. Example: 24 dp at fontScale 1.5 with no converter gives 16 sp.
     */
    public fun dpToSp(dp: Float): Long {
        // from this font scale on, a non-linear converter may apply
        if (fontScale >= 1.03F) {
            val converter = FontScaleConverters.forScale(fontScale)
            return TextUnitFactory.create(4294967296L, if (converter != null) converter.dpToSp(dp) else dp / fontScale)
        }
        return TextUnitFactory.create(4294967296L, dp / fontScale)
    }

    public fun dpSizeToSize(size: Long): Long {
        if (size != 9205357640488583168L) {
            val width = dpToPx(DpSizes.width(size))
            val height = dpToPx(DpSizes.height(size))
            // The mask stops a negative height's sign extension from overwriting the width half.
            // Example: 10 by 20 dp at density 2 packs the bits of 20 px high and 40 px low.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
        return 9205357640488583168L
    }

    public fun sizeToDpSize(size: Long): Long {
        // Unpacks the width from the upper 32 bits and the height from the lower 32 bits, matching
        // dpSizeToSize.
        if (size != 9205357640488583168L) {
            return DpSizeFactory.create(
                pxToDp(Float.fromBits((size shr 32).toInt())),
                pxToDp(Float.fromBits((size and 0xffffffffL).toInt()))
            )
        }
        return 9205357640488583168L
    }

    public fun spToDp(sp: Long): Float {
        if (!TextUnitTypes.same(TextUnits.typeOf(sp), 4294967296L)) {
            StateChecks.fail("Only Sp can convert to Px")
        }
        // Example: 12 sp at fontScale 1.0 is 12 dp. At 1.03 or above, a missing converter falls
        // back to the same linear product.
        if (fontScale >= 1.03F) {
            val converter = FontScaleConverters.forScale(fontScale)
            if (converter == null) {
                val value = TextUnits.valueOf(sp)
                return fontScale * value
            }
            return converter.spToDp(TextUnits.valueOf(sp))
        }
        val value = TextUnits.valueOf(sp)
        return fontScale * value
    }

    public fun pxToSp(px: Float): Long {
        return dpToSp(pxToDp(px))
    }

    /**
     * The Int is promoted to Float before dividing, so the result keeps its fraction.
     */
    public fun intPxToDp(px: Int): Float {
        return px / density
    }

    public fun pxToDp(px: Float): Float {
        return px / density
    }

    public fun dpToPx(dp: Float): Float {
        return density * dp
    }

    public val density: Float

    public val fontScale: Float
}
