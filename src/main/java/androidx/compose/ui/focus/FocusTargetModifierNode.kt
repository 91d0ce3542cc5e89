package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl.Active
import androidx.compose.ui.focus.FocusStateImpl.ActiveParent
import androidx.compose.ui.focus.FocusStateImpl.Captured
import androidx.compose.ui.focus.FocusStateImpl.Inactive
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.modifier.ModifierLocalNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverNode
import androidx.compose.ui.node.and
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.visitAncestors

/**
 * A [Modifier.Node] that wraps a [focusTarget()][focusTarget] modifier. This node contains a
 * [focusState] property that is set when the focus state changes.
 */
class FocusTargetModifierNode :
    Modifier.Node(),
    ObserverNode,
    ModifierLocalNode {

    /**
     * Every node starts Inactive; focusState exposes this value without allowing callers to set
     * it.
     */
    internal var currentFocusState: FocusStateImpl = Inactive

    val focusState: FocusState
        get() = currentFocusState

    val modifierLocalBeyondBoundsLayout: BeyondBoundsLayout?
        get() = ModifierLocalBeyondBoundsLayout.current

    // Clears focus when this node is focused but its focus properties no longer allow focus.
    fun requestFocusIfNotBlocked() {
        when (focusState) {
            Active, Captured -> {
                lateinit var focusProperties: FocusProperties
                // Reading the properties inside observeReads registers them, so a later change to
                // any of them calls onObservedReadsChanged.
                observeReads {
                    focusProperties = fetchFocusProperties()
                }
                // A node holding focus whose properties now forbid it forces focus off the whole
                // owner.
                if (!focusProperties.canFocus) {
                    requireOwner().focusOwner.clearFocus(force = true)
                }
            }

            ActiveParent -> Unit
            else -> Active
        }
    }

    override fun onObservedReadsChanged() {
        val oldFocus = focusState
        requestFocusIfNotBlocked()
        val newFocus = focusState
        // Focus event nodes are refreshed only when the state really changed, so re-reading
        // properties that still allow focus sends no event.
        if (oldFocus != newFocus) {
            refreshFocusEventNodes()
        }
    }

    override fun onReset() {
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (focusState) {
            // Focus is cleared through the owner rather than by setting this state, so the whole
            // hierarchy leaves focus together.
            Active, Captured -> {
                // If this node is removed from the tree, clear focus from it's hierarchy.
                requireOwner().focusOwner.clearFocus(force = true)
            }
            ActiveParent -> {
                // Let the focus event nodes above this node pick up the change.
                deactivateChildren()
                // Set the current node to inactive.
                currentFocusState = Inactive
            }
            Inactive -> deactivateChildren()
        }
    }

    fun deactivateChildren() {
        // Schedule an invalidation of every focus event node above this one that is not itself a
        // focus target.
        val thisNodeMask = Nodes.FocusEvent or Nodes.FocusTarget
        visitAncestors(mask = thisNodeMask) {
            if (it.kindSet and Nodes.FocusTarget == 0) {
                check(it is FocusEventModifierNode)
                requireOwner().focusOwner.scheduleInvalidation(it)
            }
        }
    }

    fun fetchFocusProperties(): FocusProperties {
        // Default FocusProperties
        val focusProperties = FocusPropertiesImpl()

        // Apply the properties of the nodes above this one, up to the nearest focus target
        val focusPropertiesMask =
            Nodes.FocusProperties or Nodes.FocusTarget

        visitAncestors(mask = focusPropertiesMask) {
            // The walk stops at the nearest ancestor focus target, because properties above it
            // belong to that target rather than to this node.
            if (it.kindSet and Nodes.FocusTarget != 0) {
                return focusProperties
            }
            check(it is FocusPropertiesModifierNode)
            it.modifyFocusProperties(focusProperties)
        }

        return focusProperties
    }

    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {
        override fun create(): FocusTargetModifierNode = FocusTargetModifierNode()

        override fun update(node: FocusTargetModifierNode) = node

        /**
         * There is one shared element with no parameters, so equality is identity, hashCode is
         * constant and update has nothing to copy into the node.
         */
        override fun equals(other: Any?) = other === this

        override fun hashCode() = 1739042953
    }
}
