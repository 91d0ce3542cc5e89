/*
 * Two loaders for one value; either may return null.
 */
package unnamed

/** A value kept in two stores; `fetchStoredValue` reads the secondary only when the primary has none. */
interface StoredValueSource {
    fun loadFromPrimary(): String?
    fun loadFromSecondary(): String?
}
