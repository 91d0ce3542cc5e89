/*
 * Runnable that, when run, removes its listener from the owner's collection a. It keeps references
 * to both objects until then.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyd;
import com.google.android.gms.internal.measurement.zzyf;

public final class RemoveListenerTask implements Runnable {
    public final zzyd listener;
    public final zzyf owner;

    public RemoveListenerTask(zzyf owner, zzyd listener) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.a.remove(this.listener);
    }
}
