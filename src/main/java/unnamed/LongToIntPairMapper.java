/*
 * Splits a packed long into a two-element list, with the high 32 bits first and then the low 32
 * bits.
 */
package unnamed;

public final class LongToIntPairMapper implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object valueArg) {
        Scope scope = (Scope) scopeArg;
        long packed = ((PackedIntPair) valueArg).packed;
        // Example: packed 0x0000000300000005 gives [3, 5]; a low half of 0xFFFFFFFF becomes -1
        // after the int cast.
        return CollectionUtils.toList(new Integer[]{(int) (packed >> 32), (int) (packed & 0xFFFFFFFFL)});
    }
}
