/*
 * A zzdq callback carrying a ListenerHolder and a TaskCompletionSource. zza returns the holder,
 * zzc completes the task with a null result, and zzb always throws IllegalStateException. The zzec
 * passed to the constructor is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdq;
import com.google.android.gms.internal.location.zzec;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveListenerCallback implements zzdq {
    public final ListenerHolder listenerHolder;
    public final TaskCompletionSource taskCompletionSource;

    public RemoveListenerCallback(zzec locationClient, ListenerHolder listenerHolder, TaskCompletionSource taskCompletionSource) {
        this.listenerHolder = listenerHolder;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.location.zzdq
    public final ListenerHolder zza() {
        return this.listenerHolder;
    }

    @Override // com.google.android.gms.internal.location.zzdq
    public final void zzb(ListenerHolder listenerHolder) {
        throw new IllegalStateException();
    }

    @Override // com.google.android.gms.internal.location.zzdq
    public final void zzc() {
        // trySetResult leaves an already completed task unchanged, so repeated zzc calls do no
        // harm.
        this.taskCompletionSource.trySetResult(null);
    }
}
