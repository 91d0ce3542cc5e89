/*
 * Placement step for a text field: places the content through the holder using the current
 * selection and layout direction, then places the placeable shifted left by the current scroll
 * offset.
 */
package unnamed;

public final class LayoutMeasurer implements Transformer2 {
    public final CalculationHolder holder;
    public final int offset;
    public final Placeable placeable;
    public final MeasureScope scope;

    public LayoutMeasurer(CalculationHolder calculationHolder, int i, Placeable placeable, MeasureScope measureScope) {
        this.holder = calculationHolder;
        this.offset = i;
        this.placeable = placeable;
        this.scope = measureScope;
    }

    @Override
    public final Object transform(Object obj) {
        Placeable.ResourceEntry layout = (Placeable.ResourceEntry) obj;
        Placeable placeable = this.placeable;
        int i = placeable.width;
        CalculationHolder calculationHolder = this.holder;
        long measureKey = calculationHolder.textState.currentValue().selection;
        LayoutDirection worksWithLayoutDirection = this.scope.getLayoutDirection();
        calculationHolder.placeContent(layout, this.offset, i, measureKey, worksWithLayoutDirection);
        // Negating the offset moves the content against the scroll, so an offset of 40 places it
        // at x = -40; y stays 0.
        Placeable.ResourceEntry.placeRelative(layout, placeable, -((ListState) calculationHolder.scrollHolder.state).getScrollOffset(), 0);
        return Unit2.INSTANCE;
    }
}
