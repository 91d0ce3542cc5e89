package unnamed

/**
 * Formats a value into a string.
 */
interface StringFormatter<T> {
    /**
     * Turns value into text using the given context.
     */
    fun format(value: T, context: FormatContext): String
}
