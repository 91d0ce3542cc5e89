/*
 * Defers a lookup for one appId behind the Callable interface. call takes the provider from the
 * service's field a, calls its Q() first, and returns whatever zzj().S(appId) gives.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.concurrent.Callable;

public final class ConfigLookupTask implements Callable {
    public final String appId;
    public final zzjd measurementService;

    public ConfigLookupTask(zzjd measurementService, String appId) {
        this.appId = appId;
        this.measurementService = measurementService;
    }

    @Override
    public final Object call() {
        zzpg measurementProvider = this.measurementService.a;
        measurementProvider.Q();
        return measurementProvider.zzj().S(this.appId);
    }
}
