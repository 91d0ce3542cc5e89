/*
 * Passes each two-string zzb call straight on to the f member of the zzdxf given at construction,
 * adding no logic of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboz;
import com.google.android.gms.internal.ads.zzdxf;

public final class AdLoggerBridge implements zzboz {
    public final zzdxf owner;

    public AdLoggerBridge(zzdxf owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.internal.ads.zzboz
    public final void zzb(String str, String str2) {
        this.owner.f.zzb(str, str2);
    }
}
