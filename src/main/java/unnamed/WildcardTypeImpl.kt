/*
 * Implements java.lang.reflect.WildcardType from at most one upper and one lower bound, with
 * UNBOUNDED standing for a plain ?. A null upper bound is reported as Object. equals and hashCode
 * both work from the reported bound arrays, so an instance can equal any WildcardType with the
 * same bounds.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl(
    @JvmField val upperBound: Type?,
    @JvmField val lowerBound: Type?,
) : WildcardType {

    companion object {
        @JvmField
        val UNBOUNDED = WildcardTypeImpl(null, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other is WildcardType) {
            val wildcard = other as WildcardType
            return this.getUpperBounds().contentEquals(wildcard.upperBounds) &&
                   this.getLowerBounds().contentEquals(wildcard.lowerBounds)
        }
        return false
    }

    override fun getLowerBounds(): Array<out Type?> {
        val bound = lowerBound ?: return emptyArray()
        return arrayOf(bound)
    }

    /**
     * A lower bound wins, so bounds (Number, Integer) print as "? super" plus Integer's rendering,
     * and UNBOUNDED prints "?".
     */
    override fun getTypeName(): String {
        if (lowerBound != null) {
            return "? super ${typeToString(lowerBound)}"
        }
        if (upperBound == null || upperBound == Any::class.java) {
            return "?"
        }
        return "? extends ${typeToString(upperBound)}"
    }

    override fun getUpperBounds(): Array<out Type?> {
        val bound = upperBound ?: Any::class.java
        return arrayOf(bound)
    }

    override fun hashCode(): Int {
        val upperHash = Arrays.hashCode(this.getUpperBounds())
        val lowerHash = Arrays.hashCode(this.getLowerBounds())
        return lowerHash xor upperHash
    }

    override fun toString(): String {
        return getTypeName()
    }
}
