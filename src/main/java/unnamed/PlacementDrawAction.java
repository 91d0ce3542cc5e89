/*
 * Places a node's outer coordinator at the position and z-index stored in a PlacementState, inside
 * a placement scope. With a layer, it places with that layer. With neither a layer nor a
 * layerBlock, it places plainly. Otherwise it passes the layerBlock along. Every path adds the
 * coordinator's own offset to the position.
 */
package unnamed;

public final class PlacementDrawAction implements Supplier2 {
    public final PlacementState owner;

    public PlacementDrawAction(PlacementState state) {
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        PlaceableBase.PlacementScope aVar;
        PlacementState state = this.owner;
        NodeDelegate delegate = state.delegate;
        ScopeHolder holder = delegate.outerCoordinator().scopeHolder;
        // Uses the scope cached on the outer coordinator's scopeHolder, and falls back to the
        // owner's placement scope when the holder or its scope is null.
        if (holder == null || (aVar = holder.placementScope) == null) {
            aVar = OwnerLookup.requireOwner(delegate.node).getPlacementScope();
        }
        Transformer2 transformer2 = state.layerBlock;
        LayerHandle layer = state.layer;
        // A layer takes priority over a layerBlock when both are set.
        if (layer != null) {
            Coordinator coordinator = delegate.outerCoordinator();
            long j = state.position;
            float f = state.zIndex;
            aVar.beginPlacement(coordinator);
            coordinator.placeWithLayer(PackedIntOffset.plus(j, coordinator.offset), f, layer);
        } else if (transformer2 == null) {
            Coordinator coordinator2 = delegate.outerCoordinator();
            long j2 = state.position;
            float f2 = state.zIndex;
            aVar.beginPlacement(coordinator2);
            coordinator2.placeAt(PackedIntOffset.plus(j2, coordinator2.offset), f2, (Transformer2) null);
        } else {
            Coordinator coordinator3 = delegate.outerCoordinator();
            long j3 = state.position;
            float f3 = state.zIndex;
            aVar.beginPlacement(coordinator3);
            coordinator3.placeAt(PackedIntOffset.plus(j3, coordinator3.offset), f3, transformer2);
        }
        return Unit2.INSTANCE;
    }
}
