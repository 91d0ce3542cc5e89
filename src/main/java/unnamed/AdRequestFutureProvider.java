/*
 * Adapts a request object into a ListenableFuture: the stored adapter and a listener bound to a
 * fresh completion object are handed to the request, and that same completion object is returned
 * to the caller.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdRequestFutureProvider implements zzhcg {
    public final zzbru adapter;

    public AdRequestFutureProvider(zzbsg requestInfo, zzbru adapter) {
        this.adapter = adapter;
    }

    @Override
    public final ListenableFuture zza(Object payload) {
        // The payload must be a zzbsa, otherwise this cast throws ClassCastException.
        zzbsa adRequest = (zzbsa) payload;
        zzcgo completion = new zzcgo();
        AdRequestListener callback = new AdRequestListener(this, completion);
        adRequest.zze(this.adapter, callback);
        return completion;
    }
}
