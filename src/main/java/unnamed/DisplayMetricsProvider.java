/*
 * Performs one of two actions chosen by variant. Variant 0 invalidates the target and returns
 * Unit2.INSTANCE; any other value reads Resources from the target's lazily provided value and
 * returns its display metrics.
 */
package unnamed;

import android.content.res.Resources;

public final class DisplayMetricsProvider implements Supplier2 {
    public final int variant;
    public final Object target;

    public DisplayMetricsProvider(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                ((Invalidatable) obj).invalidate();
                return Unit2.INSTANCE;
            default:
                // getValue is read on each call, so the holder's provider must yield Resources or
                // the cast fails.
                return ((Resources) ((LazyValue) ((ResourcesHolder) obj).provider).getValue()).getDisplayMetrics();
        }
    }
}
