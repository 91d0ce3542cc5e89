/*
 * Holds four edge insets and prints them under the label Padding.
 */
package unnamed

data class Padding2(val top: Double, val right: Double, val bottom: Double, val left: Double) {
    override fun toString(): String =
        "Padding(top=$top, right=$right, bottom=$bottom, left=$left)"
}
