/*
 * Click listener that calls zzb(true) on the zzbys it was built with on every click and ignores
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzbys;

public final class AdClickListener implements View.OnClickListener {
    public final zzbys target;

    public AdClickListener(zzbys target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.zzb(true);
    }
}
