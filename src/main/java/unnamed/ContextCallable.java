/*
 * Defers a lookup so it can run as a Callable: call() asks the stored provider for zzb() and
 * passes the captured Context to its zzl, returning that result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbd;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final zzbbd provider;
    public final Context context;

    public ContextCallable(zzbbd provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.provider.zzb().zzl(this.context);
    }
}
