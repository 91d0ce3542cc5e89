/*
 * Passes a mediation adapter's load result to a zzbxn callback. A failure forwards the error, a
 * native ad mapper is wrapped and delivered, and success returns a callback wrapper built from the
 * stored zzbwa.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbxb;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbyg;

public final class MediationCallbackAdapter implements MediationAdLoadCallback {
    public final zzbxn callback;
    public final zzbwa adapter;

    public MediationCallbackAdapter(zzbyg owner, zzbxn callback, zzbwa adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // Remote call errors here and below are logged and swallowed, so neither callback
            // method throws RemoteException.
            this.callback.zzg(adError.zza());
        }
        catch(RemoteException e) {
            zzo.zzg("", e);
        }
    }

    @Override
    public final Object onSuccess(Object object) {
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper)object;
        // A null mapper is handled as a failure: it is logged, reported through zzf, and null is
        // returned in place of a callback wrapper.
        if(mapper == null) {
            zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.callback.zzf("Adapter returned null.");
                return null;
            }
            catch(RemoteException e) {
                zzo.zzg("", e);
                return null;
            }
        }
        try {
            this.callback.zze(new zzbxb(mapper));
        }
        catch(RemoteException e) {
            zzo.zzg("", e);
        }
        // This is returned even when delivering the ad failed, because that error is only logged.
        return new NativeAdCallbackWrapper(this.adapter);
    }
}
