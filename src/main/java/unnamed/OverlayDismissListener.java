/*
 * Implements zzad by forwarding each zzl call to a.c.zzb() on the zzdxf it was built with.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzad;
import com.google.android.gms.internal.ads.zzdxf;

public final class OverlayDismissListener implements zzad {
    public final zzdxf a;

    public OverlayDismissListener(zzdxf zzdxf) {
        this.a = zzdxf;
    }

    @Override
    public final void zzl() {
        this.a.c.zzb();
    }
}
