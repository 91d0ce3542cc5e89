/*
 * zzkr callback that completes one TaskCompletionSource through TaskUtil.setResultOrApiException,
 * whichever status method the service calls. A successful Status sets the task's result, and any
 * other Status sets an ApiException built from that status. Methods that receive only a Status
 * complete with a null result, and methods that also receive a result object pass it through.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzjl;
import com.google.android.gms.internal.measurement.zzjo;
import com.google.android.gms.internal.measurement.zzjs;
import com.google.android.gms.internal.measurement.zzkr;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends zzkr {
    /**
     * A TaskCompletionSource can be completed once, so a second callback on the same instance
     * fails when it tries to set the task again.
     */
    public final TaskCompletionSource taskSource;

    public TaskStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status) {
        // The two-argument form completes the task with null on success.
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzc(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzd(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zze(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzf(Status status, zzjh result) {
        // zzf and zzl both take a zzjh and pass it through unchanged.
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }

    @Override
    public final void zzg(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzh(Status status, zzjl result) {
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }

    @Override
    public final void zzi(Status status, zzjj result) {
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }

    @Override
    public final void zzj(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzk(Status status, zzjo result) {
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }

    @Override
    public final void zzl(Status status, zzjh result) {
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }

    @Override
    public final void zzm(Status status, long value) {
        // The long is dropped here and the task gets null, unlike zzq, which boxes it.
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }

    @Override
    public final void zzn(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzo(Status status, zzjs result) {
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }

    @Override
    public final void zzp(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }

    @Override
    public final void zzq(Status status, long value) {
        // The long is boxed, so the result of a successful task is a Long.
        TaskUtil.setResultOrApiException(status, Long.valueOf(value), this.taskSource);
    }
}
