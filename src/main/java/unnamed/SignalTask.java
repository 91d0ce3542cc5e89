/*
 * Runnable that builds a SignalResult from a value taken from the source's config plus two of the
 * source's fields, and passes it to set on the source's field a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzexw;
import com.google.android.gms.internal.ads.zzfdi;

public final class SignalTask implements Runnable {
    public final zzexw source;

    public SignalTask(zzexw source) {
        this.source = source;
    }

    @Override
    public final void run() {
        zzexw source = this.source;
        zzfdi config = source.e;
        SignalResult result = new SignalResult(config.zza(), source.f, source.c);
        source.a.set(result);
    }
}
