package unnamed

/**
 * Lower or upper bound.
 */
enum class Bound {
    /**
     * Exactly two values, so a when over Bound needs no else branch.
     */
    Min, Max
}
