/*
 * Contract for an annotated item exposing its type, name entry and enabled state.
 */
package unnamed

interface NamedTypedItem: Annotated {
    val type: ItemType
    val name: NameEntry
    val isEnabled: Boolean
}
