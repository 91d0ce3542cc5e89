/*
 * Runnable that, when run, calls zza on the result of b.zzf(), passing zzabz.FILE, the service's d
 * field and the shared ExecutorHolder executor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabz;
import com.google.android.gms.internal.measurement.zzpg;

public final class ReportTask
implements Runnable {
    public final zzpg measurementService;

    public ReportTask(zzpg measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        zzpg service = this.measurementService;
        service.b.zzf().zza(zzabz.FILE, service.d, ExecutorHolder.executor);
    }
}
