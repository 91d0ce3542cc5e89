/*
 * Computes a boolean at most once, checking the source's stored result before taking the zzcp.c
 * lock and again inside it. The second check stops two threads from both initializing. The result
 * is stored on the source before open is called on zzcp.c.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzcp;
import com.google.android.gms.internal.pal.zzgk;
import com.google.android.gms.internal.pal.zzhp;

public final class AdShieldInitializer implements Runnable {
    public final zzcp source;

    public AdShieldInitializer(zzcp zzcpVar) {
        this.source = zzcpVar;
    }

    @Override
    public final void run() {
        if (this.source.b == null) {
            synchronized (zzcp.c) {
                if (this.source.b != null) {
                    return;
                }
                boolean enabled = false;
                boolean flagValue = false;
                // A flag read that throws IllegalStateException is treated as false.
                try {
                    flagValue = (Boolean) zzgk.zzcc.zzb();
                } catch (IllegalStateException unused) {
                }
                // The result is true only when the flag is on and zzhp.zzb returns without
                // throwing; any Throwable from that call leaves the result false.
                if (flagValue) {
                    try {
                        zzcp.d = zzhp.zzb(this.source.a.a, "ADSHIELD", null);
                        enabled = flagValue;
                    } catch (Throwable unused2) {
                    }
                } else {
                    enabled = flagValue;
                }
                this.source.b = enabled;
                // Runs on every path that gets past the inner check, including when the result is
                // false.
                zzcp.c.open();
            }
        }
    }
}
