/*
 * Runnable that, when run, passes the stored interceptor to zzU on the object returned by zzj from
 * the service's a field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventRunnable implements Runnable {
    public final EventInterceptorAdapter interceptor;
    public final AppMeasurementDynamiteService service;

    public ServiceEventRunnable(AppMeasurementDynamiteService service, EventInterceptorAdapter interceptor) {
        this.interceptor = interceptor;
        this.service = service;
    }

    @Override
    public final void run() {
        EventInterceptorAdapter eventInterceptorAdapter = this.interceptor;
        this.service.a.zzj().zzU(eventInterceptorAdapter);
    }
}
