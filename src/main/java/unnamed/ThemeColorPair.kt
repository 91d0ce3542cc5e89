package unnamed

/**
 * A colour given as separate values for light and dark themes.
 *
 * @param light The colour to use in light environments.
 * @param dark The colour to use in dark environments.
 */
data class ThemeColorPair(
    val light: String,
    val dark: String
) {
    /**
     * The text says "Color" rather than the class name, so logs and tests that read this string
     * depend on it.
     */
    override fun toString(): String = "Color(light=$light, dark=$dark)"

    companion object
}
