/*
 * When run, hands the result of zzfmy.zzd(6, null, null) to zzdJ on the owner's d field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjg;
import com.google.android.gms.internal.ads.zzfmy;

public final class ErrorReportRunnable implements Runnable {
    public final zzfjg owner;

    public ErrorReportRunnable(zzfjg zzfjg) {
        this.owner = zzfjg;
    }

    @Override
    public final void run() {
        zzfjg zzfjg = this.owner;
        zzfjg.d.zzdJ(zzfmy.zzd(6, null, null));
    }
}
