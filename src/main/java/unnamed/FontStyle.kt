package unnamed

/**
 * Holder class to define a font style.
 */
@TypeAnnotation
inline class FontStyle @ActivityResultAnnotation constructor(val value: Int) {
    /**
     * Prints the style name instead of the raw value, e.g. FontStyle(1) prints Italic.
     */
    override fun toString() = toName(value)

    companion object {
        /**
         * Return a constant-name-like string representation of [value]
         *
         * E.g, for 0, return "Normal"
         */
        fun toName(value: Int): String {
            // Only 0 and 1 are named; any other value, negatives included, gives Invalid.
            return when (value) {
                0 -> "Normal"
                1 -> "Italic"
                else -> "Invalid"
            }
        }
    }
}
