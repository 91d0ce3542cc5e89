/*
 * A function object that parses a string to a Long, giving null for text that is not a number or
 * that overflows.
 */
package unnamed

private object StringToLongConverter : (String) -> Long? {
    override fun invoke(value: String) = value.toLongOrNull()
}
