/*
 * Placement step that places each PlaceableNode in the array in order. It pairs each one with the
 * MeasurableNode at the same index of the list, and applies one shared layout direction, start and
 * end values and alignment.
 */
package unnamed;

import java.util.List;

public final class ConstraintSetApplier implements Transformer2 {
    public final PlaceableNode[] layouts;
    public final List constraints;
    public final LayoutScope layoutDirectionProvider;
    /**
     * This holder and the one below are read at each invoke, so values changed after construction
     * still reach the placement.
     */
    public final MutableInt start;
    public final MutableInt end;
    public final BoxLayoutPolicy theme;

    public ConstraintSetApplier(PlaceableNode[] placeableArr, List list, LayoutScope layoutScope, MutableInt mutableInt, MutableInt mutableInt2, BoxLayoutPolicy boxLayoutPolicy) {
        this.layouts = placeableArr;
        this.constraints = list;
        this.layoutDirectionProvider = layoutScope;
        this.start = mutableInt;
        this.end = mutableInt2;
        this.theme = boxLayoutPolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableNode.Scope scope = (PlaceableNode.Scope) obj;
        PlaceableNode[] placeableArr = this.layouts;
        int i = 0;
        for (PlaceableNode placeable : placeableArr) {
            // Index i walks the list in step with the array, so the list must hold at least as
            // many entries as the array, and each entry must be a MeasurableNode.
            MeasurableNode measurable = (MeasurableNode) this.constraints.get(i);
            // The layout direction is queried again for each placeable rather than once per
            // invoke.
            BoxPlacement.place(scope, placeable, measurable, this.layoutDirectionProvider.getLayoutDirection(), this.start.value, this.end.value, this.theme.alignment);
            i++;
        }
        return Unit2.INSTANCE;
    }
}
