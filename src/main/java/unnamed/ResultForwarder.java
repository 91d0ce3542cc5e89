/*
 * Callback that replaces the zzcwd held in the target's i field under the target's lock. zza
 * clears the field and zzb installs a new one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcwd;
import com.google.android.gms.internal.ads.zzete;
import com.google.android.gms.internal.ads.zzeup;

public final class ResultForwarder implements zzeup {
    public final zzete target;

    public ResultForwarder(zzete zzete) {
        this.target = zzete;
    }

    @Override
    public final void zza() {
        zzete zzete = this.target;
        synchronized (zzete) {
            zzete.i = null;
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzcwd zzcwd = (zzcwd) obj;
        zzete zzete = this.target;
        synchronized (zzete) {
            zzcwd zzcwd2 = zzete.i;
            // Before it is replaced, the old object passes zza() of its zzo() to the new object's
            // zzo() when both exist, and then has zzd() called. The new object is stored and gets
            // zzj().
            if (zzcwd2 != null) {
                if (zzcwd.zzo() != null && zzete.i.zzo() != null) {
                    zzcwd.zzo().zzb(zzete.i.zzo().zza());
                }
                zzete.i.zzd();
            }
            zzete.i = zzcwd;
            zzcwd.zzj();
        }
    }
}
