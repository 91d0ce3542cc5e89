/*
 * Tree nodes that pass insets down through nodes sharing the same key. On attach, a node takes an
 * ancestor's provided insets as its consumed insets and computes its own provided insets with the
 * subclass hook. It then pushes the result into descendants, and each of those recomputes in turn.
 * On detach, the node stops contributing, and descendants are re-fed what it received.
 */
package unnamed

abstract class ConsumedInsetsProviderNode : ModifierNodeImpl(), InsetsProvider {
    var consumedInsets: IntrinsicSizeProvider = Insets.Empty
    /**
     * Starts equal to the consumed value, Empty, so a node that has never updated passes insets
     * through unchanged.
     */
    var providedInsets: IntrinsicSizeProvider = consumedInsets

    final override val key: Any
        get() = "androidx.compose.foundation.layout.ConsumedInsetsProvider"

    override fun onAttach() {
        // The traversal key string must stay identical to key, or no matching ancestors or
        // descendants are found.
        TraversableNodes.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider") {
            consumedInsets = (it as ConsumedInsetsProviderNode).providedInsets
        }
        updateProvidedInsets()
    }

    override fun onDetach() {
        // Provided is reset to consumed before propagating, so descendants see this node's input
        // as if the node added nothing.
        providedInsets = consumedInsets
        TraversableNodes.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider") { descendant ->
            (descendant as ConsumedInsetsProviderNode).consumedInsets = providedInsets
            descendant.updateProvidedInsets()
        }
    }

    final override fun onReset() {
        // Only the consumed side is cleared here; providedInsets keeps its last value until the
        // next update.
        consumedInsets = Insets.Empty
    }

    /**
     * Recursive: each descendant reached runs this same method, so a change spreads through every
     * nested provider below.
     */
    open fun updateProvidedInsets() {
        providedInsets = computeProvidedInsets(consumedInsets)
        TraversableNodes.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider") { descendant ->
            (descendant as ConsumedInsetsProviderNode).consumedInsets = providedInsets
            descendant.updateProvidedInsets()
        }
    }

    abstract fun computeProvidedInsets(consumedInsets: IntrinsicSizeProvider): IntrinsicSizeProvider
}
