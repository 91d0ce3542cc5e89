/*
 * Collects a JSON signals object from the context once, at construction. On request, it returns a
 * future built by one of two producers, and a runtime flag picks which one.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcbr;
import com.google.android.gms.internal.ads.zzfdi;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public final class SignalsProvider implements zzfdi {
    public final JSONObject signals;

    public SignalsProvider(Context context) {
        this.signals = zzcbr.zzc(context, VersionInfoParcel.forPackage());
    }

    @Override
    public final ListenableFuture zza() {
        // When the flag reads true, the fallback producer is used and this provider is not handed
        // over. Otherwise the writer receives this provider and its collected signals.
        if (((Boolean) zzba.zzc().zzd(zzbjg.zznF)).booleanValue()) {
            return zzhcy.zza(SignalsFallback.INSTANCE);
        }
        return zzhcy.zza(new VersionConstantsWriter(this));
    }

    @Override
    public final int zzb() {
        return 46;
    }
}
