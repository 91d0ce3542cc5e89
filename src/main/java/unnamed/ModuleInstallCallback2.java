/*
 * Completes a Tasks completion source from a module-install callback. zad hands the status and
 * intent response to TaskUtil.trySetResultOrApiException, which sets the response as the result on
 * a successful status and an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallback2 extends com.google.android.gms.common.moduleinstall.internal.zaa {
  public final TaskCompletionSource completionSource;

  public ModuleInstallCallback2(zay client, TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final void zad(
      Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
    TaskUtil.trySetResultOrApiException(status, moduleInstallIntentResponse, completionSource);
  }
}
