/*
 * A single-method interface, so a lambda can supply the resolution from a key and its values to a
 * string.
 */
package unnamed

fun interface TemplateResolver {
    fun resolveTemplate(key: String, values: Map<String, String>): String
}
