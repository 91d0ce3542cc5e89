/*
 * Runnable that asks the AdManagerAdView to accept the zzbu through zza. On a true result the view
 * is passed to onAdManagerAdViewLoaded on the holder's a field; otherwise "Could not bind." goes
 * to zzo.zzi and no callback runs.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbou;

public final class AdManagerBindTask implements Runnable {
    public final AdManagerAdView adView;
    public final zzbu adManager;
    public final zzbou listenerHolder;

    public AdManagerBindTask(zzbou listenerHolder, AdManagerAdView adView, zzbu adManager) {
        this.adView = adView;
        this.adManager = adManager;
        this.listenerHolder = listenerHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdManagerAdView adManagerAdView = this.adView;
        if (adManagerAdView.zza(this.adManager)) {
            this.listenerHolder.a.onAdManagerAdViewLoaded(adManagerAdView);
        } else {
            zzo.zzi("Could not bind.");
        }
    }
}
