/*
 * Implements zzdr by fetching zzP() from the held ad and calling zzq() on it, doing nothing when
 * zzP() returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdej;

public final class AdOverlayListener implements zzdej {
    public final zzclm ad;

    public AdOverlayListener(zzclm ad) {
        this.ad = ad;
    }

    @Override
    public final void zzdr() {
        zzclm ad = this.ad;
        if (ad.zzP() != null) {
            ad.zzP().zzq();
        }
    }
}
