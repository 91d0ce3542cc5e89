/*
 * Handles ad responses in zzdQ. When the response's nested string zze is non-empty, the stored
 * handler gets the context and the response's request, then the context and that string. zzdP does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcer;
import com.google.android.gms.internal.ads.zzdgv;
import com.google.android.gms.internal.ads.zzflo;

public final class AdSettingsApplier implements zzdgv {
    public final Context context;
    public final zzcer handler;

    public AdSettingsApplier(Context context, zzcer handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void zzdP(zzcbv info) {
    }

    @Override
    public final void zzdQ(zzflo response) {
        String zze = response.zzb.zzb.zze;
        // TextUtils.isEmpty treats null as empty, so a null or zero-length string skips both
        // handler calls.
        if (!TextUtils.isEmpty(zze)) {
            zzm request = response.zza.zza.zzd;
            zzcer handler = this.handler;
            Context context = this.context;
            handler.zzd(context, request);
            handler.zzn(context, zze);
        }
    }
}
