/*
 * Handles a click message for a web view. It passes the message map and the click tracker to
 * zzbqg.zzc, then reads the click URL from key u. It hands the future built for that URL, a
 * ClickUrlTransform, a ClickResultCallback and the executor zzcgj.zza to zzhcy.zzj and zzhcy.zzr.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzdlw;
import com.google.android.gms.internal.ads.zzhcq;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzhdi;

import java.util.Map;

public final class ClickTrackingHandler implements zzbqh {
    public final zzdlw clickTracker;
    public final zzcub webView;

    public ClickTrackingHandler(zzdlw clickTracker, zzcub webView) {
        this.clickTracker = clickTracker;
        this.webView = webView;
    }

    @Override
    public final void zza(Object webViewObj, Map map) {
        final zzclm clickWebView = (zzclm) webViewObj;
        zzbqg.zzc(map, clickTracker);
        final String url = (String) map.get("u");
        // Without a u entry only a message is logged and nothing is chained, though zzbqg.zzc has
        // already been called with the map.
        if (url == null) {
            zzo.zzi("URL missing from click GMSG.");
            return;
        }
        zzhcq clickFuture = zzhcq.zzw(zzbqg.zza(clickWebView, url));
        ClickUrlTransform transform = new ClickUrlTransform(webView, url);
        zzhdi executor = zzcgj.zza;
        zzhcy.zzr((zzhcq) zzhcy.zzj(clickFuture, transform, executor), new ClickResultCallback(clickWebView), executor);
    }
}
