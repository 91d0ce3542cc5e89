/*
 * A single shared remote call for a location client: accept casts the client, gets its service,
 * and calls zzE with a TaskResultCallback that wraps the given TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzec;
import com.google.android.gms.internal.location.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationServiceCall implements RemoteCall, ClassComponentSource {
    public static final LocationServiceCall INSTANCE = new LocationServiceCall();

    @Override
    public void accept(Object client, Object completionSource) {
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        ((zzu)((zzec)client).getService()).zzE(new TaskResultCallback(source));
    }

    /**
     * Reports every class as unsupported, so callers have no reason to reach zzc, which throws if
     * it is called.
     */
    @Override
    public boolean zzb(Class type) {
        return false;
    }

    @Override
    public ClassComponent zzc(Class type) {
        throw new IllegalStateException("This should never be called.");
    }
}
