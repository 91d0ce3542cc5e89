/*
 * Runnable that gets a zzeig from its owner, passes it a value held by the owner, and then runs a
 * chained call on it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeie;
import com.google.android.gms.internal.ads.zzeig;

public final class SessionTask implements Runnable {
    public final zzeie owner;

    public SessionTask(zzeie zzeieVar) {
        this.owner = zzeieVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzeie zzeieVar = this.owner;
        zzeig zzeigVar = zzeieVar.a.zzh();
        zzeigVar.zzb(zzeieVar.b);
        zzeigVar.zza().zza().zza();
    }
}
