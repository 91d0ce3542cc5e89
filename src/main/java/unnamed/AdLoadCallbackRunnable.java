/*
 * Passes the adsHolder's stored values to up to two remote listeners when run: the listener in
 * adsHolder field h gets the value held in adsHolder.e, and the listener in field i gets
 * adsHolder.l together with the ad. Each listener is null-checked and called in its own try block.
 * A RemoteException from the first call is logged and does not stop the second.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzfvd;

public final class AdLoadCallbackRunnable implements Runnable
{
    /**
     * Passed as the second argument to the preload listener.
     */
    public final zzdx ad;

    public final zzfvd adsHolder;

    public AdLoadCallbackRunnable(
        zzfvd adsHolder,
        zzdx ad)
    {
        this.ad = ad;
        this.adsHolder = adsHolder;
    }

    @Override
    public final void run()
    {
        zzdx ad = this.ad;
        zzfvd adsHolder = this.adsHolder;
        // The listener is read when the runnable runs, not when it is built, so a listener cleared
        // in between is skipped.
        zzcb listener = adsHolder.h;
        if (listener != null) {
            try {
                listener.zze((zzfp) adsHolder.e.get());
            } catch (RemoteException exception) {
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                // Logs the failure and goes on to the second listener.
                zzo.zzi("Failed to call onAdsAvailable");
            }
        }
        zzce preloadListener = adsHolder.i;
        if (preloadListener != null) {
            try {
                // Runs whether the first listener was absent, succeeded or failed.
                preloadListener.zze(
                    adsHolder.l, ad
                );
            } catch (RemoteException exception) {
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzi("Failed to call onAdPreloaded");
            }
        }
    }
}
