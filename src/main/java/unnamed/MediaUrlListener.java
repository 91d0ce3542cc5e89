/*
 * Listener that wraps a media URL string in a bundle under the key mediaUrl and passes that bundle
 * to the target's zzc.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzcjd;

public final class MediaUrlListener implements zzcjd {
    public final zzcgo target;

    public MediaUrlListener(zzcgo zzcgoVar) {
        this.target = zzcgoVar;
    }

    @Override // com.google.android.gms.internal.ads.zzcjd
    public final void zza(String str) {
        Bundle bundleCreateBundle = BundleFactory.createBundle("mediaUrl", str);
        this.target.zzc(bundleCreateBundle);
    }
}
