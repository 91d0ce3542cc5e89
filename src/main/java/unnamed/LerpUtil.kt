/*
 * Blends two LerpValues by interpolating their float, color and packed parts with the same
 * fraction.
 */
package unnamed

public fun lerp(start: LerpValue, stop: LerpValue, fraction: Float): LerpValue {
    return LerpValue(
        lerpFloat(start.resizableFloat, stop.resizableFloat, fraction),
        lerpColor(fraction, start.color, stop.color),
        ChoiceKind.lerpPacked(fraction, start.packed, stop.packed)
    )
}
