/*
 * Listener that keeps the loader's current zzdwk in field d. zza clears it. zzb stores the new one
 * and, when the zzeC flag reads true, copies the loader's c into the zza field of the object
 * returned by its zzh(). It then calls zzj on it. Both paths lock on the loader, so through this
 * listener d is never replaced while the other path holds the lock.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzdwk;
import com.google.android.gms.internal.ads.zzeup;
import com.google.android.gms.internal.ads.zzfla;

public final class ServiceStateListener implements zzeup {
    public final zzfla loader;

    public ServiceStateListener(zzfla loader) {
        this.loader = loader;
    }

    @Override
    public final void zza() {
        zzfla zzfla2 = this.loader;
        synchronized (zzfla2) {
            zzfla2.d = null;
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzfla zzfla2 = this.loader;
        zzdwk zzdwk = (zzdwk) obj;
        synchronized (zzfla2) {
            zzfla2.d = zzdwk;
            if (((Boolean) zzba.zzc().zzd(zzbjg.zzeC)).booleanValue()) {
                zzdwk.zzh().zza = zzfla2.c;
            }
            // zzj runs while the loader's lock is still held.
            zzfla2.d.zzj();
        }
    }
}
