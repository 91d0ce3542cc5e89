/*
 * Runs a block for an index and gives it a ScopeCheck that reports whether the scope is active.
 */
package unnamed

interface ResolveScope {
    fun <T> resolveWith(index: Int, block: (ScopeCheck) -> T): T

    interface ScopeCheck {
        fun isActive(): Boolean
    }
}
