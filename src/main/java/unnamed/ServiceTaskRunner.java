/*
 * Delayed task that calls zzy on the stored service when run. The callback is only passed to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;

public final class ServiceTaskRunner extends DelayedHandlerTask {
    
    public final zzlj service;
    
    public ServiceTaskRunner(zzlj service, Callback4 callback) {
        super(callback);
        this.service = service;
    }
    
    @Override
    public final void run() {
        service.zzy();
    }
}
