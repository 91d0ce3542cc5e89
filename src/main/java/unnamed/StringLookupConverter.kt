/*
 * Converts a string by passing it to the supplied lookup function; describe always returns null.
 */
package unnamed

class StringLookupConverter(
    private val lookup: (String) -> LookupResult?
) : ValueConverter {
    override fun describe(other: ValueConverter?): String? = null

    override fun convert(value: String): LookupResult? = lookup(value)
}
