/*
 * Builds a weighted modifier by appending a FloatToggleElement with the weight and the fill flag.
 */
package unnamed

object WeightModifier : WeightScope, PendingListener {
    override fun weight(modifier: Modifier2, weight: Float, fill: Boolean): Modifier2 {
        // Written as a negation, so NaN, which fails every comparison, is rejected too.
        if (!(weight > 0.0f)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        // Positive infinity is clamped to Float.MAX_VALUE.
        return modifier.then(
            FloatToggleElement(
                if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                fill
            )
        )
    }
}
