/*
 * Wraps one object for two callbacks: zza(long, zzeu) treats it as OutputHolder and sends its
 * outputs to zzafu.zzb, while zza(boolean, ...) treats it as zzcgn and calls zzb. The wrong type
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafu;
import com.google.android.gms.internal.ads.zzcgn;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzhb;

public final class MediaCallbackAdapter implements zzhb, zzcni {
    public final Object a;

    public MediaCallbackAdapter(Object obj) {
        this.a = obj;
    }

    @Override
    public final void zza(long j, zzeu zzeuVar) {
        zzafu.zzb(j, zzeuVar, ((OutputHolder) this.a).outputs);
    }

    @Override
    public final void zza(boolean z, int i, String str, String str2) {
        ((zzcgn) this.a).zzb();
    }
}
