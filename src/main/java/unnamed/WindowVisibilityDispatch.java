/*
 * A Runnable that passes its stored visibility to the zzchk held in the view's g field. It reads g
 * only when it runs and does nothing if g is null at that point.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzcix;

public final class WindowVisibilityDispatch implements Runnable {
    public final zzcix view;
    public final int visibility;

    public WindowVisibilityDispatch(zzcix view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzchk listener = this.view.g;
        if (listener != null) {
            listener.onWindowVisibilityChanged(this.visibility);
        }
    }
}
