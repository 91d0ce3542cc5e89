/*
 * A size given either as a fraction, defaulting to 0.75, or as a Dimension.
 */
package unnamed

sealed interface Size2 {
    data class Percent(val percent: Float = 0.75f) : Size2

    data class Dimen(val dimen: Dimension) : Size2
}
