/*
 * Calls the listener's a() before the parent's cancel, so the listener is notified on every cancel
 * call, whatever the parent's cancel then returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbib;
import com.google.android.gms.internal.ads.zzcgo;

public final class CancelAwareFuture extends zzcgo {
    public final zzbib listener;

    public CancelAwareFuture(zzbib listener) {
        this.listener = listener;
    }

    @Override
    public final boolean cancel(boolean z) {
        this.listener.a();
        return super.cancel(z);
    }
}
