/*
 * A header parameter name and value pair whose equality ignores case in both parts, with a hash
 * built from lowercased text to match.
 */
package unnamed

import java.util.Locale

class HeaderParam(
    @JvmField val name: String,
    @JvmField val value: String
) {

    override fun toString(): String {
        return buildString {
            append("HeaderValueParam(")
            append("name=").append(name)
            append(", value=").append(value)
            append(", escapeValue=false")
            append(")")
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is HeaderParam &&
            other.name.equals(name, ignoreCase = true) &&
            other.value.equals(value, ignoreCase = true)
    }

    override fun hashCode(): Int {
        val nameHash = name.lowercase(Locale.ROOT).hashCode()
        // The name hash counts 32 times in total (31 plus one), and the value hash is added to it.
        return value.lowercase(Locale.ROOT).hashCode() + nameHash * 31 + nameHash
    }
}
