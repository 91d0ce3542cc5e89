/*
 * Async step that casts its input to zzth but does not use it, returning the future from zza() on
 * the service's e field; any other input type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzth;
import com.google.android.gms.internal.measurement.zztp;
import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceResultMapper implements AsyncFunction {
    public final zztp service;

    public ServiceResultMapper(zztp zztpVar) {
        this.service = zztpVar;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        zzth result = (zzth) obj;
        return this.service.e.zza();
    }
}
