/*
 * Makes a single remote call on a callback that may be null. With a callback present it calls
 * zzf(1), and a RemoteException is caught and passed with a message to zzo.zzl instead of
 * propagating. A null callback makes run do nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzcdh;

public final class RemoteCallRunnable implements Runnable {
    public final zzcdh callback;

    public RemoteCallRunnable(zzcdh callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        zzcdh callback;
        if((callback = this.callback) != null) {
            try {
                callback.zzf(1);
            } catch (RemoteException e) {
                zzo.zzl("#007 Could not call remote method.", e);
            }
        }

    }
}
