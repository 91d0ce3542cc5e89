/*
 * A Runnable that, when run, takes the zznl from the service's a field and calls zzg and then a on
 * it. It builds a zzr with j(false) and passes a MeasurementRequestTask to h. That task carries
 * the name, origin, zzr and receiver.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class AppMeasurementTask implements Runnable {
    public final zzcs receiver;
    public final String name;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService service, zzcs receiver, String name, String origin) {
        this.receiver = receiver;
        this.name = name;
        this.origin = origin;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        zznl scopeService = appMeasurementDynamiteService.a.zzt();
        zzcs receiver = this.receiver;
        String name = this.name;
        String origin = this.origin;
        scopeService.zzg();
        scopeService.a();
        zzr params = scopeService.j(false);
        // The request task gets the same zznl it is queued on, plus the zzr built just above.
        scopeService.h(new MeasurementRequestTask(scopeService, name, origin, params, receiver));
    }
}
