/*
 * Declares one accessor that returns a SchemaDatabase to its callers.
 */
package unnamed

interface ContentSource {
    fun getSource(): SchemaDatabase
}
