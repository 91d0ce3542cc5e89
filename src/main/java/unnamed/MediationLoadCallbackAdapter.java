/*
 * Passes a mediation ad load result on to the zzbwa listener. A failure is logged and reported
 * through three listener calls; a success stores the rewarded ad on the zzbwv adapter and notifies
 * the listener. A RemoteException from any listener call is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzcdq;

public final class MediationLoadCallbackAdapter implements MediationAdLoadCallback {
    public final zzbwa listener;
    public final zzbwv adapter;

    public MediationLoadCallbackAdapter(zzbwv adapter, zzbwa listener) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            String adapterClassName = adapter.a.getClass().getCanonicalName();
            int errorCode = error.getCode();
            String errorMessage = error.getMessage();
            String errorDomain = error.getDomain();
            // The builder capacity adds the lengths of the three literals (41, 17 and 16
            // characters) to the string forms of the values. A null canonical name is counted and
            // appended as the four characters "null", so the estimate still matches.
            zzo.zzd (
                    new StringBuilder(String.valueOf (adapterClassName).length() +
                            41 +
                            String.valueOf (errorCode).length() +
                            17 +
                            String.valueOf (errorMessage).length() +
                            16 +
                            String.valueOf (errorDomain).length()
                    )
                            .append(adapterClassName)
                            .append("failed to load mediation ad: ErrorCode = ")
                            .append(errorCode)
                            .append(". ErrorMessage = ")
                            .append(errorMessage)
                            .append(". ErrorDomain = ")
                            .append(errorDomain)
                            .toString());
            // The three calls run in this order, and a RemoteException from one skips the ones
            // after it.
            this.listener.zzx(error.zza());
            this.listener.zzw(error.getCode(), error.getMessage());
            this.listener.zzg(error.getCode());
        } catch (RemoteException exception) {
            zzo.zzg("", exception);
        }
    }

    @Override
    public final Object onSuccess(Object mediationAd) {
        zzbwa listener = this.listener;
        MediationRewardedAd ad = (MediationRewardedAd) mediationAd;
        try {
            // The ad is stored on the adapter before the listener is told, so it is already in
            // place when zzj runs.
            adapter.i = ad;
            listener.zzj();
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
        // The zzcdq wrapping the listener is returned even when zzj threw.
        return new zzcdq(listener);
    }
}
