/*
 * Each zza_4 call passes the request's e field to the loader's b method and returns that result.
 * Nothing is cached, so every call repeats the lookup.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbje;
import com.google.android.gms.internal.ads.zzgvc;

public final class AdConfigSupplier implements zzgvc {
    public final zzbje request;
    public final zzbix loader;

    public AdConfigSupplier(zzbje request, zzbix loader) {
        this.request = request;
        this.loader = loader;
    }

    @Override
    public final Object zza_4() {
        zzbix loader = this.loader;
        return loader.b(this.request.e);
    }
}
