/*
 * Bridges a zzbqh callback to a zzdul. Each zza call casts its first argument to zzclm, so any
 * other type throws ClassCastException, and then calls a.b.zzd().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdul;

import java.util.Map;

public final class ListenerAdapter implements zzbqh {
    public final zzdul a;

    public ListenerAdapter(zzdul zzdul) {
        this.a = zzdul;
    }

    @Override
    public final void zza(Object p0, Map p1) {
        zzclm view = (zzclm) p0;
        this.a.b.zzd();
    }
}
