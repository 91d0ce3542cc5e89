/*
 * Adapts full-screen ad callbacks to a mediation interstitial listener and reports the adapter as
 * the source of each event. Showing the ad maps to onAdOpened and dismissing it maps to
 * onAdClosed; other callbacks keep the superclass defaults.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialCallbackForwarder extends FullScreenContentCallback {
    public final MediationInterstitialListener listener;
    public final AbstractAdViewAdapter adapter;

    public InterstitialCallbackForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = adapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.listener.onAdOpened(this.adapter);
    }
}
