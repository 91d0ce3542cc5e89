package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class TaskCallback extends com.google.android.gms.internal.fido.zzf {
    public final TaskCompletionSource taskSource;

    public TaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(List list) {
        // setResult throws IllegalStateException if the task has already completed.
        this.taskSource.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        // trySetException leaves an already completed task unchanged rather than throwing.
        ApiException apiException = new ApiException(status);
        this.taskSource.trySetException(apiException);
    }
}
