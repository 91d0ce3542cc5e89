/*
 * Responds to an ad view event by sending "nativeAdViewSignalsReady" back to the view. The payload
 * is the JSON signals from the view's signals source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;

import java.util.Map;

import org.json.JSONObject;

public final class NativeAdViewSignalsListener implements zzbqh {
    @Override
    public final void zza(Object obj, Map map) {
        zzclm adView = (zzclm) obj;
        zzbmi signalsSource = adView.zzar();
        // When the source is missing or yields null, an empty JSONObject is sent instead, so the
        // event is always delivered with a non-null payload.
        if (signalsSource != null) {
            JSONObject signals = signalsSource.zzc();
            if (signals != null) {
                adView.zzd("nativeAdViewSignalsReady", signals);
            } else {
                adView.zzd("nativeAdViewSignalsReady", new JSONObject());
            }
        } else {
            adView.zzd("nativeAdViewSignalsReady", new JSONObject());
        }
    }
}
