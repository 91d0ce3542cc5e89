/*
 * Error callback for a failed adapter signal fetch. It logs the adapter name and then reports the
 * Throwable under a tag built from that name. The report goes through one of two paths, chosen by
 * a flag read through zzba.zzc().zzd(zzbjg.zzoR). It always returns null.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzfco;
import com.google.android.gms.internal.ads.zzfcp;
import com.google.android.gms.internal.ads.zzgub;

public final class RtbSignalErrorHandler implements zzgub {
    public final String adapterName;

    public RtbSignalErrorHandler(String str) {
        this.adapterName = str;
    }

    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        zzfcp j = zzfco.j;
        int i = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzf("Error calling adapter: ".concat(String.valueOf(this.adapterName)));
        zzbix zzoR = zzbjg.zzoR;
        // When the flag is true the report goes to zzi, otherwise to zzh. Both get the same tag,
        // for example rtbSignal.fetchRtbJsonInfo-MyAdapter for an adapter named MyAdapter.
        if (((Boolean) zzba.zzc().zzd(zzoR)).booleanValue()) {
            zzt.zzh().zzi(th, "rtbSignal.fetchRtbJsonInfo-".concat(String.valueOf(this.adapterName)));
            return null;
        }
        zzt.zzh().zzh(th, "rtbSignal.fetchRtbJsonInfo-".concat(String.valueOf(this.adapterName)));
        return null;
    }
}
