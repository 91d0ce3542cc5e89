/*
 * Renders a native ad video on a given host. It creates a completion future from the host and
 * picks one of two zzcnw settings depending on whether the builder carries an ad config. It then
 * registers a VideoRenderListener, sends the video parameters under the renderVideo message and
 * returns the future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbst;
import com.google.android.gms.internal.ads.zzcgn;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcnw;
import com.google.android.gms.internal.ads.zzdus;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public final class NativeVideoRenderer implements zzhcg {
    public final zzdus nativeAdBuilder;
    public final JSONObject videoParams;

    public NativeVideoRenderer(zzdus nativeAdBuilder, JSONObject videoParams) {
        this.nativeAdBuilder = nativeAdBuilder;
        this.videoParams = videoParams;
    }

    @Override
    public final ListenableFuture zza(Object input) {
        zzclm host = (zzclm) input;
        zzdus builder = this.nativeAdBuilder;
        zzbst adConfig = builder.a.zzb;
        // The same future instance goes to the listener and back to the caller.
        zzcgn future = zzcgn.zza_3(host);
        if (adConfig != null) {
            host.zzaf(zzcnw.zze());
        } else {
            host.zzaf(zzcnw.zzd());
        }
        // The listener is registered before the message is sent, so it is already in place for any
        // response.
        host.zzP().zzG(new VideoRenderListener(builder, host, future));
        host.zzb("google.afma.nativeAds.renderVideo", videoParams);
        return future;
    }
}
