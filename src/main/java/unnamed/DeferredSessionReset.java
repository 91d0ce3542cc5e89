/*
 * A Runnable that, when run, passes the stored event and time to service.e with false and then
 * clears the service's e field. It then makes three calls in turn on the scheduler taken from
 * service.a.zzt().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;
import com.google.android.gms.measurement.internal.zznl;

public final class DeferredSessionReset implements Runnable {
    public final zzlu pendingEvent;
    public final long timeMillis;
    public final zzmb service;

    public DeferredSessionReset(zzmb service, zzlu pendingEvent, long timeMillis) {
        this.pendingEvent = pendingEvent;
        this.timeMillis = timeMillis;
        this.service = service;
    }

    @Override
    public final void run() {
        long timeMillis = this.timeMillis;
        zzmb service = this.service;
        service.e(this.pendingEvent, false, timeMillis);
        service.e = null;
        zznl scheduler = service.a.zzt();
        scheduler.zzg();
        scheduler.a();
        // The queued PendingServiceTask is built with the same scheduler it is handed to, and null
        // as its second argument.
        scheduler.h(new PendingServiceTask(scheduler, null));
    }
}
