/*
 * Runnable with two jobs, selected by the constructor used. Type 0 builds a zzcdj for the context
 * and ad unit id, then passes it the request's zza() value and the load callback; an
 * IllegalStateException is reported through zzcaq. Type 1 passes the receiver, event and string to
 * zzN on the measurement service's zzt(). The shared fields are typed Object so both jobs can use
 * them, and run casts them back.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcdj;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;

public final class RewardedAdLoadTask implements Runnable {
    /**
     * 0 from the ad-load constructor, 1 from the measurement constructor; run treats any value
     * other than 0 like 1.
     */
    public final int taskType;
    public final Object target;
    public final String adUnitId;
    public final Object request;
    public final Object listener;

    public RewardedAdLoadTask(Context context, String adUnitId, AdManagerAdRequest adRequest, RewardedAdLoadCallback rewardedAdLoadCallback) {
        taskType = 0;
        this.target = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.listener = rewardedAdLoadCallback;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                RewardedAdLoadCallback rewardedAdLoadCallback = (RewardedAdLoadCallback) this.listener;
                // The request is cast back to AdManagerAdRequest and held as its AdRequest
                // supertype; its zza() supplies what zzcdj receives.
                AdRequest adRequest = (AdManagerAdRequest) this.request;
                Context context = (Context) this.target;
                try {
                    new zzcdj(context, this.adUnitId).zza(adRequest.zza(), rewardedAdLoadCallback);
                } catch (IllegalStateException e) {
                    zzcaq.zza(context).zzh(e, "RewardedAd.loadAdManager");
                }
                return;
            }
            default:
                ((AppMeasurementDynamiteService) this.listener).a.zzt().zzN((zzcs) this.target, (zzbh) this.request, this.adUnitId);
                return;
        }
    }

    /**
     * In this form, adUnitId holds the string passed on to zzN, not an ad unit id.
     */
    public RewardedAdLoadTask(AppMeasurementDynamiteService service, zzcs receiver, zzbh event, String value) {
        this.taskType = 1;
        this.target = receiver;
        this.request = event;
        this.adUnitId = value;
        this.listener = service;
    }
}
