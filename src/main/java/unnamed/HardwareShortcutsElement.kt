/*
 * Modifier element that creates a HardwareShortcutsNode from a zoomable state and a shortcut spec,
 * and on update writes both into the existing node. Equality and hashing use both values, so an
 * element equal to the previous one lets Compose skip the update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class HardwareShortcutsElement(val state: RealZoomableState, val spec: ShortcutSpec) :
    ModifierNodeElement<HardwareShortcutsNode>() {
    override fun create() = HardwareShortcutsNode(state, spec)
    override fun update(node: HardwareShortcutsNode) {
        node.state = state
        node.spec = spec
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is HardwareShortcutsElement -> state == other.state && spec == other.spec
        else -> false
    }

    override fun hashCode() = (state.hashCode() * 31) + spec.hashCode()

    override fun toString() = "HardwareShortcutsElement(state=$state, spec=$spec)"
}
