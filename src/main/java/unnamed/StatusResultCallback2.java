/*
 * Binder callback that completes the captured task source from the Status it receives. Through
 * TaskUtil.setResultOrApiException the task succeeds for a successful status and otherwise fails
 * with an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbat;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback2 extends IStatusCallback.Stub {
  public final TaskCompletionSource completionSource;

  public StatusResultCallback2(zbat client, TaskCompletionSource taskCompletionSource) {
    this.completionSource = taskCompletionSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskUtil.setResultOrApiException(status, completionSource);
  }
}
