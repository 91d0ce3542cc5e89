/*
 * Forwards a stored failure: the object given to zza receives both parts of the stored zzfpp
 * together with the stored Throwable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfqc;
import com.google.android.gms.internal.ads.zzfqj;

public final class FailureForwarder implements zzdjm {
    public final zzfpp result;
    public final Throwable error;

    /**
     * The object passed to zza must be a zzfqj and result.zza() a zzfqc, or the casts fail.
     */
    public FailureForwarder(zzfpp result, Throwable error) {
        this.result = result;
        this.error = error;
    }

    @Override // com.google.android.gms.internal.ads.zzdjm
    public final void zza(Object obj) {
        zzfpp result = this.result;
        ((zzfqj) obj).zzdN((zzfqc) result.zza(), result.zzb(), this.error);
    }
}
