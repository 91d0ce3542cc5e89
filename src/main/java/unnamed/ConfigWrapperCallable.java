/*
 * Callable that builds a new zzk from the c field of the zzc it captured, so each call returns a
 * separate object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzk;

import java.util.concurrent.Callable;

public final class ConfigWrapperCallable implements Callable {

    public final zzc source;

    public ConfigWrapperCallable(zzc zzcVar) {
        this.source = zzcVar;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new zzk(this.source.c);
    }
}
