/*
 * Key made of an id plus optional navigation options and an optional argument bundle. Equality and
 * hashing compare bundles by content through BundleUtils.
 */
package unnamed

import android.os.Bundle

internal class NavEntryKey(val id: Int) {

    var navOptions: NavOptions? = null
    var args: Bundle? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavEntryKey) return false
        if (id != other.id) return false
        if (navOptions != other.navOptions) return false
        // The same reference, including both null, matches; otherwise both bundles must be
        // non-null and have equal contents.
        return if (args == other.args) true else args != null
                && other.args != null && BundleUtils.contentEquals(
            args!!, other.args!!
        )
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // A null bundle adds no term, so the hash then depends only on the id and the options.
        if (args != null) result = 31 * result + BundleUtils.contentHashCode(
            args!!
        )
        return result
    }

    /**
     * Prints the id in hex and any options, but leaves out the bundle.
     */
    override fun toString(): String {
        val sb = StringBuilder(NavEntryKey::class.java.getSimpleName())
        sb.append("(0x")
        sb.append(Integer.toHexString(id))
        sb.append(")")
        if (navOptions != null) sb.append(" navOptions=").append(navOptions)
        return sb.toString()
    }
}
