/*
 * Passes a mediation adapter's banner load result back to an ad listener. On success it stores the
 * adapter's banner view on the renderer, calls the listener and returns a wrapper around that
 * listener. On failure it logs the adapter class with the error's code, message and domain, then
 * forwards the error to the listener through three calls. A RemoteException in either path is
 * logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbwl;
import com.google.android.gms.internal.ads.zzbwv;

public final class BannerAdLoadCallback implements MediationAdLoadCallback {
    public final zzbwa adListener;
    public final zzbwv adRenderer;

    public BannerAdLoadCallback(zzbwv renderer, zzbwa listener) {
        this.adListener = listener;
        this.adRenderer = renderer;
    }

    @Override
    public final Object onSuccess(Object obj) {
        zzbwa listener = this.adListener;
        MediationBannerAd ad = (MediationBannerAd) obj;
        try {
            // The view is stored before zzj is called, so it is already set on the renderer when
            // the listener runs.
            this.adRenderer.e = ad.getView();
            listener.zzj();
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
        // The wrapper is returned even when zzj threw, because the catch only logs.
        return new zzbwl(listener);
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            String canonicalName = this.adRenderer.a.getClass().getCanonicalName();
            int code = adError.getCode();
            String message = adError.getMessage();
            String domain = adError.getDomain();
            // The buffer is pre-sized to the four values' string lengths plus the fixed texts (43,
            // 17 and 16 characters). String.valueOf makes a null value count as the four
            // characters of "null".
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 43 + String.valueOf(code).length() + 17 + String.valueOf(message).length() + 16 + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to loaded mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            zzo.zzd(sb.toString());
            zzbwa listener = this.adListener;
            // The listener receives three calls in a fixed order: the converted error, then the
            // code with the message, then the code alone.
            listener.zzx(adError.zza());
            listener.zzw(adError.getCode(), adError.getMessage());
            listener.zzg(adError.getCode());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }
}
