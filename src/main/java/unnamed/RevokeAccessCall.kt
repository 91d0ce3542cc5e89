/*
 * Sends a revoke-access request to the Google Play services auth service through the RemoteCall
 * contract. Both constructors only store their two arguments. accept casts api to zbad and request
 * to RevokeAccessRequest, so the stored objects must be of those types whichever constructor was
 * used. The client and the completion source are also cast, and the API plus the completion source
 * are wrapped in a StatusTaskCallback. That callback, the request and a value derived from the
 * client's context then go to the auth service's zbd call.
 */
package unnamed

import com.google.android.gms.auth.api.identity.RevokeAccessRequest
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.auth_api.zbad
import com.google.android.gms.internal.auth_api.zbba
import com.google.android.gms.tasks.TaskCompletionSource

class RevokeAccessCall : RemoteCall<Api.AnyClient, Any> {
  val api: Any
  val request: Any

  constructor(api: ServiceClient, request: ServiceRequest) {
    this.api = api
    this.request = request
  }

  constructor(api: zbad, request: RevokeAccessRequest) {
    this.api = api
    this.request = request
  }

  override fun accept(client: Api.AnyClient, taskCompletionSource: Any) {
    val revokeApi = api as zbad
    val source = taskCompletionSource as TaskCompletionSource<*>
    val gmsClient: BaseGmsClient<*> = client as com.google.android.gms.internal.auth_api.zbf
    val callback = StatusTaskCallback(revokeApi, source)
    (gmsClient.service as com.google.android.gms.internal.auth_api.zbj)
      .zbd(
        callback, Preconditions.checkNotNull(request as RevokeAccessRequest),
        zbba.zba(gmsClient.context)
      )
  }
}
