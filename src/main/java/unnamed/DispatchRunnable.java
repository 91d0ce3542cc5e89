/*
 * Runs one of two actions chosen by the constructor's integer. 0 calls zzc on the provider in the
 * target's signals; any other value calls a on the target, which must then be a zzegt.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzegt;

public final class DispatchRunnable implements Runnable {
    public final int which;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                ((SignalsHolder) this.target).signals.provider.zzc();
                break;
            default:
                ((zzegt) this.target).a();
                break;
        }
    }
}
