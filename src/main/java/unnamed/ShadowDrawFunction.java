/*
 * Draws a horizontal line of the given color across the full width, at a height of half the stroke
 * width, so the stroke's top edge sits at y 0. For example, 4 dp at density 2 gives an 8 px stroke
 * drawn at y 4 px.
 */
package unnamed;

public final class ShadowDrawFunction implements Transformer2 {

    public final long color;
    public final float sizeDp;

    public ShadowDrawFunction(final long color, final float sizeDp) {
        this.sizeDp = sizeDp;
        this.color = color;
    }

    @Override
    public final Object transform(Object o) {
        DrawHelper obj = (DrawHelper) o;
        float f = sizeDp;
        float f2 = obj.toPx(f);
        float half = obj.toPx(f) / 2.0F;
        // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
        // The width comes from the high 32 bits of the packed size.
        float width = Float.intBitsToFloat((int) (obj.getSize() >> 32));
        float half2 = obj.toPx(f) / 2.0F;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(half2) & 0xffffffffL | widthBits << 32;
        obj.drawLine(color, start, end, f2);
        return Unit2.INSTANCE;
    }
}
