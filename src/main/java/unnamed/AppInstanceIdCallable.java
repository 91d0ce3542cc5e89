/*
 * Callable that takes the zzpg held in service.a, calls its Q method, then passes metadata.zza to
 * d0 and returns that result wrapped in a new zzao.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzr metadata;
    public final zzjd service;

    public AppInstanceIdCallable(zzjd service, zzr metadata) {
        this.metadata = metadata;
        this.service = service;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        zzpg handler = this.service.a;
        handler.Q();
        // Q has already run on this same handler before d0 is queried.
        return new zzao(handler.d0(this.metadata.zza));
    }
}
