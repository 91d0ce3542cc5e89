/*
 * uo6 supplier whose a() branches on variant. Variant 0 resolves a value from the sw target's
 * holders and anchors. Any other variant returns a new o8b.a inner instance bound to the target.
 */
package unnamed;

public final class DelegatingSupplier implements uo6 {
    public final int variant;
    public final Object target;

    public DelegatingSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // unnamed.uo6
    public final Object a() {
        switch (this.variant) {
            case 0:
                sw state = (sw) this.target;
                Object value = ((nxe) state.l).getValue();
                // A non-null value in l is returned outright.
                if (value != null) {
                    return value;
                }
                jxe offsetHolder = (jxe) state.j;
                float offset = offsetHolder.c();
                // A NaN offset skips the anchor lookup and returns the value in g.
                if (Float.isNaN(offset)) {
                    return ((nxe) state.g).getValue();
                }
                gla currentHolder = state.g;
                Object current = ((nxe) currentHolder).getValue();
                m95 anchors = state.e();
                float currentPosition = anchors.e(current);
                // Calls anchors.a with true when the current position lies below the offset and
                // false when it lies above. For example, a position of 100 with an offset of 140
                // passes true. An equal or NaN position, or a null lookup, falls back to current.
                if (currentPosition != offset && !Float.isNaN(currentPosition)) {
                    if (currentPosition < offset) {
                        value = anchors.a(offset, true);
                        if (value != null) {
                            return value;
                        }
                    } else {
                        value = anchors.a(offset, false);
                        if (value != null) {
                            return value;
                        }
                    }
                }
                return current;
            default:
                return ((o8b) this.target).new a();
        }
    }
}
