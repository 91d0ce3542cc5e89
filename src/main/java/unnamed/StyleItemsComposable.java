/*
 * Function that passes a scope and a float to StyleInterpolation.interpolate with the stored items
 * and false, and returns the result.
 */
package unnamed;

public final class StyleItemsComposable implements Function22 {
    public final FloatInterpolator[] items;

    public StyleItemsComposable(FloatInterpolator[] items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Placeable.ResourceEntry scope = (Placeable.ResourceEntry) first;
        float value = (Float) second;
        return StyleInterpolation.interpolate(scope, false, this.items, value);
    }
}
