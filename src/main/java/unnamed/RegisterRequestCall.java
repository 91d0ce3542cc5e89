/*
 * Remote call that sends a registration request. It stamps the request with the app's version
 * code, then hands the request to the client's service along with a RegisterCallback that holds
 * the task source. The options sent with it are built from the client context with callback
 * support enabled. The task source is passed into the callback rather than completed here.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.cloudmessaging.zzd;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.cloudmessaging.zzm;
import com.google.android.gms.internal.cloudmessaging.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterRequestCall implements RemoteCall {
    public final zzm service;
    public final RegisterRequest request;

    public RegisterRequestCall(zzm service, RegisterRequest registerRequest) {
        this.service = service;
        this.request = registerRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zzd) obj;
        RegisterCallback registerCallback = new RegisterCallback(this.service, taskCompletionSource);
        // The version code stays 0 if the package lookup fails, because NameNotFoundException is
        // swallowed.
        int i = 0;
        try {
            zzm api = this.service;
            i = Wrappers.packageManager(api.getApplicationContext()).getPackageInfo(api.getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // The version code has to reach the request before the request is sent on the next line.
        this.request.zza(i);
        ((zze) client.getService()).zzc(registerCallback, this.request, zzq.zza(client.getContext()).toBuilder().setCallbackSupportEnabled(true).build());
    }
}
