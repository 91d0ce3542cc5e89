/*
 * On a viewport change, passes the left and top of the viewport's rectangle, with false as the
 * third argument, to zza on the object the ad view's zzP returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzclm;

public final class ViewportListener implements zzbfg {
    public final zzclm adView;

    public ViewportListener(zzclm adView) {
        this.adView = adView;
    }

    @Override // com.google.android.gms.internal.ads.zzbfg
    public final void zzdj(final zzbff viewport) {
        this.adView.zzP().zza(viewport.zzd.left, viewport.zzd.top, false);
    }
}
