/*
 * Bridges the ads load callback to a zzeem listener. A load failure is first converted with
 * zzeem.D and the result passed to A. A loaded ad is passed to z together with the ad unit id
 * captured at construction.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzeem;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback
{
    /**
     * Kept so the loaded-ad report can name which ad unit produced the ad.
     */
    public final String adUnitId;

    public final zzeem listener;

    public RewardedInterstitialLoadCallback(zzeem listener, String adUnitId)
    {
        super();

        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        this.listener.A(zzeem.D(error));
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad)
    {
        String adUnitId = this.adUnitId;

        this.listener.z(adUnitId, ad);
    }
}
