/*
 * Delayed handler task that, when run, calls zzf() on the measurement service, logs a start
 * message through its logger chain, and then calls l() on its b member.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzok;

public final class DelayedUploadRunnable extends DelayedHandlerTask {
    public final zzok service;

    public DelayedUploadRunnable(zzok zzok, Callback4 callback) {
        super(callback);
        this.service = zzok;
    }

    @Override // unnamed.DelayedHandlerTask
    public final void run() {
        perform();
    }

    public final void perform() {
        zzok service = this.service;
        service.zzf();
        service.a.zzaW().zzk().zza("Starting upload from DelayedRunnable");
        service.b.l();
    }
}
