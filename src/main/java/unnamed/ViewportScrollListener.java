/*
 * Forwards each scroll event's rect to scrollTarget.zzP().zza, passing the left and top
 * coordinates and false; the other edges of the rect are not used.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzclm;

public final class ViewportScrollListener implements zzbfg {
    public final zzclm scrollTarget;

    public ViewportScrollListener(zzclm viewLifecycle) {
        this.scrollTarget = viewLifecycle;
    }

    @Override
    public final void zzdj(zzbff scrollEvent) {
        Rect scrollBounds = scrollEvent.zzd;
        this.scrollTarget.zzP().zza(scrollBounds.left, scrollBounds.top, false);
    }
}
