/*
 * Callable that holds its arguments and, when called, returns the result of the service's E
 * method. E receives the service's context, the request's four fields and the extras bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.internal.ads.zzcfi;

import java.util.concurrent.Callable;

public final class SignalGenerationTask implements Callable {
    public final zzap service;
    public final zzcfi request;
    public final Bundle extras;

    public SignalGenerationTask(zzap service, zzcfi request, Bundle extras) {
        this.service = service;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        zzap service = this.service;
        Context context = service.b;
        zzcfi request = this.request;
        return service.E(context, request.zza, request.zzb, request.zzc, request.zzd, extras);
    }
}
