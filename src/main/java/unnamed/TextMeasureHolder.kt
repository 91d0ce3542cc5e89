/*
 * Builds one j56 from h1f.a_5 and the given density at construction.
 */
package unnamed

class TextMeasureHolder(density: Density) {
    @JvmField
    val calculator: j56 = j56(h1f.a_5, density)
}
