/*
 * Runnable that reports an ad load failure with code 1 to the loader's ad listener, and does
 * nothing when no listener is set.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class AdFailedToLoadNotifier implements Runnable {
    public final AdLoaderHolder owner;
    
    public AdFailedToLoadNotifier(AdLoaderHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        zzbh listener = owner.loader.adListener;
        if(listener != null) {
            try {
                listener.zzb(1);
            } catch(RemoteException e) {
                // A failed remote call is logged and swallowed, so run never throws
                // RemoteException.
                zzo.zzj("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
