/*
 * Supplier whose result depends on variant: 0 builds a "Resolving deferred" message from a
 * Schedule's identifier, and any other value returns a ScheduleRecord's info.value.
 */
package unnamed;

public final class DeferredResolver implements Supplier {
    public final int variant;
    public final Object target;

    public DeferredResolver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Object obj = this.target;
        // target must have the type that variant expects, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                return StringConcatenator.concat("Resolving deferred ", ((Schedule) obj).identifier);
            default:
                return ((ScheduleRecord) obj).info.value;
        }
    }
}
