/*
 * Measures its child at the incoming constraints and places it at the origin inside a graphics
 * layer configured by block. For semantics, it reports the layer's shape, but only when the layer
 * clips. The shape and clip come either from running block against one shared, reset scope, or
 * from the coordinator's last values when it already holds layer params.
 */
package unnamed

/**
 * Block graphics layer modifier.
 *
 * @param block The modifier block.
 */
class BlockGraphicsLayerModifier(
    var block: (LayerScope) -> Unit,
) : Modifier2.Node(), SubtractiveMeasurePolicy, SemanticsProvider {

    override fun applySemantics(scope: ActionScope) {
        val coordinator = NodeLookup.requireCoordinator(this, 2)
        val shape: LayerShape
        val clip: Boolean
        // Without layer params, shape and clip are found by running block on a scratch scope;
        // otherwise the coordinator's last shape and clip are reused.
        if (!coordinator.hasLayerParams) {
            // Reuse one shared scope instead of allocating a new one per call
            val cached = SharedLayerScope.scope
            if (cached == null) {
                SharedLayerScope.scope = ReusableLayerScope()
            } else {
                cached.reset()
            }
            // The scope was created or reset just above, so this assertion holds; it is then given
            // the coordinator's density and its size as a float size.
            val layerScope = SharedLayerScope.scope!!
            layerScope.density = coordinator.layoutNode.density
            layerScope.size = SizeConversions.toSize(coordinator.size)
            val snapshot = Snapshot2.current()
            val readObserver = snapshot?.readObserver()
            // Reads made inside block are kept from the current snapshot's observer, and the
            // finally step restores the observer even if block throws.
            val previous = Snapshot2.enterNonObservable(snapshot)
            try {
                block(layerScope)
            } finally {
                Snapshot2.exitNonObservable(snapshot, previous, readObserver)
            }
            shape = layerScope.shape
            clip = layerScope.clip
        } else {
            shape = coordinator.lastShape
            clip = coordinator.lastClip
        }
        // A non-clipping layer adds no shape to semantics.
        if (!clip) {
            return
        }
        SemanticsSetters.setShape(scope, shape)
    }

    override fun mergesDescendants(): Boolean {
        return false
    }

    override fun autoInvalidates(): Boolean {
        return false
    }

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(
            placeable.width, placeable.height, EmptyScreenState.EMPTY
        ) { it.placeWithLayer(placeable, 0, 0, 0f, block) }
    }

    override fun toString(): String {
        return "BlockGraphicsLayerModifier(block=$block)"
    }
}
