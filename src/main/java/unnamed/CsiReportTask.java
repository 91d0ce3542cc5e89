/*
 * Background task that configures a CSI reporter. It builds a zzbjj configuration from two of the
 * owner's values and applies it while synchronized on a lock object the owner holds, so it cannot
 * overlap other code locking the same object.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjj;
import com.google.android.gms.internal.ads.zzbjm;
import com.google.android.gms.internal.ads.zzcfv;

public final class CsiReportTask extends zzb {
    public final zzcfv owner;

    public CsiReportTask(zzcfv owner) {
        this.owner = owner;
    }

    @Override
    public final void zza() {
        zzbjj csiConfig = new zzbjj(this.owner.e, this.owner.f.afmaVersion);
        synchronized (this.owner.a) {
            try {
                zzt.zzm();
                zzbjm.zza(this.owner.h, csiConfig);
            } catch (IllegalArgumentException e) {
                int i = zze.zza;
                zzo.zzj("Cannot config CSI reporter.", e);
            }
        }
    }
}
