/*
 * Callable that wraps, in a zzfan, whether the signal's requester type string equals
 * requester_type_2.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.zzfam;
import com.google.android.gms.internal.ads.zzfan;

import java.util.concurrent.Callable;

public final class RequesterTypeCallable implements Callable {
    public final zzfam signals;

    public RequesterTypeCallable(zzfam signals) {
        this.signals = signals;
    }

    @Override
    public final Object call() {
        // The constant comes first in equals, so a null value gives false instead of throwing.
        return new zzfan("requester_type_2".equals(zzv.zzc(this.signals.b.zzd)));
    }
}
