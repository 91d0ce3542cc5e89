/*
 * Holds every argument of a ContentComposable.render call so the composer can replay the call with
 * the stored values.
 */
package unnamed;

public final class ContentLambda3 implements Function22 {

    public final Supplier2 content;
    public final Typography modifier;
    public final float scale;

    public final Modifier2 colors;
    public final ShapeSpec shape;

    public final long width;
    public final long height;
    public final FloatQuad border;

    public final Callback3 textStyle;
    public final int flags;
    public final int changed;

    public ContentLambda3(Supplier2 supplier2, Typography typography, float f, Modifier2 modifier2, ShapeSpec shapeSpec, long j, long j2, FloatQuad floatQuad, Callback3 callback3, int i, int i2) {
        this.content = supplier2;
        this.modifier = typography;
        this.scale = f;
        this.colors = modifier2;
        this.shape = shapeSpec;
        this.width = j;
        this.height = j2;
        this.border = floatQuad;
        this.textStyle = callback3;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into flags before updateFlags, while changed goes through updateFlags with
        // no bit added.
        ContentComposable.render(this.content, this.modifier, this.scale, this.colors, this.shape, this.width, this.height, this.border, this.textStyle, composer, BitUtil.updateFlags(this.flags | 1), BitUtil.updateFlags(this.changed));
        return Unit2.INSTANCE;
    }
}
