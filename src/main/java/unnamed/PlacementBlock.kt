package unnamed

/**
 * Placement lambda for ZIndexNode. It stores placement coordinates in the node's state, using
 * lookaheadCoordinates during lookahead and coordinates otherwise, then places the child at the
 * origin.
 */
class PlacementBlock(
    val measureScope: MeasureScope,
    val node: ZIndexNode,
    val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(
        placeAbsolute: Placeable.PlacementScope
    ): Unit = with(placeAbsolute) {
        coordinates?.let {
            if (!measureScope.isLookingAhead) node.state.coordinates = it
            else node.state.lookaheadCoordinates = it
        }
        Placeable.PlacementScope.place(this, placeable, 0, 0)
        Unit
    }
}
