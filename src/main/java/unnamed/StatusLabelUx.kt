/*
 * Data class grouping a font color pair, a nullable font name and a font size.
 */
package unnamed

data class StatusLabelUx(
    val fontColor: ThemeColorPair,
    val fontAndroid: String?,
    val fontSize: Float,
)
