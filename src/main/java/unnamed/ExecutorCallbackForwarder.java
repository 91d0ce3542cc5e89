/*
 * Callback decorator: on failure or success it first queues a TaskRunner2 for the source on the
 * zzcgj.zzf executor, then forwards the same outcome to the delegate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzcyl;
import com.google.android.gms.internal.ads.zzcza;
import com.google.android.gms.internal.ads.zzhcv;

public final class ExecutorCallbackForwarder implements zzhcv {
    public final zzhcv delegate;
    public final zzcza source;

    public ExecutorCallbackForwarder(zzcza source, zzhcv delegate) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final void zza(Throwable th) {
        zzcgj.zzf.execute(new TaskRunner2(this.source, 0));
        this.delegate.zza(th);
    }

    @Override
    public final void zzb(Object obj) {
        // The value is cast before anything runs, so a non-zzcyl value throws and neither the
        // runner nor the delegate is reached.
        zzcyl zzcylVar = (zzcyl) obj;
        zzcgj.zzf.execute(new TaskRunner2(this.source, 0));
        this.delegate.zzb(zzcylVar);
    }
}
