/*
 * Runnable that loads a rewarded interstitial ad for the captured ad unit and hands the outcome to
 * the load callback. The request is converted by its zza() call and passed, together with the
 * callback, to a new zzcdu built from the context and the ad unit id. An IllegalStateException
 * from these steps is not rethrown. Instead it goes to zzcaq.zza(context).zzh with the label
 * RewardedInterstitialAdManager.load.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcdu;

public final class RewardedInterstitialLoader2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public final RewardedInterstitialAdLoadCallback loadCallback;

    public RewardedInterstitialLoader2(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest, RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adManagerAdRequest;
        this.loadCallback = rewardedInterstitialAdLoadCallback;
    }

    @Override
    public final void run() {
        AdRequest adRequest = this.request;
        Context context = this.context;
        String adUnitId = this.adUnitId;
        RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback = this.loadCallback;
        try {
            new zzcdu(context, adUnitId).zza(adRequest.zza(), rewardedInterstitialAdLoadCallback);
        } catch (IllegalStateException e) {
            zzcaq.zza(context).zzh(e, "RewardedInterstitialAdManager.load");
        }
    }
}
