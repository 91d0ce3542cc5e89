/*
 * A Compose modifier element that carries the press, tap, long-press, double-tap and quick-zoom
 * settings for a TappableNode. Compose calls create to build the node once. When a new element is
 * not equal to the previous one, Compose calls update to push the new values into the existing
 * node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class TappableElement(
    val onPress: PressHandler,
    val onTap: TapHandler?,
    val onLongPress: TapHandler?,
    val onDoubleTap: DoubleTapHandler?,
    val onQuickZoomStopped: QuickZoomStopHandler,
    val transformableState: ZoomTransformState,
    val quickZoomEnabled: Boolean
) : ModifierNodeElement<TappableNode>() {

    override fun create(): TappableNode {
        return TappableNode(onPress, onTap, onLongPress, onDoubleTap, onQuickZoomStopped, transformableState, quickZoomEnabled)
    }

    override fun update(node: TappableNode) {
        node.update(onPress, onTap, onLongPress, onDoubleTap, onQuickZoomStopped, transformableState, quickZoomEnabled)
    }

    /**
     * Handlers are compared with ==, so new lambda instances make elements unequal and trigger
     * update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TappableElement) return false
        return this.onPress == other.onPress && this.onTap == other.onTap && this.onLongPress == other.onLongPress && this.onDoubleTap == other.onDoubleTap && this.onQuickZoomStopped == other.onQuickZoomStopped && this.transformableState == other.transformableState && this.quickZoomEnabled == other.quickZoomEnabled
    }

    /**
     * Null handlers hash as 0. All seven fields are combined, so equal elements always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        return ((((((onPress.hashCode() * 31 + (onTap?.hashCode() ?: 0)) * 31 + (onLongPress?.hashCode() ?: 0)) * 31 + (onDoubleTap?.hashCode() ?: 0)) * 31 + onQuickZoomStopped.hashCode()) * 31 + transformableState.hashCode()) * 31 + quickZoomEnabled.hashCode())
    }

    /**
     * The printed name differs from the class name.
     */
    override fun toString(): String {
        return "TappableAndQuickZoomableElement(onPress=" + onPress + ", onTap=" + onTap + ", onLongPress=" + onLongPress + ", onDoubleTap=" + onDoubleTap + ", onQuickZoomStopped=" + onQuickZoomStopped + ", transformableState=" + transformableState + ", quickZoomEnabled=" + quickZoomEnabled + ")"
    }
}
