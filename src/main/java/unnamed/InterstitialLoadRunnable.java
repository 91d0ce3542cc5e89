/*
 * Runnable that loads an interstitial ad from a stored context, ad unit id, request and callback.
 * run builds a zzbtd from the context and id, then passes it the request's zza() result and the
 * callback. Only IllegalStateException is caught; other exceptions propagate to the caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzbtd;
import com.google.android.gms.internal.ads.zzcaq;

public final class InterstitialLoadRunnable implements Runnable {
    public final String adUnitId;
    public final AdRequest adRequest;
    public final InterstitialAdLoadCallback callback;
    public final Context context;

    public InterstitialLoadRunnable(Context context, String str, AdRequest adRequest, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        this.context = context;
        this.adUnitId = str;
        this.adRequest = adRequest;
        this.callback = interstitialAdLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            new zzbtd(this.context, this.adUnitId).zza(this.adRequest.zza(), this.callback);
        } catch (IllegalStateException e) {
            // An IllegalStateException from the load is passed to zzcaq with the
            // "InterstitialAd.load" label instead of propagating.
            zzcaq.zza(this.context).zzh(e, "InterstitialAd.load");
        }
    }
}
