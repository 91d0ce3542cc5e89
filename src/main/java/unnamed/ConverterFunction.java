/*
 * The mode picks one of four conversions: discard to unit, pass through unchanged, read a row's
 * value, or unpack two floats from a packed long.
 */
package unnamed;

public final class ConverterFunction implements Transformer2 {
    public final int mode;

    public ConverterFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                TaskScope scope = (TaskScope) obj;
                return UnitValue.INSTANCE;
            case 1:
                return obj;
            case 2:
                RowReader reader = (RowReader) obj;
                return reader.readValue();
            // Any mode other than 0, 1 or 2 lands here, negative values included.
            default:
                // The high 32 bits become the first float of the point and the low 32 bits the
                // second.
                PackedOffset offset = (PackedOffset) obj;
                // The two floats are stored in the high and low 32 bits
                return new FloatPoint(Float.intBitsToFloat((int) (offset.packedValue >> 32)),
                        Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)));
        }
    }
}
