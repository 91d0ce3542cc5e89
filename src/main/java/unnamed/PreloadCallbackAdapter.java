/*
 * Bridges internal zzcd preload events to a PreloadCallbackV2: zze, zzf and zzg turn the internal
 * response or error objects into ResponseInfo or LoadAdError where needed and forward them, with
 * the ad unit id, to onAdPreloaded, onAdsExhausted or onAdFailedToPreload.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.client.zzcd;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

public final class PreloadCallbackAdapter extends zzcd {
    public final PreloadCallbackV2 callback;

    public PreloadCallbackAdapter(com.google.android.gms.ads.preload.zzb preloader, PreloadCallbackV2 preloadCallback) {
        super();
        this.callback = preloadCallback;
    }

    @Override
    public final void zze(String adUnitId, zzdx adResponseInfo) {
        ResponseInfo responseInfo = ResponseInfo.zzb(adResponseInfo);
        callback.onAdPreloaded(adUnitId, responseInfo);
    }

    @Override
    public final void zzf(String adUnitId) {
        callback.onAdsExhausted(adUnitId);
    }

    @Override
    public final void zzg(String adUnitId, com.google.android.gms.ads.internal.client.zze loadAdError) {
        LoadAdError adError = loadAdError.zzb();
        callback.onAdFailedToPreload(adUnitId, adError);
    }
}
