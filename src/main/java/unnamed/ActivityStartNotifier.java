/*
 * Deferred task that reports an activity start to the client's service, passing zzdd.zza of the
 * held activity and the creationElapsedRealtime value inherited from TimedRunnable.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityStartNotifier extends TimedRunnable {
    public final Activity activity;
    public final LifecycleCallbacks callbacks;


    public ActivityStartNotifier(LifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.activity = activity;
        this.callbacks = callbacks;
    }


    @Override
    public final void execute() {
        // Preconditions.checkNotNull throws NullPointerException when the client has no service,
        // so execute must run only after that service is set.
        Preconditions.checkNotNull(this.callbacks.client.service).onActivityStartedByScionActivityInfo(zzdd.zza(this.activity), this.creationElapsedRealtime);
    }
}
