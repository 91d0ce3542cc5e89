/*
 * Captures the arguments of a rewarded interstitial ad load so the load can run later as a
 * Runnable. run() gives the context and ad unit id to a new zzcdu, then passes it the request's
 * zza() form and the callback; results reach the caller only through that callback. An
 * IllegalStateException during the load is reported through zzcaq instead of escaping run().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcdu;

public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedInterstitialAdLoadCallback loadCallback;

    public RewardedInterstitialLoader(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = rewardedInterstitialAdLoadCallback;
    }

    @Override
    public final void run() {
        AdRequest adRequest = this.adRequest;
        Context context = this.context;
        String adUnitId = this.adUnitId;
        RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback = this.loadCallback;
        try {
            // The loader receives adRequest.zza(), not the AdRequest itself.
            new zzcdu(context, adUnitId).zza(adRequest.zza(), rewardedInterstitialAdLoadCallback);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught; it is recorded for this context under the tag
            // "RewardedInterstitialAd.load", and run() then returns normally.
            zzcaq.zza(context).zzh(e, "RewardedInterstitialAd.load");
        }
    }
}
