/*
 * Resolves one zzrl implementation at class load through ServiceLoader, falling back to a new zzrh
 * when none is registered, and exposes it as flagsService.
 */
package unnamed;

import android.os.StrictMode;

import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.internal.measurement.zzrl;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class FlagsServiceLoader {
    public static final zzrl flagsService;

    static {
        zzrl service;
        // Service lookup can read from disk, so StrictMode disk reads are allowed for the lookup;
        // the finally restores the previous policy even if loading or the check throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            Iterator it = ServiceLoader.load(zzrl.class, zzrl.class.getClassLoader()).iterator();
            if (it.hasNext()) {
                service = (zzrl) it.next();
                // A second registered provider fails this check.
                Checks.checkStateMessage("Expected at most one FlagsService", !it.hasNext());
            } else {
                service = new zzrh();
            }
            flagsService = service;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
