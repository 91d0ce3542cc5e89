/*
 * Adapter that, when invoked with a composer and an Integer, calls LineContent.draw with the
 * stored brush, width and color.
 */
package unnamed;

public final class BrushDrawer implements BinaryFunction {
    public final UiModifier $brush;
    public final long $color;
    public final float $width;

    public BrushDrawer(UiModifier brush, float f, long j, int i) {
        this.$brush = brush;
        this.$width = f;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked; the flags come from the fixed constant 49
        // instead.
        int flags = BitUtil.updateFlags(49);
        LineContent.draw(this.$brush, this.$width, this.$color, composer, flags);
        return UnitValue.INSTANCE;
    }
}
