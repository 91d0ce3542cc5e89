/*
 * Modifier node that measures its child at the child's own size, records placement coordinates
 * into a shared LayerState, and draws that state's layers over the content in z-index order. The
 * layers are sorted again only when the state's version changes. It observes reads made by
 * state.readsBlock from attach onward.
 */
package unnamed

class ZIndexNode : Modifier.Node(), SubtractiveMeasurePolicy, ObserverNode, DrawNode, CompositionLocalConsumerNode {
    lateinit var state: LayerState

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // Reports the child's own size, so this node adds no space around it.
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        return measureScope.layout(
            width,
            height,
            mapOf(),
            PlacementBlock(measureScope, this, placeable)
        )
    }

    override fun draw(t: ContentDrawScope) {
        t.drawContent()
        val matchedModifiers = state
        val graphicsContext = NodeOwners.requireOwner(this).graphicsContext
        val sortedModifiers = matchedModifiers.layers
        val possiblyTopmostLayoutNode = (matchedModifiers.versionState as IntState).intValue
        // Sorting is skipped when the version matches the last sorted one, so a draw without layer
        // changes does no reordering.
        if (matchedModifiers.sortedVersion != possiblyTopmostLayoutNode) {
            val list = SortingDefaults.layerOrder
            val modifiers = sortedModifiers.size
            // Insertion sort by z-index; unparented element layers at zero z-index count as -1.
            for (i in 1 until modifiers) {
                val current = sortedModifiers[i]
                var j = i - 1
                while (j >= 0) {
                    val neighbour = sortedModifiers[j]

                    val neighbourZIndex = if (neighbour.zIndex == 0.0f && neighbour is ElementLayer && neighbour.parent == null) {
                        -1.0f
                    } else neighbour.zIndex
                    val currentZIndex = if (current.zIndex == 0.0f && current is ElementLayer && current.parent == null) {
                        -1.0f
                    } else current.zIndex
                    // An equal z-index stops the shift, keeping the sort stable; for example,
                    // 2,1a,1b becomes 1a,1b,2.
                    if (neighbourZIndex.compareTo(currentZIndex) <= 0) {
                        break
                    } else {
                        sortedModifiers[j + 1] = sortedModifiers[j]
                        j--
                    }
                }
                sortedModifiers[j + 1] = current
            }
            matchedModifiers.sortedVersion = possiblyTopmostLayoutNode
        }

        val array = sortedModifiers.content
        val modifiers = sortedModifiers.size
        // Layers draw after the child content in sorted order, so higher z-indices end up on top.
        for (i in 0 until modifiers) {
            (array[i] as LayerRenderer).draw(t, graphicsContext)
        }
    }

    override fun onAttach() {
        ObserverNodes.observeReads(this, state.readsBlock)
    }

    override fun onDetach() {
    }

    override fun onObservedReadsChanged() {
        // Refreshes the state, then registers the reads again so that later changes are also
        // observed.
        state.update()
        ObserverNodes.observeReads(this, state.readsBlock)
    }
}
