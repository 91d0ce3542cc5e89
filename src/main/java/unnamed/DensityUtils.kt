/*
 * Supplies neutral converters that pass input through or report a factor of 1, plus two helpers:
 * one appends a ComposeElement to a modifier chain, and one measures a target through a holder
 * that a prioritized block fills.
 */
package unnamed

val identityDensity: UnitConverter = object : UnitConverter() {
    override fun convert(value: Float): Float {
        return value
    }
}

val unitScale: UnitScaleElement = object : UnitScaleElement {
    override fun scaleFactor(): Float {
        return 1.0f
    }
}

val unitDensity: DensityConverter2 = object : DensityConverter2 {
    override fun getDensity(): Float {
        return 1.0f
    }

    override fun getFontScale(): Float {
        return 1.0f
    }
}

fun composeWith(
    modifier: Modifier2,
    loadPolicy: LoadPolicy,
    mode: ComposeMode,
    enabled: Boolean,
    inverted: Boolean,
    screenArgs: ScreenArgs,
    i: Int
): Modifier2 {
    // Uses then rather than replacing the modifier, so elements already in the chain stay ahead of
    // the new element; the fifth constructor argument is always null here.
    return modifier.then(ComposeElement(loadPolicy, mode, enabled, inverted, null, screenArgs))
}

suspend fun suspendForSize(target: MutableTarget, value: Long): PackedValue {
    val holder: FloatHolder = FloatHolder()
    target.runWithPriority(Priority.Default, PerformBlock(target, value, holder, null))
    // holder.value is read only after runWithPriority returns, so resolve sees whatever
    // PerformBlock stored, and a new FloatHolder per call keeps separate calls from sharing a
    // result.
    return PackedValue(target.resolve(holder.value))
}
