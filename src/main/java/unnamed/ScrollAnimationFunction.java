/*
 * Function with two behaviours chosen by its constructor. Built from a PlacedItem (kind 0), it
 * places that item in the given scope, mirrored against the parent width for non-left-to-right
 * layouts. Built from an EventDispatcher (kind 1), it dispatches a Tick event for each Long it
 * receives and ignores the value. Both return Unit2.INSTANCE.
 */
package unnamed;

public final class ScrollAnimationFunction implements Transformer2 {
    public final int kind;
    public final Object target;

    public ScrollAnimationFunction(EventDispatcher dispatcher, DispatchScope scope) {
        kind = 1;
        this.target = dispatcher;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    PlacedItem item = (PlacedItem) target;
                    PlacedItem.Scope scope = (PlacedItem.Scope) o;
                    // Mirroring needs both a non-Ltr direction and a non-zero parent width. With
                    // width 0 the item is placed at x 0, as in the Ltr branch.
                    if (scope.direction() != LayoutSide.Ltr && scope.parentWidth() != 0) {
                        // Right-to-left: the mirrored x position goes into the high 32 bits of the packed offset.
                        long offset = (long) (scope.parentWidth() - item.width) << 32;
                        scope.recordPlacement(item);
                        // For example, a parent of 400 and an item width of 100 put 300 in the
                        // high 32 bits, and offsetCorrection is then added through
                        // PackedOffsets.plus.
                        item.placeAt(PackedOffsets.plus(offset, item.offsetCorrection), 0.0F, null);
                    } else {
                        scope.recordPlacement(item);
                        item.placeAt(PackedOffsets.plus(0L, item.offsetCorrection), 0.0F, null);
                    }
                    return Unit2.INSTANCE;
                }
            default:
                {
                    EventDispatcher dispatcher = (EventDispatcher) target;
                    ((Long) o).getClass();
                    // A new Tick event is built for each call.
                    dispatcher.dispatch(new DispatchEvent.Group.Tick());
                    return Unit2.INSTANCE;
                }
        }
    }

    public ScrollAnimationFunction(PlacedItem item) {
        kind = 0;
        this.target = item;
    }
}
