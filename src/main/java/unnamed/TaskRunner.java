/*
 * Runnable whose mode picks the job. Mode 0 destroys the zzclm target; any other mode reads the
 * ListenableFuture target through ImmediateFutures.getDone.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.measurement.zzrn;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final Object target;

    public TaskRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((zzclm) this.target).destroy();
                return;
            default:
                ListenableFuture listenableFuture = (ListenableFuture) this.target;
                try {
                    ImmediateFutures.getDone(listenableFuture);
                    return;
                } catch (ExecutionException e) {
                    // A failed future's ExecutionException is wrapped in ErrorTask with code 2 and
                    // posted via zzrn.zzb(); a successful result is discarded.
                    zzrn.zzb().post(new ErrorTask(e, 2));
                    return;
                }
        }
    }
}
