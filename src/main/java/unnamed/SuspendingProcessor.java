/*
 * Two-argument suspend-lambda body that takes a zzgca and returns a new value built from its
 * current zzgby. The builder's zzc receives the current entries, the request's key and the request
 * itself. L first makes a fresh copy through create, which keeps the request and stores the zzgca
 * in flowValue, and then runs invokeSuspend on that copy. flowValue must be set this way before
 * invokeSuspend reads it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgbw;
import com.google.android.gms.internal.ads.zzgby;
import com.google.android.gms.internal.ads.zzgca;
import com.google.android.gms.internal.ads.zzgcb;
import com.google.android.gms.internal.ads.zzgcc;
import com.google.android.gms.internal.ads.zziiq;

public final class SuspendingProcessor extends pef implements kp6 {

    public final zzgbw request;

    public SuspendingProcessor(zzgbw request, Continuation2 continuation2) {
        super(2, continuation2);
        this.request = request;
    }

    @Override
    public final Object L(Object object,
                          Object object2) {
        return ((SuspendingProcessor) this.create((zzgca) object,
                (Continuation2) object2)).invokeSuspend(Unit2.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object object,
                                      Continuation2 continuation2) {
        SuspendingProcessor suspendingProcessor = new SuspendingProcessor(this.request, continuation2);
        suspendingProcessor.flowValue = object;
        return suspendingProcessor;
    }


    public Object flowValue;

    @Override
    public final Object invokeSuspend(Object object) {
        kt3 suspended = kt3.COROUTINE_SUSPENDED;
        qgd.b(object);
        // The body never suspends and returns the built zza() result directly.
        zzgby current = (zzgby) ((zzgca) this.flowValue).zzbp();
        zzgcc builder = zzgcb.zza(current);
        zziiq entries = builder.zzb();
        zzgbw request = this.request;
        String key = request.zza();
        // A null key throws NullPointerException here, before the builder is changed.
        key.getClass();
        builder.zzc(entries, key, request);
        return builder.zza();
    }

}
