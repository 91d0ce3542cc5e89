/*
 * Holds one shared anonymous ScopeMarker instance, created once when the object initializes.
 */
package unnamed

object ScopeDefaults {

    val DEFAULT_INSTANCE: ScopeMarker = object : ScopeMarker {}
}
