/*
 * Adapts a zzark to the zzhb callback: each zza(long, zzeu) call is forwarded to the static
 * zzafu.zza with the owner's b field appended, read fresh at every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafu;
import com.google.android.gms.internal.ads.zzark;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzhb;

public final class SinkAdapter implements zzhb {
    public final zzark owner;

    public SinkAdapter(zzark owner) {
        this.owner = owner;
    }

    @Override
    public final void zza(long j, zzeu zzEu) {
        zzafu.zza(j, zzEu, this.owner.b);
    }
}
