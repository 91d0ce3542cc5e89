/*
 * Draws a line in the captured colour from the origin to the far corner of the drawing size. Each
 * point is packed as two float bit patterns in one long, with x in the high 32 bits and y in the
 * low 32 bits.
 */
package unnamed;

public final class ShadowStyleApplier implements UnaryFunction {
    public final long $shadowColor;

    public ShadowStyleApplier(long j) {
        this.$shadowColor = j;
    }

    @Override
    public final Object transform(Object obj) {
        DrawHelper drawBehind = (DrawHelper) obj;
        long zeroBits = Float.floatToRawIntBits(0.0f);
        // Both halves hold the bits of 0.0f, so origin is 0L.
        long origin = (Float.floatToRawIntBits(0.0f) & 4294967295L) | zeroBits << 32;
        float width = Float.intBitsToFloat((int) (drawBehind.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawBehind.getSize() & 4294967295L));
        long widthBits = Float.floatToRawIntBits(width);
        long end = (Float.floatToRawIntBits(height) & 4294967295L) | widthBits << 32;
        // Taken from the same low half as height; for example, a 200 by 50 size ends the line at
        // (200, 50) with stroke width 50.
        float strokeWidth = Float.intBitsToFloat((int) (4294967295L & drawBehind.getSize()));
        drawBehind.drawLine(this.$shadowColor, origin, end, strokeWidth);
        return UnitValue.INSTANCE;
    }
}
