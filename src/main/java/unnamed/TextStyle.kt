/*
 * Holds a text style and builds one from JSON. Font size falls back to 14, alignment to CENTER,
 * weight to 0, and styles and font families to empty lists, while line height and kerning stay
 * null when absent. The secondary constructor builds a style with every field taken from another
 * style.
 */
package unnamed

import com.urbanairship.json.JsonValue
import com.urbanairship.json.d

public open class TextStyle(
    public val color: TextColor,
    public val fontSize: Int,
    public val alignment: TextAlignment,
    public val styles: List<StyleEntry>,
    public val fontWeight: Int,
    public val fontFamilies: List<String>,
    public val lineHeightMultiplier: Double?,
    public val kerning: Double?
) {

    /**
     * Fields are assigned by reference, so the lists are shared with the source style.
     */
    public constructor(other: TextStyle) : this(
        color = other.color,
        fontSize = other.fontSize,
        alignment = other.alignment,
        styles = other.styles,
        fontWeight = other.fontWeight,
        fontFamilies = other.fontFamilies,
        lineHeightMultiplier = other.lineHeightMultiplier,
        kerning = other.kerning
    )

    public companion object Factory {

        // The calls e, get, d and find below run on the result of json.p().
        public fun fromJson(json: JsonValue): TextStyle? = json.p().run {
            val color: TextColor = TextColor.fromJson(e("color"))
            val fontSize: Int = find<Int>("font_size") ?: 14
            val alignment: TextAlignment? = get("alignment")?.let {
                TextAlignment.fromJson(it)
            }
            // Each styles element is converted with StyleEntry.fromJson.
            val styles: List<StyleEntry>? = d("styles")?.map { StyleEntry.fromJson(it) }
            val fontWeight: Int? = find<Int>("font_weight")

            // Entries for which getString() yields null are dropped instead of failing the parse.
            val fontFamilies: List<String>? = d("font_families")?.mapNotNull { it.getString() }
            val lineHeightMultiplier: Double? = find<Double>("line_height_multiplier")
            val kerning: Double? = find<Double>("kerning")

            TextStyle(
                color = color,
                fontSize = fontSize,
                alignment = alignment ?: TextAlignment.CENTER,
                styles = styles.orEmpty(),
                fontWeight = fontWeight ?: 0,
                fontFamilies = fontFamilies.orEmpty(),
                lineHeightMultiplier = lineHeightMultiplier,
                kerning = kerning
            )
        }
    }
}
