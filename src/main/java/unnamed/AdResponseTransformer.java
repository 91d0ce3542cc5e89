/*
 * Builds an already-completed future from a response: it holds the response's request key, its
 * signals and whatever entry the fetcher's registry holds for that key. When both the entry and
 * the signals exist, it also hands the signals to the signal provider and passes the resulting
 * future to zzhcy.zzr, together with the fetcher's c and b fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzdcx;
import com.google.android.gms.internal.ads.zzfig;
import com.google.android.gms.internal.ads.zzfih;
import com.google.android.gms.internal.ads.zzfio;
import com.google.android.gms.internal.ads.zzfnl;
import com.google.android.gms.internal.ads.zzfnu;
import com.google.android.gms.internal.ads.zzfnv;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdResponseTransformer implements zzhcg {
    public final zzfih fetcher;
    public final zzdcx signalProvider;

    public AdResponseTransformer(zzfih fetcher, zzdcx signalProvider) {
        this.fetcher = fetcher;
        this.signalProvider = signalProvider;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        zzfio response = (zzfio) obj;
        zzfih fetcher = this.fetcher;
        zzfnl registry = fetcher.a;
        zzfnv requestKey = response.zzb;
        zzcbv signals = response.zza;
        // The lookup may return null; a null entry is still carried into the result below.
        zzfnu entry = registry.zza(requestKey);
        // The side call runs only when both values are non-null, and the future returned below
        // does not depend on its outcome.
        if (!(entry == null || signals == null)) {
            zzhcy.zzr(this.signalProvider.zza().zzf(signals), fetcher.c, fetcher.b);
        }
        return zzhcy.zza(new zzfig(requestKey, signals, entry));
    }
}
