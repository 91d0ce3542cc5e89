/*
 * Adds a required layout direction and a lookahead flag, false by default.
 */
package unnamed

interface LayoutDirectionAware : DensityConverter2 {
    val isLookingAhead: Boolean
        get() = false

    val layoutDirection: LayoutDirection
}
