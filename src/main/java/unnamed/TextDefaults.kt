package unnamed

object TextDefaults {
    @JvmField
    val DEFAULT_SIZE: Int = 0

    /**
     * Touching the token here makes the first access to this object also load it.
     */
    init {
        // Loads the body large style when this object is first used.
        TextStyleToken.BodyLarge
    }
}
