/*
 * Forwards a zzrg callback: zza follows the source's l field, cast to SinkListener, to its owner,
 * reads that owner's s field under the owner's a lock, and calls s.zza with the owner when both l
 * and s are non-null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzja;
import com.google.android.gms.internal.ads.zznf;
import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.ads.zzsf;
import com.google.android.gms.internal.ads.zztw;

public final class AdEventForwarder2 implements zzrg {

    public final zztw source;

    public AdEventForwarder2(zztw zztwVar) {
        this.source = zztwVar;
    }

    @Override // com.google.android.gms.internal.ads.zzrg
    public final void zza() {
        zztw zztwVar = this.source;
        zzsf zzsfVar = zztwVar.l;
        if (zzsfVar != null) {
            zzja zzjaVar = ((SinkListener) zzsfVar).owner;
            zznf zznfVar;
            synchronized (zzjaVar.a) {
                zznfVar = zzjaVar.s;
            }
            // s is invoked after the lock is released, so the callback runs without holding it.
            if (zznfVar != null) {
                zznfVar.zza(zzjaVar);
            }
        }
    }
}
