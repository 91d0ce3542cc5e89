/*
 * Packs x's float bits into the high 32 bits and y's into the low 32 bits of a PackedSize; masking
 * y stops its sign extension from overwriting x.
 */
package unnamed;

public final class VectorToLongConverter implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        Vector2D vector = (Vector2D) obj;
        float fA = vector.x;
        float fB = vector.y;
        return new PackedSize((((long) Float.floatToRawIntBits(fA)) << 32) | (((long) Float.floatToRawIntBits(fB)) & 4294967295L));
    }
}
