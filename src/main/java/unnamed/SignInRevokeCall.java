/*
 * Builds a Google sign-in API call. On execution it casts the client to the zbe client class,
 * fetches that client's zbs service, and calls the service's zbe method with a
 * SignInStatusCallback wrapping this call and the client's zba value. On failure the Status itself
 * is returned as the Result.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInRevokeCall extends SignInApiMethodImpl {
   public SignInRevokeCall(GoogleApiClient client) {
      super(client);
   }

   @Override
   public final void doExecute(Api.AnyClient client) {
      com.google.android.gms.auth.api.signin.internal.zbe gmsClient = (com.google.android.gms.auth.api.signin.internal.zbe)client;
      zbs service = (zbs)gmsClient.getService();
      SignInStatusCallback statusCallback = new SignInStatusCallback(this);
      service.zbe(statusCallback, gmsClient.zba());
   }

   @Override
   public final Result createFailedResult(Status status) {
      return status;
   }
}
