/*
 * zzhcv callback for a zzfmj pinger. A failure is reported with the label
 * "BufferingUrlPinger.attributionReportingManager", and a String success value is passed to
 * pinger.zzc together with the stored code.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzhcv;

public final class PingerCallback implements zzhcv {
    public final zzfmj pinger;
    public final int code;

    public PingerCallback(zzfmj pinger, int i) {
        this.code = i;
        this.pinger = pinger;
    }

    @Override
    public final void zza(Throwable th) {
        zzt.zzh().zzh(th, "BufferingUrlPinger.attributionReportingManager");
    }

    @Override
    public final void zzb(Object obj) {
        String str = (String) obj;
        zzfmj pinger = this.pinger;
        int i = this.code;
        // The third argument is always null here, and a value that is not a String fails the cast
        // above.
        pinger.zzc(str, i, null);
    }
}
