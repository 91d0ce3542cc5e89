/*
 * Runnable that builds query info for an ad format and ad unit, then sends the result to the
 * stored callback when run.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.zzcak;

public final class QueryInfoTask implements Runnable {
    public final Context context;
    public final AdFormat format;
    public final AdRequest request;
    public final String adUnitId;
    public final QueryInfoGenerationCallback callback;

    public QueryInfoTask(Context context, AdFormat format, AdRequest request, String adUnitId, QueryInfoGenerationCallback callback) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdRequest request = this.request;
        // A null AdRequest passes null on and skips zza() on it.
        zzeh internalRequest = request == null ? null : request.zza();
        AdFormat format = this.format;
        Context context = this.context;
        String adUnitId = this.adUnitId;
        // The context, format, converted request and ad unit ID go into a new zzcak, and zzb with
        // the callback starts the generation.
        new zzcak(context, format, internalRequest, adUnitId).zzb(this.callback);
    }
}
