/*
 * Handler whose zza casts the incoming object to zzclm and passes it, with its own Context, to
 * zzt.zzt().zza, ignoring the map.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;

import java.util.Map;

public final class ClientInitializer implements zzbqh {
    @Override
    public final void zza(Object obj, Map map) {
        zzclm adWebView = (zzclm) obj;
        zzt.zzt().zza(adWebView, adWebView.getContext());
    }
}
