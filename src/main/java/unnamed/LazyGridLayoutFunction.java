/*
 * Layout function for a vertical grid. From the density and the incoming constraints it asks the
 * span provider for column widths, and the arrangement then computes each column's left-to-right
 * start offset.
 */
package unnamed;

public final class LazyGridLayoutFunction implements Function22 {
    public final GridSpans.SpanProvider spanProvider;
    public final Arrangements.Arrangement arrangement;

    public LazyGridLayoutFunction(GridSpans.SpanProvider spanProvider, Arrangements.Arrangement arrangement) {
        this.spanProvider = spanProvider;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DensityConverter2 density = (DensityConverter2) first;
        Constraints constraints = (Constraints) second;
        // A maximum width of Integer.MAX_VALUE means the parent gave no width bound, and columns
        // can't be sized against that.
        if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
            Log2.fail("LazyVerticalGrid's width should be bound by parent.");
        }
        int width = Constraints.maxWidth(constraints.value);
        int spacing = density.roundToPx(this.arrangement.getSpacing());
        int[] spans = CollectionUtils.toIntArray(this.spanProvider.computeSpans(width, spacing));
        // positions gets one slot per column, and arrange fills it in place.
        int[] positions = new int[spans.length];
        this.arrangement.arrange(density, width, spans, LayoutDirection.Ltr, positions);
        return new GridLayoutResult(spans, positions);
    }
}
