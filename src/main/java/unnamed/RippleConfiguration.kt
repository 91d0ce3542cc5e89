/*
 * Holds one color that is fixed when the object is created. Equality compares colors through
 * trg.b, the hash is the color's hash times 31, and toString formats the color through yw2.h.
 */
package unnamed

class RippleConfiguration {
    val color: Long = yw2.h

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (!trg.b(color, other.color)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // rippleAlpha is always null and adds nothing to the hash
        result *= 31
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=${yw2.h(color)}, rippleAlpha=null)"
    }
}
