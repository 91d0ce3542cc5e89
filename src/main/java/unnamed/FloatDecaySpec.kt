package unnamed

/**
 * Transforms packed two-component values.
 */
interface FloatDecaySpec {

    fun adjust(value: Long): Long

    /**
     * kind selects the variant, and both the input and the result use the packed two-component
     * form.
     */
    fun adjustFor(kind: Int, value: Long): Long
}
