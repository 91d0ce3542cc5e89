/*
 * A one-argument function that stores four captured floats in a LayoutScope's property map under
 * "start", "top", "end" and "bottom". Each float is wrapped in a new FloatValueHolder, and the
 * function returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PaddingConstraints implements UnaryFunction {
    public final float $bottom;
    public final float $end;
    public final float $start;
    public final float $top;

    public PaddingConstraints(float start, float top, float end, float bottom) {
        this.$start = start;
        this.$top = top;
        this.$end = end;
        this.$bottom = bottom;
    }

    @Override
    public final Object transform(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        PropertyMap properties = layoutScope.properties;
        // put takes the value first and the key second.
        properties.put(new FloatValueHolder(this.$start), "start");
        properties.put(new FloatValueHolder(this.$top), "top");
        properties.put(new FloatValueHolder(this.$end), "end");
        properties.put(new FloatValueHolder(this.$bottom), "bottom");
        return UnitValue.INSTANCE;
    }
}
