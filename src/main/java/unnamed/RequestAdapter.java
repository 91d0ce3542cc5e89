/*
 * Adapts a zzfhw loader to the zzfoe interface. zza expects a RequestInput, passes its info and
 * config to loader.zzb with a null third argument, and returns the resulting future. zzb copies
 * the value of loader.zza() into the builder's zza field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhw;
import com.google.android.gms.internal.ads.zzfit;
import com.google.android.gms.internal.ads.zzfiv;
import com.google.android.gms.internal.ads.zzfnu;
import com.google.android.gms.internal.ads.zzfoe;
import com.google.android.gms.internal.ads.zzfof;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequestAdapter
implements zzfoe {
    public final zzfhw loader;

    public RequestAdapter(zzfhw loader) {
        this.loader = loader;
    }

    @Override
    public final ListenableFuture zza(zzfof request) {
        RequestInput input = (RequestInput) request;
        zzfiv info = input.info;
        zzfit config = input.config;
        return this.loader.zzb(info, config, null);
    }

    @Override
    public final void zzb(zzfnu builder) {
        builder.zza = this.loader.zza();
    }
}
