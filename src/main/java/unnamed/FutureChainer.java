/*
 * Future function that returns its input as an immediate future when the source and target handles
 * hold equal values. Otherwise it chains an asynchronous TargetFutureFunction onto target, running
 * on executor.d, and returns that chained handle. Both handles are read through getUninterruptibly
 * before they are compared.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChainer implements FutureFunction {
    public final zzui executor;
    public final FutureSupport.Handle source;
    public final FutureSupport.Handle target;

    public FutureChainer(zzui zzui, FutureSupport.Handle sourceFuture, FutureSupport.Handle targetFuture) {
        this.executor = zzui;
        this.source = sourceFuture;
        this.target = targetFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        zzui executor = this.executor;
        FutureSupport.Handle source = this.source;
        FutureSupport.Handle target = this.target;
        // equals is called on the source value, so a null source value throws here.
        if (ImmediateFutures.getUninterruptibly(source).equals(ImmediateFutures.getUninterruptibly(target))) {
            return ImmediateFutures.immediateFuture(obj);
        }
        FutureSupport.Handle chained = FutureSupport.transformAsync(target, zzxa.zzc(new TargetFutureFunction(executor, target)), executor.d);
        synchronized (executor.h) {
        }
        return chained;
    }
}
