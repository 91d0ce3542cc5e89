/*
 * Delayed handler task that, when run, starts a new thread calling k on the object returned by zzj
 * of the measurement service's a.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class MeasurementServiceTask extends DelayedHandlerTask {
    public final zzlj measurementService;

    public MeasurementServiceTask(zzlj measurementService, Callback4 looper) {
        super(looper);
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        // The bound method reference calls a.zzj() on the running thread; only k runs on the new
        // thread.
        new Thread(this.measurementService.a.zzj()::k).start();
    }
}
