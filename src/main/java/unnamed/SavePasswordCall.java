/*
 * Remote call that saves a password through the identity API. accept receives the connected client
 * and a TaskCompletionSource. It calls zbd on the client's service with three arguments: a
 * SavePasswordCallback tied to that source, the request, and a value built by zbba.zba from the
 * client's context.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth_api.zbaj;
import com.google.android.gms.internal.auth_api.zbba;
import com.google.android.gms.internal.auth_api.zbm;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordCall implements RemoteCall {
  public final zbaj identityClient;
  public final SavePasswordRequest request;

  public SavePasswordCall(zbaj zbajVar, SavePasswordRequest savePasswordRequest) {
    this.identityClient = zbajVar;
    this.request = savePasswordRequest;
  }

  @Override
  public final void accept(Object eVar, Object obj) {
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
    BaseGmsClient client = (com.google.android.gms.internal.auth_api.zbg) eVar;
    ((zbm) client.getService())
        .zbd(
            new SavePasswordCallback(this.identityClient, taskCompletionSource),
            (SavePasswordRequest) Preconditions.checkNotNull(this.request),
            zbba.zba(client.getContext()));
  }
}
