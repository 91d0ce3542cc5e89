/*
 * Callbacks for asynchronous results. TaskCallback updates its owner under the owner's monitor:
 * failure only clears d, while success clears d, puts the request at the front of c and calls a()
 * when e is 1. FidoTaskCallback completes a TaskCompletionSource with the returned list, or fails
 * it with an ApiException built from the status.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfof;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.List;

public final class TaskCallback implements zzhcv {
    public final zzfof request;
    public final zzfoh owner;

    public TaskCallback(zzfoh owner, zzfof request) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void zza(Throwable th) {
        zzfoh target = this.owner;
        synchronized (target) {
            target.d = null;
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzfoh target = this.owner;
        synchronized (target) {
            target.d = null;
            target.c.addFirst(this.request);
            if (target.e == 1) {
                target.a();
            }
        }
    }

    public static final class FidoTaskCallback extends com.google.android.gms.internal.fido.zzf {
        public final TaskCompletionSource taskSource;

        public FidoTaskCallback(TaskCompletionSource taskCompletionSource) {
            this.taskSource = taskCompletionSource;
        }

        @Override
        public final void zzb(List list) {
            // setResult throws IllegalStateException if the task was already completed, whereas
            // trySetException below just returns false.
            this.taskSource.setResult(list);
        }

        @Override
        public final void zzc(Status status) {
            ApiException apiException = new ApiException(status);
            this.taskSource.trySetException(apiException);
        }
    }
}
