/*
 * Returns zzc(1) from the holder's delegate, or zzggt.zzh() when that call yields null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggt;

import java.util.concurrent.Callable;

public final class DefaultResultCallable implements Callable {
    public final ResultHolder source;

    public DefaultResultCallable(ResultHolder bodySource) {
        this.source = bodySource;
    }

    @Override
    public final Object call() {
        zzggt zzc = this.source.delegate.zzc(1);
        return zzc == null ? zzggt.zzh() : zzc;
    }
}
