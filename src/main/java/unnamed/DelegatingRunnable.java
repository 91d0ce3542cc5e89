/*
 * Calls zzg() on the stored target, using kind to pick its type: 0 treats the target as zzacf, and
 * any other value treats it as zzfkh.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzacf;
import com.google.android.gms.internal.ads.zzfkh;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public DelegatingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override // java.lang.Runnable
    public final void run() {
        // If the target's type does not match kind, run() fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                ((zzacf) this.target).zzg();
                return;
            default:
                ((zzfkh) this.target).zzg();
                return;
        }
    }
}
