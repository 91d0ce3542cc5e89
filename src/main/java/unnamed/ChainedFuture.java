/*
 * Builds a three-stage asynchronous chain over the input future and returns the final stage. First
 * a ConfigTransform for the shared zzui runs on the immediate executor. Then the fallback
 * transform runs on the supplied executor. Last, a ResultCombiner, given both intermediate futures
 * and the same zzui, produces the output.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedFuture implements FutureCallable {
    public final FutureTransform fallback;
    public final Executor executor;
    public final zzui config;
    public final ListenableFuture future;

    public ChainedFuture(zzui config, ListenableFuture future, FutureTransform fallback, Executor executor) {
        this.config = config;
        this.future = future;
        this.fallback = fallback;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture call() {
        zzui config = this.config;
        ConfigTransform configTransform = new ConfigTransform(config);
        ImmediateExecutor immediateExecutor = ImmediateExecutor.INSTANCE;
        FutureTransforms.AsyncTransformFuture loaded = FutureTransforms.transformAsync(this.future, configTransform, immediateExecutor);
        // Only this middle stage runs on the supplied executor; the stages before and after it run
        // immediately.
        FutureTransforms.AsyncTransformFuture transformed = FutureTransforms.transformAsync(loaded, this.fallback, this.executor);
        return FutureTransforms.transformAsync(transformed, zzxa.zzc(new ResultCombiner(config, loaded, transformed)), immediateExecutor);
    }
}
