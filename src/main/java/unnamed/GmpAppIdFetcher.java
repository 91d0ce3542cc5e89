/*
 * Runnable that calls getGmpAppId, passing the callback, on appInfo.h. checkNotNull throws if that
 * field is null. onFinished passes null to the callback through zzb.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcm;
import com.google.android.gms.internal.measurement.zzez;

public final class GmpAppIdFetcher extends TimedRunnable {
    public final zzcm callback;
    public final zzez appInfo;

    public GmpAppIdFetcher(zzez appInfo, zzcm callback) {
        // The true flag goes to TimedRunnable along with appInfo.
        super(appInfo, true);
        this.callback = callback;
        this.appInfo = appInfo;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(this.appInfo.h).getGmpAppId(this.callback);
    }

    @Override
    public final void onFinished() {
        this.callback.zzb(null);
    }
}
