/*
 * A Runnable that reports a failed preload. It reads the listener stored on the response and, if
 * one is set, passes it response.l together with the request info. A RemoteException from the
 * listener is caught and logged, so the task does not fail; without a listener, the task does
 * nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzfvd;

import java.util.Objects;

public final class PreloadFailureNotifier implements Runnable {
    public final com.google.android.gms.ads.internal.client.zze requestInfo;
    public final zzfvd response;

    public PreloadFailureNotifier(zzfvd response, com.google.android.gms.ads.internal.client.zze requestInfo) {
        this.requestInfo = requestInfo;
        // A null response is rejected here, when the task is built, rather than when it runs.
        Objects.requireNonNull(response);
        this.response = response;
    }

    @Override
    public final void run() {
        com.google.android.gms.ads.internal.client.zze requestInfo = this.requestInfo;
        zzfvd response = this.response;
        zzce listener = response.i;
        if (listener != null) {
            try {
                listener.zzg(response.l, requestInfo);
            } catch (RemoteException e) {
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzi("Failed to call onAdFailedToPreload");
            }
        }
    }
}
