/*
 * Listener subclass whose error-code callback and zze callback both do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbsy;

public final class NoOpListener2 extends zzbsy {
    @Override
    public final void zzf(int errorCode) {
    }

    @Override
    public final void zze() {
    }
}
