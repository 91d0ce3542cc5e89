/*
 * Kind 0 checks an applier node and reports an internal error when it is a deactivated cache
 * entry, returning unit either way. Any other kind packs a pair of floats into one long.
 */
package unnamed;

public final class ModifierApplier implements Transformer2 {
    public final int kind;

    public ModifierApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object p0) {
        Unit2 unit = Unit2.INSTANCE;
        switch (kind) {
            case 0:
                ApplierNode node = (ApplierNode) p0;
                CacheEntry cacheEntry = node instanceof CacheEntry ? (CacheEntry) node : null;
                if (cacheEntry != null && cacheEntry.deactivated) {
                    InternalErrors.report("Apply is called on deactivated node " + node);
                }
                return unit;
            default:
                // Raw bits keep each float exact, including NaN payloads. Masking the low half
                // with 0xFFFFFFFFL stops sign extension from filling the high half. Example: 1.0f
                // and 2.0f give 0x3F80000040000000.
                FloatPair scale = (FloatPair) p0;
                float f = scale.first;
                float f2 = scale.second;
                // first value in the high 32 bits, second in the low 32 bits
                return new PackedFloats((Float.floatToRawIntBits(f2) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(f)) << 32));
        }
    }
}
