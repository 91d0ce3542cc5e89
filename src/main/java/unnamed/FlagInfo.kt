/*
 * Holds a flag's name, text and background colors and optional icon resource as mutable fields,
 * with equality and hashing over all four, so two instances with the same values compare and hash
 * equal.
 */
package unnamed

class FlagInfo() {
    var name: String? = null
    var textColor: Int = 0
    var backgroundColor: Int = 0
    var iconRes: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagInfo) return false

        if (name != other.name) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (iconRes != other.iconRes) return false
        return true
    }

    /**
     * A null name or icon counts as 0, so an instance with all default values hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        result = 31 * result + (iconRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FlagsInternal(name=$name, textColor=$textColor, backgroundColor=$backgroundColor, iconRes=$iconRes)"
}
