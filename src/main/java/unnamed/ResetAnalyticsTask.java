/*
 * Task that resets the analytics data held by the host service.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

public final class ResetAnalyticsTask extends TimedRunnable {
    public final zzez analyticsHost;

    public ResetAnalyticsTask(zzez analyticsHost) {
        super(analyticsHost, true);
        this.analyticsHost = analyticsHost;
    }

    @Override
    public final void execute() {
        zzez host = this.analyticsHost;
        long version = host.i;
        zzcp service = host.h;
        // When the host's field i is at least 170, the reset call also receives the
        // elapsed-realtime value captured when this task was created; otherwise, only the
        // wall-clock time is sent.
        if (version >= 170) {
            // checkNotNull throws NullPointerException if the host's service field h is null.
            Preconditions.checkNotNull(service).resetAnalyticsDataWithElapsedTime(this.creationTimeMillis, this.creationElapsedRealtime);
        } else {
            Preconditions.checkNotNull(service).resetAnalyticsData(this.creationTimeMillis);
        }
    }
}
