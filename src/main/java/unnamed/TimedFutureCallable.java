/*
 * Starts the request through the service and blocks until its future completes. It waits at most
 * the number of seconds given by an Integer looked up with zzbjg.zzgJ.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzegd;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimedFutureCallable implements Callable {
    public final zzegd service;
    public final zzcbv request;

    public TimedFutureCallable(zzegd zzegdVar, zzcbv zzcbvVar) {
        this.service = zzegdVar;
        this.request = zzcbvVar;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // A timeout, a failed future and an interruption propagate as TimeoutException,
        // ExecutionException and InterruptedException respectively.
        return this.service.d.zza(this.request).get(((Integer) zzba.zzc().zzd(zzbjg.zzgJ)).intValue(), TimeUnit.SECONDS);
    }
}
