package unnamed;

import com.google.android.gms.internal.measurement.zzt;
import com.google.android.gms.measurement.internal.zzht;

import java.util.concurrent.Callable;

/**
 * Builds a new zzt from the service's current l value each time call() runs.
 */
public final class ConfigCallable implements Callable {
    public final zzht service;

    public ConfigCallable(zzht service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        zzht service = this.service;
        return new zzt(service.l);
    }
}
