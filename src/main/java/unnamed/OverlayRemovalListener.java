/*
 * Tears down an overlay when its event fires. It hides the overlay's view, detaches it from the
 * window manager and destroys the overlay. It then unregisters the owner's scroll listener from
 * the anchor view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdsm;

import java.util.Map;

public final class OverlayRemovalListener implements zzbqh {
    public final zzdsm owner;
    public final WindowManager windowManager;
    public final View anchorView;

    public OverlayRemovalListener(View anchorView, WindowManager windowManager, zzdsm owner) {
        this.owner = owner;
        this.windowManager = windowManager;
        this.anchorView = anchorView;
    }

    @Override // com.google.android.gms.internal.ads.zzbqh
    public final void zza(Object obj, Map map) {
        zzclm overlay = (zzclm) obj;
        int utilFlag = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzd("Hide native ad policy validator overlay.");
        // 8 is View.GONE.
        overlay.zzE().setVisibility(8);
        // A null window token means the view is not attached, and WindowManager.removeView would
        // throw for a view it does not hold.
        if (overlay.zzE().getWindowToken() != null) {
            this.windowManager.removeView(overlay.zzE());
        }
        overlay.destroy();
        ViewTreeObserver viewTreeObserver = this.anchorView.getViewTreeObserver();
        zzdsm owner = this.owner;
        // Removing a listener from an observer that is no longer alive throws, hence the isAlive
        // check; a null owner listener leaves nothing to remove.
        if (owner.c != null && viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnScrollChangedListener(owner.c);
        }
    }
}
