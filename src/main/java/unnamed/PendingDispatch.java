/*
 * Runnable with two modes chosen by the constructor. Kind 0 dispatches an event through the host's
 * dispatcher. Kind 1 decrements a pending count f on a zzdn; when the count reaches zero, it
 * stores the new value in d and passes the old and new values to c.zza, but only if they differ.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdn;

public final class PendingDispatch implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public PendingDispatch(zzdn primary, Object secondary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                ((DispatchHost) obj).dispatcher.dispatch((DispatchEvent) obj2);
                return;
            default:
                zzdn zzdnState = (zzdn) obj2;
                // Only the run that brings f to zero publishes, so with f at 2 the first run just
                // decrements.
                zzdnState.f--;
                if (zzdnState.f == 0) {
                    Object obj3 = zzdnState.d;
                    zzdnState.d = obj;
                    // The previous value is dereferenced here, so d must be non-null when f
                    // reaches zero.
                    if (!obj3.equals(obj)) {
                        zzdnState.c.zza(obj3, obj);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public PendingDispatch(DispatchHost secondary, DispatchEvent primary) {
        this.kind = 0;
        this.secondary = secondary;
        this.primary = primary;
    }
}
