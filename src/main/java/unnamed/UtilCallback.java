package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.zzgbp;

/**
 * Callback holding a context and an ad unit id. For each string it receives, it passes the
 * context, the ad unit id and that string to zzs.zzO. It returns zzt.SUCCESS once that call
 * returns.
 */
public final class UtilCallback implements com.google.android.gms.ads.internal.util.client.zze {
    public final Context context;
    public final String adUnitId;

    public UtilCallback(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final zzt zza(String str) {
        zzgbp utilHandler = zzs.zza;
        com.google.android.gms.ads.internal.zzt.zzc();
        zzs.zzO(this.context, this.adUnitId, str);
        return zzt.SUCCESS;
    }
}
