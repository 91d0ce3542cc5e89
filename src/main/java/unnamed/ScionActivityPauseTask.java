/*
 * Reports an Activity pause when the TimedRunnable base executes it, sending zzdd.zza of the
 * activity and the inherited creationElapsedRealtime to the pausedListener on the tracker's scion.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;

public final class ScionActivityPauseTask extends TimedRunnable {
    public final Activity activity;
    public final ScionActivityTracker tracker;

    public ScionActivityPauseTask(ScionActivityTracker scionActivityTracker, Activity activity) {
        super(scionActivityTracker.scion, true);
        this.activity = activity;
        this.tracker = scionActivityTracker;
    }

    @Override // unnamed.TimedRunnable
    public final void execute() {
        // checkNotNull throws a NullPointerException if the listener is still unset when this
        // runs.
        Preconditions.checkNotNull(this.tracker.scion.pausedListener).onActivityPausedByScionActivityInfo(zzdd.zza(this.activity), this.creationElapsedRealtime);
    }
}
