/*
 * Contract for items that expose ItemMetadata and a content description string.
 */
package unnamed

interface Describable {
    val metadata: ItemMetadata
    val contentDescription: String
}
