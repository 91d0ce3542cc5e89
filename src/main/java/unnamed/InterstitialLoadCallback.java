/*
 * Adapts an interstitial ad load callback to a zzeem object. A load failure is converted by
 * zzeem.D and passed to A. A loaded ad is passed to z together with the ad unit id given at
 * construction.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzeem;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final String adUnitId;
    public final zzeem callback;

    public InterstitialLoadCallback(zzeem zzeemVar, String str) {
        super();
        this.adUnitId = str;
        this.callback = zzeemVar;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error is turned into another value by the static D before it reaches A; nothing else
        // happens on failure.
        this.callback.A(zzeem.D(loadAdError));
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd obj) {
        // The loaded InterstitialAd is passed on with the ad unit id.
        this.callback.z(this.adUnitId, obj);
    }
}
