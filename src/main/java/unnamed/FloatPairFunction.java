/*
 * Unpacks a PackedOffset's long into two floats: the high 32 bits become the first and the low 32
 * bits the second.
 */
package unnamed;

public final class FloatPairFunction implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        PackedOffset offset = (PackedOffset) obj;
        long j = offset.packedValue;
        return new FloatVector2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }
}
