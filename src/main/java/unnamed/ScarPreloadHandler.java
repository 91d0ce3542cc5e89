/*
 * Async step that takes a JSONObject, optionally logs a SCAR preloader processing-done event, and
 * hands the JSON to the loader's zzb. The loader's future is returned unchanged.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbuq;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzegq;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public final class ScarPreloadHandler implements zzhcg {
    public final zzegq scarProcessor;
    public final zzbuq jsonLoader;

    public ScarPreloadHandler(zzegq scarProcessor, zzbuq jsonLoader) {
        this.scarProcessor = scarProcessor;
        this.jsonLoader = jsonLoader;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        // Input that is not a JSONObject fails here with ClassCastException.
        JSONObject jSONObject = (JSONObject) obj;
        // The flag is read from the zzbjg.zzcU setting on every call; when it is false nothing is
        // logged, and the JSON is forwarded either way.
        if (((Boolean) zzba.zzc().zzd(zzbjg.zzcU)).booleanValue()) {
            AdEventLogger.log(zzdzs.SCAR_PRELOADER_PROCESSING_DONE.zza(), this.scarProcessor.i);
        }
        return this.jsonLoader.zzb(jSONObject);
    }
}
