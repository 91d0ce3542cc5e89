/*
 * Defers delivery of an attribution to a callback: when run, it passes the stored
 * AdjustAttribution to onAttributionRead on the callback's val$b field, on whatever thread runs
 * it.
 */
package unnamed;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustInstance$m;

public final class AttributionReadRunnable implements Runnable {
    public final AdjustInstance$m callback;
    public final AdjustAttribution attribution;

    public AttributionReadRunnable(AdjustInstance$m callback, AdjustAttribution attribution) {
        this.callback = callback;
        this.attribution = attribution;
    }

    @Override
    public final void run() {
        this.callback.val$b.onAttributionRead(this.attribution);
    }
}
