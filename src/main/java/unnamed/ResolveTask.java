/*
 * Reads the input future's value with ImmediateFutures.getDone, passes it to l on the task's
 * future f, then passes f to n on result; if reading the input throws, the input future itself is
 * passed to n instead.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvm;

public final class ResolveTask implements Runnable {
    public final zzvm task;
    public final ValueFuture input;
    public final ResultFuture result;

    public ResolveTask(zzvm zzvmVar, ValueFuture valueFuture, ResultFuture resultFuture) {
        this.task = zzvmVar;
        this.input = valueFuture;
        this.result = resultFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ValueFuture listenableFuture = this.input;
        Object futures = listenableFuture;
        g1 abstractFuture = this.result;
        try {
            futures = ImmediateFutures.getDone(listenableFuture);
        } catch (Throwable e) {
            abstractFuture.n(listenableFuture);
            return;
        }
        g1 f = this.task.f;
        f.l(futures);
        abstractFuture.n(f);
    }
}
