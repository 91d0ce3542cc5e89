/*
 * Declares an item provider that exposes placement state, item scope and layout info.
 */
package unnamed

interface LazyItemProvider3 : androidx.compose.foundation.lazy.layout.b {
    val placementState: PlacementState
    val itemScope: ItemScope
    val layoutInfo: ItemLayoutInfo
}
