/*
 * On each zza call it reads the boolean flag zzbjg.zzma through zzba.zzc(). Only when the flag is
 * true does it request signals from the zzemo source with argument true, wrap the result with
 * zzhcq and attach CatchingFallback.INSTANCE for any Throwable, run on zzcgj.zza. The map argument
 * is not read.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzcsl;
import com.google.android.gms.internal.ads.zzemo;
import com.google.android.gms.internal.ads.zzhcq;
import com.google.android.gms.internal.ads.zzhcy;

import java.util.Map;

public final class FlagGatedSignalHandler implements zzcsl {
    public final zzemo signalSource;

    public FlagGatedSignalHandler(zzemo signalSource) {
        this.signalSource = signalSource;
    }

    @Override // com.google.android.gms.internal.ads.zzcsl
    public final void zza(Map map) {
        zzbix flag = zzbjg.zzma;
        if (((Boolean) zzba.zzc().zzd(flag)).booleanValue()) {
            zzhcy.zzh(zzhcq.zzw(this.signalSource.zza(true)), Throwable.class, CatchingFallback.INSTANCE, zzcgj.zza);
        }
    }
}
