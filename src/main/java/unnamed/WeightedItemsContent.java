/*
 * Measure lambda that passes the resource entry, the items array and the fraction argument to
 * WeightedLayout.measure with the flag set to true, and returns its result.
 */
package unnamed;

public final class WeightedItemsContent implements Function22 {
    public final FloatInterpolator[] items;

    public WeightedItemsContent(FloatInterpolator[] items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object entryArg, Object fractionArg) {
        Placeable.ResourceEntry measurable = (Placeable.ResourceEntry) entryArg;
        float f = ((Float) fractionArg).floatValue();
        return WeightedLayout.measure(measurable, true, this.items, f);
    }
}
