/*
 * Declares one operation that turns a string into resolved text.
 */
package unnamed

interface TextResolver {
    fun resolve(text: String): ResolvedText
}
