/*
 * Serves as an async step that ignores its input apart from a cast. It gets an object from the
 * provider, casts it to zzeho and returns the ListenableFuture that object produces for the stored
 * request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzeho;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zziol;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdFetchFunction implements zzhcg {
    public final zziol provider;
    public final zzcbv request;

    public AdFetchFunction(zziol provider, zzcbv request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        // Input that is not a zzefb throws ClassCastException here.
        zzefb typedInput = (zzefb) obj;
        return ((zzeho) this.provider.zzb()).zza(this.request);
    }
}
