package unnamed;

import com.google.android.gms.internal.ads.zzfpo;

import java.util.concurrent.Callable;

/**
 * Callable that calls zza on the wrapped zzfpo and returns null, so the call can be used wherever
 * a Callable is required.
 */
public final class ServiceCaller implements Callable {
    public final zzfpo task;

    public ServiceCaller(zzfpo zzfpo) {
        this.task = zzfpo;
    }

    @Override
    public final Object call() {
        this.task.zza();
        return null;
    }
}
