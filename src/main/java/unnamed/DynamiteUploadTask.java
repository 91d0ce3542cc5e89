/*
 * Passes the stored zzcs request to zzas, together with the value from zzA, both reached through
 * the service's a field, on whatever thread runs this task.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteUploadTask implements Runnable {
    public final zzcs request;
    public final AppMeasurementDynamiteService service;

    public DynamiteUploadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcs zzcsVar) {
        this.request = zzcsVar;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        appMeasurementDynamiteService.a.zzk().zzas(request, appMeasurementDynamiteService.a.zzA());
    }
}
