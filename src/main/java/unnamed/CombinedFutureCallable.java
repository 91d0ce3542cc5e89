/*
 * Callable that blocks on two futures and combines their results into a zzejd. The zzejd is built
 * from the first result plus the zzb and zza fields of the second. If either future failed, or the
 * thread is interrupted while waiting, get throws and call propagates the exception.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzejb;
import com.google.android.gms.internal.ads.zzejd;
import com.google.android.gms.internal.ads.zzejj;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class CombinedFutureCallable implements Callable {
    public final ListenableFuture firstFuture;
    public final ListenableFuture secondFuture;

    public CombinedFutureCallable(zzfpp zzfpp, ListenableFuture listenableFuture) {
        this.firstFuture = zzfpp;
        this.secondFuture = listenableFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        zzejj zzejj = (zzejj) this.firstFuture.get();
        zzejb zzejb = (zzejb) this.secondFuture.get();
        // The second get on an already completed future returns the same result without waiting
        // again.
        return new zzejd(zzejj, zzejb.zzb, ((zzejb) this.secondFuture.get()).zza);
    }
}
