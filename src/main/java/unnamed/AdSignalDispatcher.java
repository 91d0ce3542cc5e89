/*
 * Implements zzcgq by holding a zzbug and, on every zza call, invoking a() on that object's d
 * field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbug;
import com.google.android.gms.internal.ads.zzcgq;

public final class AdSignalDispatcher implements zzcgq {
    public final zzbug target;

    public AdSignalDispatcher(zzbug zzbugVar) {
        this.target = zzbugVar;
    }

    @Override
    public final void zza() {
        this.target.d.a();
    }
}
