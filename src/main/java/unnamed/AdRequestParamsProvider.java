/*
 * Supplies a zzhs built with a zzhz. It copies the stored name and two values from the zzcku's f
 * settings into the builder, and passes the zzcku itself only when listenerEnabled is true.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcie;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzhz;

public final class AdRequestParamsProvider implements zzhr {
    public final zzcku view;
    public final String name;
    public final boolean listenerEnabled;

    public AdRequestParamsProvider(zzcku view, String name, boolean listenerEnabled) {
        this.view = view;
        this.name = name;
        this.listenerEnabled = listenerEnabled;
    }

    @Override // com.google.android.gms.internal.ads.zzhr
    public final zzhs zza() {
        zzhz builder = new zzhz();
        builder.zzb(this.name);
        zzcku view = this.view;
        // true != listenerEnabled holds when the flag is false, so zzf gets null when
        // listenerEnabled is false and gets the view when it is true.
        builder.zzf(true != this.listenerEnabled ? null : view);
        zzcie settings = view.f;
        builder.zzc(settings.zzd);
        builder.zzd(settings.zze);
        builder.zze(true);
        return builder.zza();
    }
}
