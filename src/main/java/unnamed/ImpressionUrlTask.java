/*
 * Produces the impression URL list for one ad view. call asks the provider held in signals for a
 * signal string for the unwrapped view, then maps each stored URI. URIs accepted by zzap.D go
 * through zzap.G with the key "ms" and that string, and the rest are kept unchanged after a log
 * line. It throws when no signal string is obtained or when the result is empty.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbbd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlTask implements Callable {
    public final IObjectWrapper wrappedView;
    public final zzap signals;
    public final List impressionUrls;

    public ImpressionUrlTask(zzap signals, List list, IObjectWrapper wrappedView) {
        this.signals = signals;
        this.impressionUrls = list;
        this.wrappedView = wrappedView;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String str;
        zzap signals = this.signals;
        zzbbd provider = signals.c;
        // A missing provider object yields the empty string, which the isEmpty check below turns
        // into the "Failed to get view signals." exception.
        if (provider.zzb() != null) {
            str = provider.zzb().zzj(signals.b, (View) ObjectWrapper.unwrap(this.wrappedView), null);
        } else {
            str = "";
        }
        if (!TextUtils.isEmpty(str)) {
            ArrayList urlList = new ArrayList();
            for (Uri uri : (List<Uri>) this.impressionUrls) {
                if (!zzap.D(uri, signals.y, signals.z)) {
                    String uriString = String.valueOf(uri);
                    int ignored = zze.zza;
                    zzo.zzi("Not a Google URL: ".concat(uriString));
                    urlList.add(uri);
                } else {
                    urlList.add(zzap.G(uri, "ms", str));
                }
            }
            // Every input URI adds exactly one entry, so three inputs give three results and this
            // list is empty only when impressionUrls was empty.
            if (!urlList.isEmpty()) {
                return urlList;
            }
            throw new Exception("Empty impression URLs result.");
        }
        throw new Exception("Failed to get view signals.");
    }
}
